package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageContentHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageGiftHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageLikeDynamicHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for TUIKit's message list adapter. Position 0 is a header row (as in TUIKit, so item 1
 * is the oldest loaded message); gifts and liked moments use the app's holders, every other kind
 * a plain row built here: avatar, bubble (text with emojis, image, voice, face) and a failed mark
 * that sends again, or a centred tip (tips, revokes, call records).
 */
public class MessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = -99;
    private static final int TYPE_NOTICE = -98;

    private List<MessageInfo> dataSource = new ArrayList<>();
    private MessageLayout messageLayout;
    private MessageGiftHolder.SVGACallBack svgaCallBack;

    public void setDataSource(IChatProvider provider) {
        dataSource = provider == null ? new ArrayList<>() : provider.getDataSource();
        if (provider != null) provider.setAdapter(this);
        notifyDataSourceChanged(true);
    }

    public void setSvgaCallBack(MessageGiftHolder.SVGACallBack svgaCallBack) {
        this.svgaCallBack = svgaCallBack;
    }

    void setMessageLayout(MessageLayout messageLayout) {
        this.messageLayout = messageLayout;
    }

    /** Shows the data source again, at its end when asked (stand-in API). */
    public void notifyDataSourceChanged(boolean scrollToEnd) {
        notifyDataSetChanged();
        if (scrollToEnd && messageLayout != null) messageLayout.scrollToEnd();
    }

    public MessageInfo getItem(int position) {
        if (position <= 0 || position > dataSource.size()) return null;
        return dataSource.get(position - 1);
    }

    @Override
    public int getItemCount() {
        return dataSource.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        MessageInfo info = getItem(position);
        if (info == null) return TYPE_HEADER;
        if (info.isRevoked() || info.getMsgType() == MessageInfo.MSG_TYPE_TIPS || info.getCallType() != 0) return TYPE_NOTICE;
        return info.getMsgType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout row = new FrameLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (viewType == TYPE_HEADER) {
            // In this stub the header row is only an empty spacer at least 8dp high. In TUIKit the
            // header is a holder of its own that shows a loading indicator while older messages
            // are fetched.
            row.setMinimumHeight(ScreenUtil.getPxByDp(8));
            return new RecyclerView.ViewHolder(row) {
            };
        }
        if (viewType == MessageInfo.MSG_TYPE_GIFT) return new MessageGiftHolder(row);
        if (viewType == MessageInfo.MSG_TYPE_DYNAMIC) return new MessageLikeDynamicHolder(row);
        return new MessageHolder(row);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof MessageContentHolder)) return;
        MessageContentHolder content = (MessageContentHolder) holder;
        content.onItemClickListener = messageLayout == null ? null : messageLayout.getOnItemClickListener();
        if (holder instanceof MessageGiftHolder) ((MessageGiftHolder) holder).setSvgaCallBack(svgaCallBack);
        content.layoutViews(getItem(position), position);
    }

    /** The plain row of every message kind without a holder of the app's own. */
    static final class MessageHolder extends MessageContentHolder {
        TextView notice;
        LinearLayout row;
        ImageView avatar;
        TextView text;
        ImageView image;
        TextView failed;

        MessageHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int getVariableLayout() {
            return 0;
        }

        @Override
        public void initVariableViews() {
            Context context = rootView.getContext();
            int pad = ScreenUtil.getPxByDp(8);
            notice = new TextView(context);
            notice.setGravity(Gravity.CENTER);
            notice.setTextColor(Color.GRAY);
            notice.setPadding(pad, pad, pad, pad);
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setPadding(pad, pad / 2, pad, pad / 2);
            avatar = new ImageView(context);
            avatar.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtil.getPxByDp(40), ScreenUtil.getPxByDp(40)));
            text = new TextView(context);
            text.setPadding(pad, pad, pad, pad);
            image = new ImageView(context);
            image.setAdjustViewBounds(true);
            image.setMaxWidth(ScreenUtil.getPxByDp(160));
            image.setMaxHeight(ScreenUtil.getPxByDp(160));
            failed = new TextView(context);
            failed.setText("!");
            failed.setTextColor(Color.RED);
            failed.setPadding(pad, 0, pad, 0);
            ((ViewGroup) rootView).addView(notice, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ((ViewGroup) rootView).addView(row, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        @Override
        public void layoutVariableViews(final MessageInfo msg, final int position) {
            boolean isNotice = msg.isRevoked() || msg.getMsgType() == MessageInfo.MSG_TYPE_TIPS || msg.getCallType() != 0;
            notice.setVisibility(isNotice ? View.VISIBLE : View.GONE);
            row.setVisibility(isNotice ? View.GONE : View.VISIBLE);
            if (isNotice) {
                notice.setText(noticeText(msg));
                return;
            }
            View content = text;
            text.setOnClickListener(null);
            switch (msg.getMsgType()) {
                case MessageInfo.MSG_TYPE_IMAGE:
                    content = image;
                    GlideEngine.loadImage(image, msg.getDataPath());
                    break;
                case MessageInfo.MSG_TYPE_AUDIO:
                    text.setText("▶ " + msg.getDuration() + "''");
                    break;
                case MessageInfo.MSG_TYPE_CUSTOM_FACE:
                    Emoji face = FaceManager.getEmoji(msg.getTimMessage().getPayload().get("name").getAsString());
                    if (face != null && face.getIcon() != null) {
                        content = image;
                        image.setImageBitmap(face.getIcon());
                    } else {
                        text.setText(String.valueOf(msg.getExtra()));
                    }
                    break;
                case MessageInfo.MSG_TYPE_TEXT:
                    FaceManager.handlerEmojiText(text, String.valueOf(msg.getExtra()), false);
                    break;
                default:
                    text.setText(String.valueOf(msg.getExtra()));
            }
            row.removeAllViews();
            row.setGravity((msg.isSelf() ? Gravity.END : Gravity.START) | Gravity.CENTER_VERTICAL);
            if (!msg.isSelf()) row.addView(avatar);
            if (msg.isSelf() && msg.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL) row.addView(failed);
            row.addView(content);
            if (msg.isSelf()) row.addView(avatar);
            if (!TextUtils.isEmpty(msg.getHeadUrl())) GlideEngine.loadImage(avatar, msg.getHeadUrl());
            else avatar.setImageDrawable(null);

            content.setOnClickListener(v -> {
                if (msg.getMsgType() == MessageInfo.MSG_TYPE_AUDIO) AudioPlayer.getInstance().startPlay(msg.getDataPath(), null);
                if (onItemClickListener != null) onItemClickListener.onMessageClick(v, position, msg);
            });
            content.setOnLongClickListener(v -> rootView.performLongClick());
            avatar.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onUserIconClick(v, position, msg);
            });
            failed.setOnClickListener(v -> {
                if (itemView.getParent() instanceof MessageLayout) {
                    MessageLayout layout = (MessageLayout) itemView.getParent();
                    if (layout.getPopActionClickListener() != null) layout.getPopActionClickListener().onSendMessageClick(msg, true);
                }
            });
        }

        /** Tips and revokes as they are; call records filled in as the conversation list does. */
        private static String noticeText(MessageInfo msg) {
            String extra = String.valueOf(msg.getExtra());
            if (msg.isRevoked() || msg.getCallType() == 0) return extra;
            boolean missed = extra.contains("未");
            String who = msg.isSelf() ? (missed ? "" : "已") : (missed ? "对方" : "对方已");
            try {
                return String.format(extra, who, msg.getCallType() == 1 ? "语音" : "视频");
            } catch (RuntimeException e) {
                return extra;
            }
        }
    }
}
