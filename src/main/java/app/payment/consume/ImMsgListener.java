/*
 * Listens to one-to-one IM messages during a video call and keeps only those whose sender id
 * equals the id in the activity's chat info. A text message becomes a "name: text" line. A custom
 * message is stripped of brackets and the word Gift, parsed as a GiftBean and shown as a gift
 * line. Every line is added to the activity's message adapter on the UI thread, and the message
 * layout is made visible first if it was gone.
 */
package app.payment.consume;

import android.view.View;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.qcloud.tim.uikit.component.gift.GiftBean;
import com.elnera.social.miyuan.ui.videocall.VideoCallActivity;

/**
 * Messages that the other side of a video call sends during the call: its texts and gifts are
 * shown in the call's message list.
 */
public class ImMsgListener extends V2TIMSimpleMsgListener {
    public final VideoCallActivity activity;

    public ImMsgListener(VideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
        if (fromPeer(sender)) {
            show(name(sender) + ": " + text);
        }
    }

    @Override
    public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
        // Custom data from anyone else, or with no payload, is dropped.
        if (!fromPeer(sender) || customData == null) {
            return;
        }
        // A gift message carries its GiftBean as "[Gift{...}]"-like text (as MessageItemClickListener reads it).
        String str = new String(customData).replace("[", "").replace("]", "").replace("Gift", "");
        try {
            GiftBean gift = new Gson().fromJson(str, GiftBean.class);
            // A payload that parses but carries no name shows nothing, and one that fails to parse
            // is swallowed by the catch below.
            if (gift != null && gift.getName() != null) {
                show(name(sender) + ": 送出[" + gift.getName() + "]");
            }
        } catch (RuntimeException e) {
            // not a gift
        }
    }

    /**
     * Returns false when the sender, the chat info or the sender id is null, so messages that
     * arrive before the peer is known are ignored.
     */
    private boolean fromPeer(V2TIMUserInfo sender) {
        return sender != null && activity.chatInfo != null && sender.getUserID() != null
                && sender.getUserID().equals(activity.chatInfo.getId());
    }

    private static String name(V2TIMUserInfo sender) {
        // Falls back to the user id when the nickname is null or empty.
        return sender.getNickName() != null && !sender.getNickName().isEmpty() ? sender.getNickName() : sender.getUserID();
    }

    private void show(final String line) {
        // View changes are posted with runOnUiThread, so the listener may be called from any
        // thread.
        activity.runOnUiThread(() -> {
            if (activity.getCallingMessageLayout().getVisibility() == View.GONE) {
                activity.getCallingMessageLayout().setVisibility(View.VISIBLE);
            }
            activity.getMessageAdapter().addMessage(line);
        });
    }
}
