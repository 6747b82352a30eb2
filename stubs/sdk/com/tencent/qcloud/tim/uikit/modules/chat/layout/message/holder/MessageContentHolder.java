package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * Stand-in for TUIKit's base of message rows: the row (rootView, a ViewGroup) takes the holder's
 * own layout, and a long press on it opens the message menu of the MessageLayout.
 */
public abstract class MessageContentHolder extends RecyclerView.ViewHolder {
    public View rootView;
    public MessageLayout.OnItemClickListener onItemClickListener;

    public MessageContentHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        if (getVariableLayout() != 0) {
            LayoutInflater.from(itemView.getContext()).inflate(getVariableLayout(), (ViewGroup) itemView, true);
        }
        initVariableViews();
    }

    /** The row's layout resource, or 0 when the holder builds its views itself. */
    public abstract int getVariableLayout();

    public abstract void initVariableViews();

    public abstract void layoutVariableViews(MessageInfo msg, int position);

    public void layoutViews(final MessageInfo msg, final int position) {
        rootView.setOnLongClickListener(v -> {
            if (itemView.getParent() instanceof MessageLayout) {
                ((MessageLayout) itemView.getParent()).showItemPopMenu(position, msg, v);
            }
            if (onItemClickListener != null) onItemClickListener.onMessageLongClick(v, position, msg);
            return true;
        });
        layoutVariableViews(msg, position);
    }
}
