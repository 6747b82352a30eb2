/*
 * View contract for the user detail screen; the presenter calls showUserDetail with the data bean
 * when the lookup returns result code 0.
 */
package app.social.relation;

import app.ui.base.BaseView;

import com.elnera.social.miyuan.model.responseBean.UserDetailResponse;

public interface DynamicDetailView extends BaseView {
    void showUserDetail(UserDetailResponse.DataBean bean);
}
