/*
 * Callbacks MomentPresenter uses to deliver a moment's details, like and unlike success, request
 * failures and a recharge prompt.
 */
package app.message.send;

import app.ui.base.BaseView;

import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;

public interface MomentView extends BaseView {
    void showMomentDetail(MomentData momentData);

    void showRechargeHint();

    void onLikeSuccess();

    void getDataFail();

    void onUnlikeSuccess();
}
