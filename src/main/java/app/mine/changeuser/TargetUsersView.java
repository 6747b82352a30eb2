/*
 * Callbacks that TargetUsersPresenter calls with parsed data: three list methods chosen by like
 * types 1, 2 and 3, and one each for the profile summary and the user information.
 */
package app.mine.changeuser;

import app.ui.base.BaseView;

import com.elnera.social.miyuan.model.responseBean.GetTargetUsersResponse;
import com.elnera.social.miyuan.model.responseBean.GetUserInfoResponse;
import com.elnera.social.miyuan.model.responseBean.MineResponse;

public interface TargetUsersView extends BaseView {
    void showTargetUsers(GetTargetUsersResponse.DataBean dataBean);
    void showUserInfo(GetUserInfoResponse.DataBean dataBean);
    void showMine(MineResponse.DataBean dataBean);
    void showLikedUsers(GetTargetUsersResponse.DataBean dataBean);
    void showMatchedUsers(GetTargetUsersResponse.DataBean dataBean);
}
