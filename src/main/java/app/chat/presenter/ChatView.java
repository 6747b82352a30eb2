package app.chat.presenter;

import app.ui.base.BaseView;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.elnera.social.miyuan.model.responseBean.ChatDetailResponse;
import com.elnera.social.miyuan.model.responseBean.DiallingResponse;

/**
 * The screen-side contract for chat. Implementations must also satisfy BaseView.
 */
public interface ChatView extends BaseView {
    void refreshMessages();

    void showEmptyState();

    void onChatClosed();

    void showChatDetail(ChatDetailResponse chatDetail);

    void dismissDialogs();

    void showToast2(String message);

    void hideLoading5();

    /**
     * The dialling data arrives together with a separate int id.
     */
    void showDialling(DiallingResponse.DataBean dialling, int id);

    void showMoment(MomentData momentData);

    /**
     * Returns the SVGAImageView that the screen holds.
     */
    SVGAImageView getSvgaImageView();

    void hideKeyboard();
}
