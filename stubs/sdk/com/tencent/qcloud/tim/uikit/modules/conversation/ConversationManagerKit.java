package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.SpKeyConfigProvider;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for TUIKit's conversation manager (one for the app): the conversation list of the IM
 * SDK stand-in with the backend's nicknames and avatars, pinned ones first and then the latest,
 * kept up to date in one provider; pin and delete. The server's system notices ("-1") and visitor
 * notices ("-2") have screens of their own: they stay out of the list and count up the unread
 * badges that the message centre reads (sp_system_num_/sp_who_see_num_ + user id, in SPUtils'
 * preferences as the app keeps them), announced with MessageEvent 7 and 9.
 */
public class ConversationManagerKit {
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();
    private static final String SYSTEM = "-1";
    private static final String VISITORS = "-2";

    private final ConversationProvider provider = new ConversationProvider();
    private final Map<String, V2TIMUserInfo> profiles = new HashMap<>();
    private final Set<String> asked = new HashSet<>();

    private ConversationManagerKit() {
        V2TIMManager.getInstance().addObserver(new V2TIMManager.Observer() {
            @Override
            public void onNewMessage(V2TIMMessage message) {
                if (SYSTEM.equals(message.getSender())) {
                    countUp(SpKeyConfigProvider.SP_SYSTEM_NUM, MessageEvent.UPDATE_SYSTEM_NUM);
                } else if (VISITORS.equals(message.getSender())) {
                    countUp(SpKeyConfigProvider.SP_WHO_SEE_NUM, MessageEvent.UPDATE_WHO_SEE_NUM);
                }
            }

            @Override
            public void onConversationChanged() {
                refresh();
            }

            @Override
            public void onForceOffline() {
                refresh();
            }
        });
    }

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    /** Hands the (refreshed) conversation provider to the callback. */
    public void loadConversation(IUIKitCallBack callBack) {
        if (V2TIMManager.getInstance().getLoginUser() == null) {
            callBack.onError("ConversationManagerKit", V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "未登录");
            return;
        }
        refresh();
        callBack.onSuccess(provider);
    }

    public void setConversationTop(String id, boolean top) {
        V2TIMManager.getInstance().pinConversation(id, top);
    }

    /** Toggles the pin of the conversation. */
    public void setConversationTop(int index, ConversationInfo info) {
        setConversationTop(info.getId(), !info.isTop());
    }

    public void deleteConversation(int index, ConversationInfo info) {
        V2TIMManager.getInstance().deleteConversation(info.getId());
    }

    private void refresh() {
        List<ConversationInfo> list = new ArrayList<>();
        final List<String> unknown = new ArrayList<>();
        for (V2TIMManager.Conversation c : V2TIMManager.getInstance().getConversationList()) {
            String id = c.getUserID();
            MessageInfo last = lastShown(c);
            if (id.equals(SYSTEM) || id.equals(VISITORS) || last == null) continue;
            V2TIMUserInfo profile = profiles.get(id);
            if (profile == null && asked.add(id)) unknown.add(id);
            String title = profile == null || profile.getNickName().isEmpty() ? id : profile.getNickName();
            list.add(new ConversationInfo(id, title, profile == null ? "" : profile.getFaceUrl(), c.isPinned(),
                    c.getUnreadCount(), last));
        }
        list.sort((a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1)
                : Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime()));
        provider.setDataSource(list);
        if (!unknown.isEmpty()) {
            V2TIMManager.getInstance().getUsersInfo(unknown, new V2TIMValueCallback<List<V2TIMUserInfo>>() {
                @Override
                public void onSuccess(List<V2TIMUserInfo> infos) {
                    for (V2TIMUserInfo info : infos) profiles.put(info.getUserID(), info);
                    refresh();
                }

                @Override
                public void onError(int code, String desc) {
                    asked.removeAll(unknown);
                }
            });
        }
    }

    private static MessageInfo lastShown(V2TIMManager.Conversation c) {
        List<V2TIMMessage> history = c.getMessages();
        for (int i = history.size() - 1; i >= 0; i--) {
            MessageInfo info = MessageInfoUtil.convert(history.get(i));
            if (info != null) return info;
        }
        return null;
    }

    private static void countUp(String key, int event) {
        String name = key + "_" + V2TIMManager.getInstance().getLoginUser();
        SPUtils.getInstance().put(name, SPUtils.getInstance().getInt(name, 0) + 1);
        EventBus.getDefault().post(new MessageEvent(event));
    }
}
