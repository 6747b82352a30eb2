/*
 * Fills the avatar and nickname fields of one friend row holder from that row's view.
 * ButterKnife.bind in FriendViewHolder's constructor finds this class by its name and runs it.
 */
package com.elnera.social.miyuan.ui.home.conversationfragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import butterknife.internal.Utils;

/**
 * {@link FriendListAdapter.FriendViewHolder} 的视图绑定
 */
public class FriendListAdapter$FriendViewHolder_ViewBinding implements Unbinder {

    public FriendListAdapter$FriendViewHolder_ViewBinding(FriendListAdapter.FriendViewHolder target, View source) {
        target.userHeadImg = Utils.findRequiredViewAsType(source, R.id.user_head_img, "field 'userHeadImg'", ImageView.class);
        // nickname_tv must be an AppCompatTextView or a subclass of it, or this lookup fails the
        // type check and throws.
        target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nicknameTv'", androidx.appcompat.widget.AppCompatTextView.class);
    }

    public void unbind() {
    }
}
