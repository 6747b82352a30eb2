/*
 * Callbacks that NearbyPresenter and SendMessageCallback use to report nearby users, like results,
 * a low balance, load failures and sent messages.
 */
package app.home.nearby;

import com.elnera.social.miyuan.model.responseBean.NearByResponse;

import app.ui.base.BaseView;

public interface NearbyView extends BaseView {
    void showNearbyUsers(NearByResponse baseResponse);

    void refreshLikeState();

    void showInsufficientBalance();

    void getDataFail();

    void onMessageSent();

}
