package com.elnera.social.miyuan.ui.home.conversationfragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import h.b.c_2;

/**
 * {@link FriendListAdapter.FriendViewHolder} 的视图绑定
 */
public class FriendListAdapter$FriendViewHolder_ViewBinding implements Unbinder {

    public FriendListAdapter$FriendViewHolder_ViewBinding(FriendListAdapter.FriendViewHolder target, View source) {
        target.userHeadImg = c_2.b(source, R.id.user_head_img, "field 'userHeadImg'", ImageView.class);
        target.nicknameTv = c_2.b(source, R.id.nickname_tv, "field 'nicknameTv'", androidx.appcompat.widget.AppCompatTextView.class);
    }
}
