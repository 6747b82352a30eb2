/*
 * Item listener for the chat message list that only logs. A tap on a message or on the sender's
 * icon writes the activity tag followed by the message's string form to the debug log, and a long
 * click does nothing.
 */
package app.customservice;

import android.view.View;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.elnera.social.miyuan.ui.customservice.CustomServiceActivity;

import timber.log.Timber;

public class CustomServiceItemListener implements MessageLayout.OnItemClickListener {

    public CustomServiceItemListener(CustomServiceActivity activity) {
    }

    @Override
    public void onMessageClick(View view, int position, MessageInfo messageInfo) {
        // messageInfo must be non-null here, since its toString is called to build the log line.
        Timber.d(CustomServiceActivity.TAG + messageInfo.toString());
    }

    @Override
    public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
        Timber.d(CustomServiceActivity.TAG + messageInfo.toString());
    }

    @Override
    public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
    }
}
