/*
 * Every hook does nothing unless overridden.
 */
package com.tencent.qcloud.tim.uikit.base;

import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * Stand-in for TUIKit's IM event listener (registered with TUIKit.addIMEventListener): told when
 * the same user logs in elsewhere, when the relay refuses the userSig, and of each new message.
 */
public abstract class IMEventListener {
    public void onForceOffline() {
    }

    public void onUserSigExpired() {
    }

    public void onNewMessage(V2TIMMessage message) {
    }
}
