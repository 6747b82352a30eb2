package com.tencent.imsdk.v2;

/**
 * Stand-in for the IM SDK's simple message listener: told of each text or custom C2C message that
 * arrives while logged in (registered with {@link V2TIMManager#addSimpleMsgListener}).
 */
public abstract class V2TIMSimpleMsgListener {
    /**
     * Unlike the SDK's listener, group-message callbacks are absent here.
     */
    public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
    }

    public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
    }
}
