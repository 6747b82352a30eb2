package com.tencent.qcloud.tim.uikit.modules.chat;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for TUIKit's one-to-one chat manager (one for the app): the current chat, its history
 * in pages of 20, sending (to the current chat), delete, revoke and the blacklist, all through the
 * IM SDK stand-in. Messages that arrive for the open chat join its provider and are marked read.
 */
public class C2CChatManagerKit {
    private static final int PAGE = 20;
    private static final C2CChatManagerKit INSTANCE = new C2CChatManagerKit();
    private static final String MODULE = "C2CChatManagerKit";

    private ChatInfo currentChatInfo;
    private ChatProvider provider;

    private C2CChatManagerKit() {
        V2TIMManager.getInstance().addObserver(new V2TIMManager.Observer() {
            @Override
            public void onNewMessage(V2TIMMessage message) {
                if (provider == null || currentChatInfo == null || !message.getUserID().equals(currentChatInfo.getId())) {
                    return;
                }
                MessageInfo info = MessageInfoUtil.convert(message);
                if (info != null) provider.addMessageList(Collections.singletonList(info), false);
                V2TIMManager.getInstance().markRead(message.getUserID());
            }

            @Override
            public void onConversationChanged() {
                if (provider != null) provider.changed(false);
            }
        });
    }

    public static C2CChatManagerKit getInstance() {
        return INSTANCE;
    }

    /** Sets the chat that loading and sending work on; another chat starts a new provider. */
    public void setCurrentChatInfo(ChatInfo info) {
        if (currentChatInfo == null || info == null || !TextUtils.equals(currentChatInfo.getId(), info.getId())) {
            provider = null;
        }
        currentChatInfo = info;
    }

    /**
     * Loads the newest page (lastMessage null: a new provider) or the page before lastMessage (added
     * at the front of the provider), marks the chat read and hands the provider to the callback.
     */
    public void loadChatMessages(MessageInfo lastMessage, IUIKitCallBack callBack) {
        V2TIMManager im = V2TIMManager.getInstance();
        if (currentChatInfo == null || im.getLoginUser() == null) {
            callBack.onError(MODULE, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "未登录");
            return;
        }
        String peer = currentChatInfo.getId();
        List<MessageInfo> page = new ArrayList<>();
        for (V2TIMMessage m : im.getHistory(peer, lastMessage == null ? null : lastMessage.getTimMessage(), PAGE)) {
            MessageInfo info = MessageInfoUtil.convert(m);
            if (info != null) page.add(info);
        }
        if (lastMessage == null || provider == null) provider = new ChatProvider();
        provider.addMessageList(page, lastMessage != null);
        im.markRead(peer);
        callBack.onSuccess(provider);
    }

    /** Sends to the current chat; a retry sends a failed message again. */
    public void sendMessage(final MessageInfo info, boolean retry, final IUIKitCallBack callBack) {
        if (info == null) return;
        if (currentChatInfo == null) {
            if (callBack != null) callBack.onError(MODULE, V2TIMManager.ERR_INVALID_PARAMETERS, "没有当前会话");
            return;
        }
        final ChatProvider target = provider;
        if (target != null) target.addMessageList(Collections.singletonList(info), false);
        V2TIMManager.getInstance().sendMessage(info.getTimMessage(), currentChatInfo.getId(), false, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (target != null) target.changed(false);
                if (callBack != null) callBack.onSuccess(info);
            }

            @Override
            public void onError(int code, String desc) {
                if (target != null) target.changed(false);
                if (callBack != null) callBack.onError(MODULE, code, desc);
            }
        });
    }

    public void deleteMessage(int position, MessageInfo info) {
        V2TIMManager.getInstance().deleteMessage(info.getTimMessage());
        if (provider != null) provider.remove(info.getId());
    }

    public void revokeMessage(int position, MessageInfo info) {
        V2TIMManager.getInstance().revokeMessage(info.getTimMessage(), new V2TIMCallback() {
            // A successful revoke changes nothing in the provider here. TUIKit's chat manager
            // marks the message as revoked in its provider.
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastLongMessage("撤回失败:" + desc);
            }
        });
    }

    public void addBlack(String userId) {
        V2TIMManager.getInstance().addToBlackList(userId);
    }

    public void deleteBlack(String userId) {
        V2TIMManager.getInstance().deleteFromBlackList(userId);
    }

    public void destroyChat() {
        currentChatInfo = null;
        provider = null;
    }
}
