package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for TUIKit's conversation row: the other user's id, nickname and avatar (one entry in
 * the icon list), pin state, unread count and last message.
 */
public class ConversationInfo {
    /**
     * Every field here is final and set only by the constructor, so a row cannot change after it
     * is built. TUIKit's ConversationInfo has setters for these values.
     */
    private final String id;
    private final String title;
    private final List<Object> iconUrlList = new ArrayList<>();
    private final boolean top;
    private final int unRead;
    private final MessageInfo lastMessage;

    public ConversationInfo(String id, String title, String iconUrl, boolean top, int unRead, MessageInfo lastMessage) {
        this.id = id;
        this.title = title;
        this.iconUrlList.add(iconUrl);
        this.top = top;
        this.unRead = unRead;
        this.lastMessage = lastMessage;
    }

    public String getId() {
        return id;
    }

    public String getConversationId() {
        // This stub always gives "c2c_" plus the user id, so every conversation reads as a
        // one-to-one chat; TUIKit keeps the conversation id the IM SDK reports, which for a group
        // conversation starts with "group_" instead.
        return "c2c_" + id;
    }

    public String getTitle() {
        return title;
    }

    public List<Object> getIconUrlList() {
        return iconUrlList;
    }

    public boolean isTop() {
        return top;
    }

    public int getUnRead() {
        return unRead;
    }

    public MessageInfo getLastMessage() {
        return lastMessage;
    }

    @Override
    public String toString() {
        return "ConversationInfo{id=" + id + ", title=" + title + ", top=" + top + ", unRead=" + unRead
                + ", lastMessage=" + lastMessage + "}";
    }
}
