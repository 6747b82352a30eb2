/*
 * Shows friends in a RecyclerView. Each row is inflated from item_friend_list and wrapped in a
 * FriendViewHolder whose views ButterKnife fills. The row then gets the item at its position as
 * its nickname text. The adapter keeps the caller's list reference instead of copying it, so later
 * changes to that list appear once the RecyclerView is told to refresh.
 */
package com.elnera.social.miyuan.ui.home.conversationfragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.ui.base.BaseRecyclerAdapter;
import app.ui.base.BindableViewHolder;

import com.elnera.social.miyuan.R;

import java.util.List;

/**
 * 好友的Adapter
 */
public class FriendListAdapter<T> extends BaseRecyclerAdapter {

    // 上下文
    public Context context;
    // 数据
    public List<T> items;

    /**
     * The list is taken as a raw List, so element types are not checked here. onBindViewHolder
     * casts each element to CharSequence, so the list must hold text values.
     */
    public FriendListAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // adding it. RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_friend_list, parent, false);
        return new FriendViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FriendViewHolder friendViewHolder = (FriendViewHolder) holder;
        // The holder's position is set before bind() runs, so bind sees the row it currently
        // shows.
        friendViewHolder.position = position;
        friendViewHolder.bind();

        friendViewHolder.itemView.setOnClickListener(v -> {

        });

        friendViewHolder.nicknameTv.setText((CharSequence) items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    public static class FriendViewHolder extends BindableViewHolder {

        public ImageView userHeadImg;
        public androidx.appcompat.widget.AppCompatTextView nicknameTv;

        public FriendViewHolder(View itemView) {
            super(itemView);
            // Assigns userHeadImg and nicknameTv from the row view. Both fields stay null until
            // this call.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind() {
        }
    }

}
