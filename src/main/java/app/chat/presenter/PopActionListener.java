/*
 * Serves the message pop-up menu actions. Copy is done here with the system clipboard. Delete and
 * revoke pass the position and message to the presenter's chat manager, and send passes the
 * message and retry flag to the presenter.
 */
package app.chat.presenter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.elnera.social.miyuan.ui.chat.ChatActivity;

public class PopActionListener implements MessageLayout.OnPopActionClickListener {
    public final ChatActivity activity;

    public PopActionListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCopyClick(int position, MessageInfo messageInfo) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy works only for text messages and needs both a clipboard service and a message;
        // anything else is silently ignored.
        if (clipboard != null && messageInfo != null && messageInfo.getMsgType() == MessageInfo.MSG_TYPE_TEXT) {
            String text = messageInfo.getTimMessage().getTextElem().getText();
            // The clip label "message" is what the clipboard shows as the description; the body is
            // the raw text element.
            ClipData clipData = ClipData.newPlainText("message", text);
            clipboard.setPrimaryClip(clipData);
        }
    }

    /**
     * Each action goes to the activity's ChatPresenter.
     */
    @Override
    public void onDeleteMessageClick(int position, MessageInfo messageInfo) {
        // The list position travels with the message so the manager can update that row.
        activity.presenter.chatManager.deleteMessage(position, messageInfo);
    }

    @Override
    public void onRevokeMessageClick(int position, MessageInfo messageInfo) {
        activity.presenter.chatManager.revokeMessage(position, messageInfo);
    }

    @Override
    public void onSendMessageClick(MessageInfo messageInfo, boolean retry) {
        // The retry flag tells the presenter whether this is a resend of an earlier message.
        activity.presenter.sendMessage(messageInfo, retry);
    }

}
