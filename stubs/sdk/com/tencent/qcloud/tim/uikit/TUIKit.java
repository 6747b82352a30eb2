/*
 * Loading the class registers one IM observer that passes new messages, forced logouts and expired
 * sigs to every added listener; login stores the id and sig in the general config only on success,
 * and a null callback is allowed.
 */
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for TUIKit's entry point: the IM login (carried by the IM SDK stand-in over the backend
 * stand-in's relay) and the app-wide IM event listeners.
 */
public class TUIKit {
    private static final List<IMEventListener> LISTENERS = new CopyOnWriteArrayList<>();

    static {
        // The chat and conversation kits follow the IM SDK from the first use of TUIKit on.
        C2CChatManagerKit.getInstance();
        ConversationManagerKit.getInstance();
        V2TIMManager.getInstance().addObserver(new V2TIMManager.Observer() {
            @Override
            public void onNewMessage(V2TIMMessage message) {
                for (IMEventListener l : LISTENERS) l.onNewMessage(message);
            }

            @Override
            public void onForceOffline() {
                for (IMEventListener l : LISTENERS) l.onForceOffline();
            }

            @Override
            public void onUserSigExpired() {
                for (IMEventListener l : LISTENERS) l.onUserSigExpired();
            }
        });
    }

    public static Context getAppContext() {
        return V2TIMManager.getAppContext();
    }

    public static TUIKitConfigs getConfigs() {
        return TUIKitConfigs.getConfigs();
    }

    /** Logs in to IM with the id and sig the backend issued; the callback runs on the main thread. */
    public static void login(final String userId, final String userSig, final IUIKitCallBack callback) {
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                getConfigs().getGeneralConfig().setUser(userId, userSig);
                if (callback != null) callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError("TUIKit", code, desc);
            }
        });
    }

    public static void addIMEventListener(IMEventListener listener) {
        if (listener != null && !LISTENERS.contains(listener)) LISTENERS.add(listener);
    }
}
