/*
 * View contract for the invite screen: it shows the home data and reacts when a reward is claimed.
 */
package app.invite;

import app.ui.base.BaseView;

import com.elnera.social.miyuan.model.responseBean.InviteHomeResponse;

public interface InviteHomeView extends BaseView {
    void showInviteHome(InviteHomeResponse result);

    /**领取邀请奖励成功*/
    void onInviteRewardReceived();
}
