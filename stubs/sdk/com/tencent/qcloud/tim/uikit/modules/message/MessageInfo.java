package com.tencent.qcloud.tim.uikit.modules.message;

import com.google.gson.JsonElement;
import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * Stand-in for TUIKit's message as the chat screens show it: a view on one IM message (its type,
 * the short "extra" text that conversation lists show, and the avatar to show with it). Sending
 * state and revokes are read from the IM message, so every view of it agrees.
 */
public class MessageInfo {
    public static final int MSG_TYPE_TEXT = 0;
    public static final int MSG_TYPE_IMAGE = 32;
    public static final int MSG_TYPE_AUDIO = 48;
    public static final int MSG_TYPE_CUSTOM_FACE = 112;
    public static final int MSG_TYPE_CUSTOM = 128;
    /** Custom message carrying a gift (GiftBean JSON). */
    public static final int MSG_TYPE_GIFT = 144;
    /** Custom message carrying a liked moment (MomentData JSON). */
    public static final int MSG_TYPE_DYNAMIC = 145;
    public static final int MSG_TYPE_TIPS = 256;

    private final V2TIMMessage timMessage;
    private final int msgType;
    private final int callType;
    private final Object extra;
    private String headUrl;

    MessageInfo(V2TIMMessage timMessage, int msgType, int callType, Object extra) {
        this.timMessage = timMessage;
        this.msgType = msgType;
        this.callType = callType;
        this.extra = extra;
    }

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    public String getId() {
        return timMessage.getMsgID();
    }

    public int getMsgType() {
        return msgType;
    }

    public boolean isSelf() {
        return timMessage.isSelf();
    }

    /** Seconds. */
    public long getMsgTime() {
        return timMessage.getTimestamp();
    }

    public int getStatus() {
        return timMessage.getStatus();
    }

    public boolean isRevoked() {
        return timMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
    }

    /** 1 voice, 2 video for call records; 0 for other messages. */
    public int getCallType() {
        return callType;
    }

    /**
     * The short text of the message: the text itself, "[图片]", "[语音]", "[动画表情]", "[礼物]..." for
     * gifts, the card title for moments, the tip text, or a call record's template (two %s: the
     * "已"/"对方已" prefix and "语音"/"视频").
     */
    public Object getExtra() {
        if (isRevoked()) {
            return isSelf() ? "你撤回了一条消息" : "对方撤回了一条消息";
        }
        return extra;
    }

    public String getGiftDescription() {
        return msgType == MSG_TYPE_GIFT ? MessageInfoUtil.giftBean(this).getDesc() : "";
    }

    /** Image or voice: the uploaded URL once there is one, else the local path or URI. */
    public String getDataPath() {
        JsonElement url = timMessage.getPayload().get("url");
        JsonElement path = timMessage.getPayload().get("path");
        return url != null ? url.getAsString() : path != null ? path.getAsString() : "";
    }

    /** Voice length in seconds. */
    public int getDuration() {
        JsonElement duration = timMessage.getPayload().get("duration");
        return duration == null ? 0 : duration.getAsInt();
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    @Override
    public String toString() {
        return "MessageInfo{id=" + getId() + ", msgType=" + msgType + ", self=" + isSelf() + ", extra=" + getExtra()
                + ", status=" + getStatus() + ", msgTime=" + getMsgTime() + "}";
    }
}
