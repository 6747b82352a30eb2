/*
 * Connects the gift dialog to the video call screen. A recharge request opens the recharge screen
 * from the call activity, and a chosen gift is sent by the dialog itself to the id in the
 * activity's chat info.
 */
package app.payment.consume;

import com.tencent.qcloud.tim.uikit.component.gift.Gift;
import com.elnera.social.miyuan.dialogs.GiftDialog;
import com.elnera.social.miyuan.ui.recharge.RechargeActivity;
import com.elnera.social.miyuan.ui.videocall.VideoCallActivity;

/**
 * Gift dialog opened during a video call: the gift goes to the other side of the call.
 */
public class GiftSendListener implements GiftDialog.OnGiftActionListener {
    public final VideoCallActivity activity;
    public final GiftDialog dialog;

    public GiftSendListener(VideoCallActivity activity, GiftDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onRecharge() {
        activity.startActivity(RechargeActivity.createIntent(activity));
    }

    @Override
    public void onGiftSend(Gift gift) {
        // getChatInfo is read without a check, so it must be set before a gift can be chosen.
        dialog.sendGift(activity.getChatInfo().getId(), gift);
    }
}
