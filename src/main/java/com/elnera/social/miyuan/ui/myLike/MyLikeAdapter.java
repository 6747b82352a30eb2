/*
 * Reuses WhoLikeAdapter's row binding for the list of liked users but changes what a tap does: it
 * opens the detail screen of the row's targetUserId. context and dataList come from
 * WhoLikeAdapter.
 */
package com.elnera.social.miyuan.ui.myLike;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.elnera.social.miyuan.model.responseBean.GetTargetUsersResponse;
import com.elnera.social.miyuan.ui.details.NewUserDetailActivity;
import com.elnera.social.miyuan.ui.wholikeme.WhoLikeAdapter;

import java.util.List;

/**
 * The users I like: rows as in "who likes me", but here the other party of each relation is its
 * targetUserId, so a tap opens that user.
 */
public class MyLikeAdapter extends WhoLikeAdapter {

    public MyLikeAdapter(Context context, List<GetTargetUsersResponse.DataBean.UserListBean> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The listener is set after super, so it replaces any listener the base class put on the
        // row.
        holder.itemView.setOnClickListener(v ->
                NewUserDetailActivity.start(context, dataList.get(position).getTargetUserId()));
    }
}
