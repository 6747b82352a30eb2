/*
 * Friend list screen: it creates and attaches a FriendListPresenter once and, on every resume,
 * asks it for the friend list and the friend requests. onViewCreated sets up a vertical
 * RecyclerView whose adapter gets the ten strings "0" to "9", with row dividers. The RecyclerView
 * is then set to GONE, so it takes no space on screen.
 */
package com.elnera.social.miyuan.ui.home.conversationfragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FriendListBindingBase;
import app.ui.base.BaseFragment;
import app.social.friend.FriendListPresenter;
import app.social.friend.FriendRequestView;

import com.elnera.social.miyuan.R;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class FriendFragment extends BaseFragment<FriendListBindingBase, FriendListPresenter> implements FriendRequestView {
    public RecyclerView friendListRv;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_friend;
    }

    @Override
    public void initPresenter() {
        if (isPresenterNull()) {
            presenter = new FriendListPresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Timber.d("FriendFragment:onActivityCreated");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on each resume, so returning to this screen reloads friends and friend
        // requests.
        presenter.getFriendList();
        presenter.getFriendRequestList();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        friendListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        List<String> items = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            items.add(String.valueOf(i));
        }
        friendListRv.setAdapter(new FriendListAdapter<>(getContext(), items));
        // 1 is DividerItemDecoration's vertical orientation, drawing a divider below each row of
        // this vertical list.
        friendListRv.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(getContext(), 1));
        friendListRv.setVisibility(View.GONE);
    }
}
