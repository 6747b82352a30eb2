/*
 * View contract through which ResourcePresenter delivers the user's sound resources; after a
 * delete it receives null instead of a list.
 */
package app.recording;

import app.ui.base.BaseView;

import com.elnera.social.miyuan.model.responseBean.CheckUserSourceResponse;

import java.util.List;

public interface ResourceListView extends BaseView {
    void showResourceList(List<CheckUserSourceResponse.DataBean.ResourceListBean> resourceList);
}
