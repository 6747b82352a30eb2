package com.tencent.qcloud.tim.uikit.modules.message;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.component.gift.Gift;
import com.tencent.qcloud.tim.uikit.component.gift.GiftBean;

/**
 * Stand-in for TUIKit's message builders, and the reading of a received IM message into a
 * MessageInfo. The payloads are the IM stand-in's relay JSON (see V2TIMMessage).
 */
public class MessageInfoUtil {
    public static MessageInfo buildTextMessage(String text) {
        return build(payload("text", "text", text));
    }

    public static MessageInfo buildImageMessage(Uri uri, boolean compressed) {
        // The compressed argument is ignored in this stub, and the URI string goes into the
        // payload as the path unchanged. TUIKit's builder uses the flag to decide whether the
        // image file is compressed before it is sent.
        return build(payload("image", "path", uri.toString()));
    }

    /** duration in milliseconds, as the recorder measures it. */
    public static MessageInfo buildAudioMessage(String path, int duration) {
        JsonObject p = payload("sound", "path", path);
        p.addProperty("duration", Math.max(1, duration / 1000));
        return build(p);
    }

    public static MessageInfo buildCustomFaceMessage(int groupId, String faceName) {
        JsonObject p = payload("face", "name", faceName);
        p.addProperty("index", groupId);
        return build(p);
    }

    /** A gift: custom data is the gift as GiftBean JSON. */
    public static MessageInfo buildGiftMessage(Gift gift) {
        GiftBean bean = new GiftBean();
        bean.setName(gift.getName());
        bean.setDesc(gift.getDesc());
        bean.setValue(gift.getValue());
        bean.setGiftId(gift.getGiftId());
        bean.setGiftIconPath(gift.getGiftIconPath());
        bean.setGiftGifPath(gift.getGiftGifPath());
        bean.setGif(gift.isGif());
        return build(custom(new Gson().toJson(bean), "[礼物]" + gift.getDesc(), MessageInfo.MSG_TYPE_GIFT));
    }

    /** A liked moment: custom data is the MomentData JSON. */
    public static MessageInfo buildDynamicMessage(String momentJson) {
        return build(custom(momentJson, "赞了你的动态", MessageInfo.MSG_TYPE_DYNAMIC));
    }

    /** A tip: the TipMessage JSON. */
    public static MessageInfo buildTipMessage(String tipJson) {
        return build(payload("tip", "text", tipJson));
    }

    /** A custom payload; desc is what conversation lists show of it. */
    public static JsonObject custom(String data, String desc, int type) {
        JsonObject p = payload("custom", "data", data);
        p.addProperty("desc", desc);
        p.addProperty("type", type);
        return p;
    }

    /** Reads an IM message for the chat screens; null for what they do not show. */
    public static MessageInfo convert(V2TIMMessage message) {
        JsonObject p = message.getPayload();
        switch (message.getElem()) {
            case "text":
                return new MessageInfo(message, MessageInfo.MSG_TYPE_TEXT, 0, message.getTextElem().getText());
            case "image":
                return new MessageInfo(message, MessageInfo.MSG_TYPE_IMAGE, 0, "[图片]");
            case "sound":
                return new MessageInfo(message, MessageInfo.MSG_TYPE_AUDIO, 0, "[语音]");
            case "face":
                return new MessageInfo(message, MessageInfo.MSG_TYPE_CUSTOM_FACE, 0, "[动画表情]");
            case "tip":
                return new MessageInfo(message, MessageInfo.MSG_TYPE_TIPS, 0, tipContent(string(p, "text")));
            case "custom":
                int type = p.has("type") ? p.get("type").getAsInt() : MessageInfo.MSG_TYPE_CUSTOM;
                String desc = string(p, "desc");
                return new MessageInfo(message, type, callType(string(p, "data")), desc.isEmpty() ? "[自定义消息]" : desc);
            default:
                return null;
        }
    }

    static GiftBean giftBean(MessageInfo info) {
        return new Gson().fromJson(string(info.getTimMessage().getPayload(), "data"), GiftBean.class);
    }

    private static MessageInfo build(JsonObject payload) {
        return convert(new V2TIMMessage(payload));
    }

    private static JsonObject payload(String elem, String key, String value) {
        JsonObject p = new JsonObject();
        p.addProperty("elem", elem);
        p.addProperty(key, value);
        return p;
    }

    private static String tipContent(String tipJson) {
        try {
            JsonObject tip = JsonParser.parseString(tipJson).getAsJsonObject();
            return tip.has("content") ? tip.get("content").getAsString() : tipJson;
        } catch (RuntimeException e) {
            return tipJson;
        }
    }

    /** The call type of a call record (custom data with businessID "av_call"), else 0. */
    private static int callType(String data) {
        try {
            JsonObject call = JsonParser.parseString(data).getAsJsonObject();
            return "av_call".equals(string(call, "businessID")) ? call.get("call_type").getAsInt() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
