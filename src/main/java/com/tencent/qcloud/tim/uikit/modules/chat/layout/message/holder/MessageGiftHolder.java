/*
 * Shows a gift message in a chat list row. layoutVariableViews picks the left or right group by
 * sender, parses the custom element bytes into a GiftBean after stripping brackets and the word
 * Gift, and fills both groups from it. For an unread incoming gift it also asks the registered
 * SVGACallBack to play it. The views bound in initVariableViews must be set before
 * layoutVariableViews runs.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.gift.GiftBean;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class MessageGiftHolder extends MessageContentHolder {

    public FrameLayout messageLayout;
    public RelativeLayout rightLayout;
    public ImageView giftIcon;
    public TextView giftDescription;
    public TextView giftValue;
    public RelativeLayout leftLayout;
    public ImageView leftGiftIcon;
    public TextView leftGiftDescription;
    public TextView leftGiftValue;
    /**
     * Optional; when null, unread incoming gifts are shown without calling playSvga.
     */
    public SVGACallBack svgaCallBack;


    public MessageGiftHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_gift_layout;
    }

    @Override
    public void initVariableViews() {
        messageLayout = rootView.findViewById(R.id.gift_message_layout);
        rightLayout = rootView.findViewById(R.id.right_layout);
        giftIcon = rootView.findViewById(R.id.left_gift_icon);
        giftDescription = rootView.findViewById(R.id.right_gift_description_tv);
        giftValue = rootView.findViewById(R.id.right_gift_value_tv);
        leftLayout = rootView.findViewById(R.id.left_layout);
        leftGiftIcon = rootView.findViewById(R.id.right_gift_icon);
        leftGiftDescription = rootView.findViewById(R.id.left_gift_description_tv);
        leftGiftValue = rootView.findViewById(R.id.left_gift_value_tv);
    }

    @Override
    public void layoutVariableViews(final MessageInfo msg, final int position) {
        if (msg.isSelf()) {
            leftLayout.setVisibility(View.GONE);
            rightLayout.setVisibility(View.VISIBLE);
        } else {
            rightLayout.setVisibility(View.GONE);
            leftLayout.setVisibility(View.VISIBLE);
        }
        messageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onMessageClick(view, position, msg);
            }
        });
        if (msg.getExtra() != null) {
            String mineExtra = "[自定义消息]";
            TextUtils.equals(mineExtra, msg.getExtra().toString());
        }
        V2TIMCustomElem customElem = msg.getTimMessage().getCustomElem();
        Gson gson = new Gson();
        Log.e("customElem",customElem.toString());
        // new String gets no charset, so the data bytes are decoded with the platform default.
        String s = new String(customElem.getData());
        // Removes every bracket and every "Gift" anywhere in the text, not only at the ends, so a
        // payload like [Gift{...}] becomes the bare {...} object for Gson; the same characters
        // inside values are removed as well.
        s=s.replace("[","").replace("]","").replace("Gift","");
        Log.e("customElem",s);
        GiftBean giftBean = gson.fromJson(s, GiftBean.class);
        GlideEngine.loadImage(giftIcon,giftBean.getGiftIconPath());
        // Both groups are filled every time, even though only one is visible, so a recycled row
        // never keeps text from a previous gift.
        giftDescription.setText("送出");
        giftValue.setText(giftBean.getDesc());
        GlideEngine.loadImage(leftGiftIcon,giftBean.getGiftIconPath());
        leftGiftDescription.setText("送你");
        leftGiftValue.setText(giftBean.getDesc());
        // Playback needs both conditions: the message is unread and was not sent by this user, so
        // a gift already read or one's own gift plays nothing.
        if (!msg.getTimMessage().isRead()&&!msg.isSelf()){
            if (svgaCallBack!=null){
                svgaCallBack.playSvga(giftBean);
            }
        }
    }

    public SVGACallBack getSvgaCallBack() {
        return svgaCallBack;
    }

    public void setSvgaCallBack(SVGACallBack svgaCallBack) {
        this.svgaCallBack = svgaCallBack;
    }

    public interface SVGACallBack{

        void playSvga(GiftBean giftBean);

    }
}
