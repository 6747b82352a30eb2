package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for TUIKit's chat data source: the messages of the current chat loaded so far (oldest
 * first), kept up to date by C2CChatManagerKit, and the adapter that shows them.
 */
public class ChatProvider implements IChatProvider {
    private final List<MessageInfo> dataSource = new ArrayList<>();
    private MessageListAdapter adapter;
    private TypingListener typingListener;
    private String selfHeadUrl;
    private String friendHeadUrl;

    /** Told when the other side is typing (the relay carries no typing notices). */
    public interface TypingListener {
        void onTyping();
    }

    @Override
    public List<MessageInfo> getDataSource() {
        return dataSource;
    }

    @Override
    public void setAdapter(MessageListAdapter adapter) {
        this.adapter = adapter;
    }

    public void setTypingListener(TypingListener typingListener) {
        this.typingListener = typingListener;
    }

    /** Avatar for one's own messages that carry none. */
    public void setSelfHeadUrl(String selfHeadUrl) {
        this.selfHeadUrl = selfHeadUrl;
        fillHeads(dataSource);
    }

    /** Avatar for the other side's messages that carry none. */
    public void setFriendHeadUrl(String friendHeadUrl) {
        this.friendHeadUrl = friendHeadUrl;
        fillHeads(dataSource);
    }

    /** Adds messages at the start (older ones) or the end (newer ones) (stand-in API). */
    public void addMessageList(List<MessageInfo> list, boolean front) {
        List<MessageInfo> added = new ArrayList<>();
        for (MessageInfo info : list) {
            if (!contains(info)) added.add(info);
        }
        fillHeads(added);
        dataSource.addAll(front ? 0 : dataSource.size(), added);
        changed(!front);
    }

    /** Removes a message (stand-in API). */
    public void remove(String msgID) {
        for (int i = 0; i < dataSource.size(); i++) {
            if (msgID.equals(dataSource.get(i).getId())) {
                dataSource.remove(i);
                changed(false);
                return;
            }
        }
    }

    /** Shows the messages again after their state changed (stand-in API). */
    public void changed(boolean scrollToEnd) {
        if (adapter != null) adapter.notifyDataSourceChanged(scrollToEnd);
    }

    boolean contains(MessageInfo info) {
        for (MessageInfo m : dataSource) {
            if (m == info || m.getId() != null && m.getId().equals(info.getId())) return true;
        }
        return false;
    }

    private void fillHeads(List<MessageInfo> list) {
        for (MessageInfo info : list) {
            if (info.getHeadUrl() == null) info.setHeadUrl(info.isSelf() ? selfHeadUrl : friendHeadUrl);
        }
    }
}
