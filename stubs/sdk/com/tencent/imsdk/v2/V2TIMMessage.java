package com.tencent.imsdk.v2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in for the IM SDK's message. The content travels through the backend stand-in's IM relay as
 * a JSON payload whose "elem" names the kind: text {text}, image {url|path}, sound {url|path,
 * duration}, face {index, name}, tip {text}, custom {data, desc, type}. The payload is kept
 * here as it was sent; the relay's sequence number orders and identifies messages.
 */
public class V2TIMMessage {
    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    final JsonObject payload;
    String msgID;
    String sender;
    /** The other side of the one-to-one conversation (the receiver for one's own messages). */
    String userID;
    boolean self;
    boolean read;
    int status;
    long seq;
    /** Seconds. */
    long timestamp;

    /** A new message to be sent, with the given relay payload. */
    public V2TIMMessage(JsonObject payload) {
        this.payload = payload;
        this.msgID = payload.has("id") ? payload.get("id").getAsString() : null;
        this.self = true;
        this.read = true;
        this.timestamp = System.currentTimeMillis() / 1000;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    public String getUserID() {
        return userID;
    }

    public boolean isSelf() {
        return self;
    }

    public boolean isRead() {
        return read;
    }

    public int getStatus() {
        return status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /** The relay payload (stand-in accessor, read by the TUIKit stand-in). */
    public JsonObject getPayload() {
        return payload;
    }

    /** The payload's "elem": text, image, sound, face, tip or custom. */
    public String getElem() {
        return string("elem");
    }

    /** The text element, or null when this is not a text message. */
    public V2TIMTextElem getTextElem() {
        return "text".equals(getElem()) ? new V2TIMTextElem(string("text")) : null;
    }

    /** The custom element, or null when this is not a custom message. */
    public V2TIMCustomElem getCustomElem() {
        return "custom".equals(getElem()) ? new V2TIMCustomElem(string("data")) : null;
    }

    String string(String key) {
        JsonElement e = payload.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    @Override
    public String toString() {
        return "V2TIMMessage{msgID=" + msgID + ", sender=" + sender + ", userID=" + userID + ", seq=" + seq
                + ", status=" + status + ", payload=" + payload + "}";
    }
}
