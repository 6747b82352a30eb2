/*
 * Logs taps on a message or on the sender's icon with the activity's tag in front, and ignores
 * long presses; the constructor keeps no reference to the activity.
 */
package app.systemmessage;

import android.view.View;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.elnera.social.miyuan.ui.systemmessage.SystemMessageActivity;

import timber.log.Timber;

/**
 * 消息界面多种操作监听
 */
public class MessageClickListener implements MessageLayout.OnItemClickListener {

    public MessageClickListener(SystemMessageActivity systemMessageActivity) {}

    @Override
    public void onMessageClick(View view, int position, MessageInfo messageInfo) {
        // toString is called without a null check, so messageInfo must not be null.
        Timber.d(SystemMessageActivity.TAG + messageInfo.toString());
    }

    @Override
    public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
        Timber.d(SystemMessageActivity.TAG + messageInfo.toString());
    }

    @Override
    public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {

    }
}
