/*
 * Declares the chat screen's operations beyond BaseView: messages, blacklist add and remove
 * notices, chat details, recharge and video-call prompts, dial parameters with an id, moments, the
 * SVGA view, keyboard hiding, sending, scrolling and intimacy text.
 */
package app.chat.presenter;

import app.ui.base.BaseView;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.elnera.social.miyuan.model.responseBean.ChatDetailResponse;
import com.elnera.social.miyuan.model.responseBean.DiallingResponse;

public interface ChatView extends BaseView {
    void showMessage(String message);

    void onBlacklistRemoved();

    void onBlacklistAdded();

    void onChatDetail(ChatDetailResponse chatDetail);

    void showRechargeDialog();

    void showVideoCallTip();

    void onDialParams(DiallingResponse.DataBean dialling, int id);

    void showMoment(MomentData momentData);

    SVGAImageView getSvgaView();

    void hideKeyboard();

    void onMessageSent();

    void scrollToEnd();

    void updateIntimacy(String closeNum);
}
