/*
 * View contract for the target-user screen: the presenter calls one method with the loaded data
 * bean and the other on any failure.
 */
package app.social;

import app.ui.base.BaseView;

import com.elnera.social.miyuan.model.responseBean.GetTargetUsersResponse;

public interface TargetUsersView extends BaseView {
    /**
     * 加载成功
     *
     * @param targetUsersBean 目标用户的个人信息的bean
     */
    void onTargetUsersLoaded(GetTargetUsersResponse.DataBean targetUsersBean);

    /**
     * 获取目标用户数据失败
     */
    void getDataFail();
}
