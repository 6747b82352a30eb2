package com.tencent.qcloud.tim.uikit.modules.conversation.interfaces;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

/**
 * Stand-in for TUIKit's conversation list adapter base; the provider calls notifyDataSetChanged on
 * it when the list changes.
 */
public abstract class IConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public abstract void setDataProvider(IConversationProvider provider);

    public abstract ConversationInfo getItem(int position);

    public abstract void notifyDataSourceChanged(String conversationId);

    public abstract View.OnClickListener onItemClicked(int position);

    public abstract View.OnLongClickListener onItemLongClicked(int position);
}
