/*
 * Handles the actions picked from a message's popup menu on the system message screen. Delete,
 * revoke and send go to the chat manager held by the activity's presenter. Copy works on text
 * messages only and puts the text on the system clipboard under the label "message".
 */
package app.systemmessage;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.elnera.social.miyuan.ui.systemmessage.SystemMessageActivity;

/**
 * 消息界面多种操作监听
 */
public class MessageActionListener implements MessageLayout.OnPopActionClickListener {

    public final SystemMessageActivity activity;

    public MessageActionListener(SystemMessageActivity systemMessageActivity) {
        this.activity = systemMessageActivity;
    }

    @Override
    public void onCopyClick(int position, MessageInfo messageInfo) {
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Non-text messages, a null message and a missing clipboard service are all ignored
        // without any feedback.
        if (clipboardManager != null && messageInfo != null && messageInfo.getMsgType() == MessageInfo.MSG_TYPE_TEXT) {
            ClipData clipData = ClipData.newPlainText("message", messageInfo.getTimMessage().getTextElem().getText());
            clipboardManager.setPrimaryClip(clipData);
        }
    }

    @Override
    public void onDeleteMessageClick(int position, MessageInfo messageInfo) {
        SystemMessagePresenter presenter = activity.presenter;
        presenter.chatManager.deleteMessage(position, messageInfo);
    }

    @Override
    public void onRevokeMessageClick(int position, MessageInfo messageInfo) {
        SystemMessagePresenter presenter = activity.presenter;
        presenter.chatManager.revokeMessage(position, messageInfo);
    }

    @Override
    public void onSendMessageClick(MessageInfo messageInfo, boolean retry) {
        SystemMessagePresenter presenter = activity.presenter;
        // A successful send or resend reports through ReloadCallback, which calls onChatReady on
        // the UI thread; a failure only shows a toast.
        presenter.chatManager.sendMessage(messageInfo, retry, new ReloadCallback(presenter));
    }

}
