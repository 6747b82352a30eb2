/*
 * View contract for target users: showTargetUsers receives the loaded data, and getDataFail
 * signals that loading failed.
 */
package app.social.targetusers;

import app.ui.base.BaseView;

import com.elnera.social.miyuan.model.responseBean.GetTargetUsersResponse;

public interface TargetUsersView extends BaseView {
    void showTargetUsers(GetTargetUsersResponse.DataBean dataBean);
    void getDataFail();
}
