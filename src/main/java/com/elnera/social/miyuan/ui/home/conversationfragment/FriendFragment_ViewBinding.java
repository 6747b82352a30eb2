/*
 * Finds the friend list RecyclerView in the fragment's inflated view and stores it on
 * FriendFragment, so the fragment can use the list once binding has run.
 */
package com.elnera.social.miyuan.ui.home.conversationfragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import butterknife.internal.Utils;

/**
 * {@link FriendFragment} 的视图绑定
 */
public class FriendFragment_ViewBinding implements Unbinder {

    public FriendFragment_ViewBinding(FriendFragment target, View source) {
        // findRequiredViewAsType throws, naming friendListRv, if the layout has no friend_list_rv
        // view or that view is not a RecyclerView.
        target.friendListRv = Utils.findRequiredViewAsType(source, R.id.friend_list_rv, "field 'friendListRv'", RecyclerView.class);
    }

    public void unbind() {
    }
}
