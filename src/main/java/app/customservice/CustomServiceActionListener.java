/*
 * Handles the long-press popup actions on the customer-service chat's message list. Copy puts a
 * text message's text on the system clipboard. Delete, revoke and send each fetch the C2C chat
 * manager held by the activity's presenter and pass the position and message straight on. A send
 * or resend gets a ChatSendCallback built on that same presenter, so its outcome reaches the
 * presenter's view as a toast or a refresh.
 */
package app.customservice;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.elnera.social.miyuan.ui.customservice.CustomServiceActivity;

public class CustomServiceActionListener implements MessageLayout.OnPopActionClickListener {

    public final CustomServiceActivity activity;

    public CustomServiceActionListener(CustomServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCopyClick(int position, MessageInfo messageInfo) {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Nothing happens when the clipboard service is unavailable or no message is given.
        if (cm != null && messageInfo != null) {
            // Only text messages are copied; any other message type leaves the clipboard as it
            // was.
            if (messageInfo.getMsgType() == MessageInfo.MSG_TYPE_TEXT) {
                // The clip label is fixed; the text is read from the underlying message's text
                // element.
                ClipData mClipData = ClipData.newPlainText("message",
                        messageInfo.getTimMessage().getTextElem().getText());
                cm.setPrimaryClip(mClipData);
            }
        }
    }

    @Override
    public void onDeleteMessageClick(int position, MessageInfo messageInfo) {
        // Each action goes to the activity's presenter.
        CustomServicePresenter presenter = activity.presenter;
        C2CChatManagerKit chatManager = presenter.getChatManager();
        chatManager.deleteMessage(position, messageInfo);
    }

    @Override
    public void onRevokeMessageClick(int position, MessageInfo messageInfo) {
        CustomServicePresenter presenter = activity.presenter;
        // Reads the field directly; it holds the same object that getChatManager returns in the
        // other actions.
        C2CChatManagerKit chatManager = presenter.chatManager;
        chatManager.revokeMessage(position, messageInfo);
    }

    @Override
    public void onSendMessageClick(MessageInfo messageInfo, boolean resend) {
        CustomServicePresenter presenter = activity.presenter;
        C2CChatManagerKit chatManager = presenter.getChatManager();
        // The resend flag is passed through unchanged, so the same path serves first sends and
        // retries.
        chatManager.sendMessage(messageInfo, resend, new ChatSendCallback(presenter));
    }
}
