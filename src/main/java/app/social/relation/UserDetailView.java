/*
 * Receives UserDetailPresenter's answers: showUserDetail, showLiked and showNotLiked follow result
 * code 0. For a dial request, startVideoCall, showRechargeDialog or showVideoCallTip is chosen by
 * the result code, with the dial type passed back.
 */
package app.social.relation;

import app.ui.base.BaseView;

import com.elnera.social.miyuan.model.responseBean.DiallingResponse;
import com.elnera.social.miyuan.model.responseBean.UserDetailResponse;

/**
 * View of a user's profile page: the detail, the like state, and the answers to a dial request
 * (start the call, no balance, not intimate enough).
 */
public interface UserDetailView extends BaseView {
    void showUserDetail(UserDetailResponse.DataBean recobean);

    void showNotLiked();

    void startVideoCall(DiallingResponse.DataBean dataBean, int requestType);

    void showLiked();

    void showRechargeDialog();

    void showVideoCallTip();
}
