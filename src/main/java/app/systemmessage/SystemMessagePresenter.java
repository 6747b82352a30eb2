/*
 * Owns the chat session behind the system message screen. loadChat binds the chat info to the chat
 * manager and starts the first load, and loadMoreMessages pages back from a given message. Both
 * results return through ChatLoadCallback into setDataSource, which hands the provider to the
 * adapter. release stops audio recording and playback and ends the chat, so it belongs where the
 * screen closes.
 */
package app.systemmessage;

import app.ui.base.BasePresenter;

import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import timber.log.Timber;

/**
 * 处理percenter层逻辑
 */
public class SystemMessagePresenter extends BasePresenter<SystemMessageView> {

    public ChatProvider.TypingListener typingListener;
    /**
     * The manager comes from getInstance, so the chat info set on it here is shared with other
     * code that uses the same instance.
     */
    public C2CChatManagerKit chatManager = C2CChatManagerKit.getInstance();
    public MessageListAdapter adapter = new MessageListAdapter();
    public SystemMessagePresenter() {
        typingListener = () -> {
            Timber.d("onTyping");
        };
    }

    public void release() {
        AudioPlayer.getInstance().stopRecord();
        AudioPlayer.getInstance().stopPlay();
        if (chatManager != null) {
            chatManager.destroyChat();
        }
    }

    public void loadChat(ChatInfo currentChatInfo) {
        // A null chat info is ignored and starts no load, so no callback ever reaches the view.
        if (currentChatInfo == null) {
            return;
        }

        chatManager.setCurrentChatInfo(currentChatInfo);
        chatManager.loadChatMessages(null, new ChatLoadCallback(this, null));
    }

    public void loadMoreMessages(MessageInfo messageInfo) {
        chatManager.loadChatMessages(messageInfo, new ChatLoadCallback(this, messageInfo));
    }

    public void setDataSource(IChatProvider messages) {
        // A null provider skips the typing listener but is still handed to the adapter.
        if (messages != null) {
            ((ChatProvider) messages).setTypingListener(typingListener);
        }

        if (adapter != null) {
            adapter.setDataSource(messages);
        }
    }

}
