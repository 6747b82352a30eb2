/*
 * Fills the six view fields of a ChatListAdapter row holder from the row's root view.
 * ChatListViewHolder's constructor calls ButterKnife.bind, which reaches this constructor. Every
 * lookup is required, so an item layout that lacks any of these ids, or uses an incompatible view
 * type, fails as soon as the holder is created. unbind is empty, so the references live as long as
 * the holder.
 */
package com.elnera.social.miyuan.ui.home.conversationfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import butterknife.internal.Utils;

public class ChatListAdapter$ChatListViewHolder_ViewBinding implements Unbinder {
    public ChatListAdapter$ChatListViewHolder_ViewBinding(ChatListAdapter.ChatListViewHolder target, View view) {
        target.userHeadImg = Utils.findRequiredViewAsType(view, R.id.user_head_img, "field 'userHeadImg'", ImageView.class);
        target.unreadLogoTv = Utils.findRequiredViewAsType(view, R.id.unread_logo_tv, "field 'unreadLogoTv'", TextView.class);
        target.nicknameTv = Utils.findRequiredViewAsType(view, R.id.nickname_tv, "field 'nicknameTv'", AppCompatTextView.class);
        target.messageTv = Utils.findRequiredViewAsType(view, R.id.message_tv, "field 'messageTv'", AppCompatTextView.class);
        target.timeTv = Utils.findRequiredViewAsType(view, R.id.time_tv, "field 'timeTv'", AppCompatTextView.class);
        target.rlItem = Utils.findRequiredViewAsType(view, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    }

    public void unbind() {
    }
}
