/*
 * Handles taps on chat messages by decoding the custom element's payload. A shared-moment tap asks
 * the presenter for that moment's details. A gift tap parses the gift and asks the presenter to
 * play its SVGA animation on the activity's player. Long clicks do nothing and avatar taps are
 * only logged.
 */
package app.chat.presenter;

import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.qcloud.tim.uikit.component.gift.GiftBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.elnera.social.miyuan.ui.chat.ChatActivity;

import timber.log.Timber;

public class MessageItemClickListener implements MessageLayout.OnItemClickListener {
    public final ChatActivity activity;

    public MessageItemClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageClick(View view, int position, MessageInfo messageInfo) {
        // Only a shared moment and a gift react to a click. Any other type is ignored.
        int messageType = messageInfo.getMsgType();
        if (messageType == MessageInfo.MSG_TYPE_DYNAMIC) {
            // The tapped view is stored on the activity before the details request.
            activity.momentView = view;
            V2TIMCustomElem customElem = messageInfo.getTimMessage().getCustomElem();
            // Payload bytes become text in the platform default charset, then parse as moment
            // JSON.
            String data = new String(customElem.getData());
            MomentData momentData = GsonUtils.fromJson(data, MomentData.class);
            activity.presenter.getMomentDetails(momentData.getUserId(), momentData.getMomentId());
        } else if (messageType == MessageInfo.MSG_TYPE_GIFT) {
            Timber.d(ChatActivity.TAG + messageInfo.toString());
            V2TIMCustomElem customElem = messageInfo.getTimMessage().getCustomElem();
            Gson gson = new Gson();
            String str = new String(customElem.getData());
            Log.e("customElem", customElem.toString());
            // Each replace removes every occurrence, including any inside field values;
            // "[{\"giftId\":3}]" becomes "{\"giftId\":3}" before parsing.
            str = str.replace("[", "");
            str = str.replace("]", "");
            str = str.replace("Gift", "");
            Log.e("customElem", str);
            GiftBean giftBean = gson.fromJson(str, GiftBean.class);
            // The animation starts only when svgaPlayer.isAnimating() returns false.
            if (!activity.svgaPlayer.isAnimating()) {
                // The gift's path, name and id feed the presenter's animation call.
                String svgaUrl = giftBean.getGiftGifPath();
                String svgaText = giftBean.getName();
                int giftId = giftBean.getGiftId();
                activity.presenter.playGiftAnimation(activity.svgaPlayer, svgaUrl, svgaText, giftId);
            }
        }
    }

    @Override
    public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
    }

    @Override
    public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
        // An avatar tap is only logged.
        Timber.d(ChatActivity.TAG + messageInfo.toString());
    }
}
