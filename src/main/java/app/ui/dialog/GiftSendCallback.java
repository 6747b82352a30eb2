/*
 * Completion callback for sending a gift message from GiftDialog. An error shows the SDK's message
 * as a long toast. On success it switches to the UI thread, logs the sent message and, if the
 * dialog's host is a VideoCallActivity, adds a line naming the gift to that activity's message
 * list.
 */
package app.ui.dialog;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.BackgroundTasks;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.elnera.social.miyuan.dialogs.GiftDialog;
import com.elnera.social.miyuan.ui.videocall.VideoCallActivity;

import timber.log.Timber;

public class GiftSendCallback implements IUIKitCallBack {
    public final GiftDialog dialog;
    public final MessageInfo info;

    public GiftSendCallback(GiftDialog dialog, MessageInfo info) {
        this.dialog = dialog;
        this.info = info;
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        ToastUtil.toastLongMessage(errMsg);
    }

    @Override
    public void onSuccess(Object data) {
        // The adapter change touches views, so it is posted to the UI thread.
        BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Timber.d(GiftDialog.TAG + "-----sendMessage-----onSuccess()-----" + GiftSendCallback.this.info.toString());
                // Other hosts get no chat line. For a gift described as "Rose", the added line
                // reads "Wo: 送出[Rose]".
                if (dialog.host instanceof VideoCallActivity) {
                    ((VideoCallActivity) dialog.host).getMessageAdapter().addMessage("Wo: " + "送出[" + GiftSendCallback.this.info.getGiftDescription() + "]");
                }
            }
        });
    }

}
