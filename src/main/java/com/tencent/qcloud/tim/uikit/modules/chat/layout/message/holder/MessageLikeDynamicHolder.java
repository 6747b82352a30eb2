/*
 * Shows a chat row for a message whose custom element carries MomentData JSON. layoutVariableViews
 * parses that JSON and then fills only the group for the message's sender. Own messages use the
 * left_layout views and others use the right_layout views. Each group gets the description, the
 * message extra as its title, and the first image URL loaded as a rounded image.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class MessageLikeDynamicHolder extends MessageContentHolder {

    public TextView tv_title, tv_msg;
    public ImageView iv_image;

    public LinearLayout left_layout;

    public TextView tv_right_title, tv_right_msg;
    public ImageView iv_right_image;

    public LinearLayout right_layout;

    public MessageLikeDynamicHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_like_dynamic;
    }

    @Override
    public void initVariableViews() {
        tv_title = rootView.findViewById(R.id.tv_title);
        tv_msg = rootView.findViewById(R.id.tv_msg);
        iv_image = rootView.findViewById(R.id.iv_image);
        left_layout = rootView.findViewById(R.id.left_layout);

        tv_right_title = rootView.findViewById(R.id.tv_right_title);
        tv_right_msg = rootView.findViewById(R.id.tv_right_msg);
        iv_right_image = rootView.findViewById(R.id.iv_right_image);
        right_layout = rootView.findViewById(R.id.right_layout);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {

        // Only left_layout gets the click listener, so only clicks on the group shown for the
        // user's own messages reach onItemClickListener.
        left_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onMessageClick(view,position,msg);
            }
        });

        V2TIMCustomElem customElem = msg.getTimMessage().getCustomElem();
        // GsonUtils parses the bytes decoded with the default charset; fields missing from the
        // JSON stay null or 0, as MomentData declares them.
        MomentData momentData = GsonUtils.fromJson(new String(customElem.getData()), MomentData.class);
        if (msg.isSelf()){
            left_layout.setVisibility(View.VISIBLE);
            right_layout.setVisibility(View.GONE);
            tv_msg.setText(momentData.getDescription());
            // The title comes from the message extra rather than from MomentData.
            tv_title.setText(msg.getExtra().toString());
            // Only the first URL from the comma-separated list is shown.
            GlideEngine.loadRoundImg(momentData.getUrl().get(0),iv_image,15);
        }else{
            left_layout.setVisibility(View.GONE);
            right_layout.setVisibility(View.VISIBLE);
            tv_right_msg.setText(momentData.getDescription());
            tv_right_title.setText(msg.getExtra().toString());
            GlideEngine.loadRoundImg(momentData.getUrl().get(0),iv_right_image,15);
        }
    }
}
