/*
 * Shows a paged list of the users the current user likes, fetched through TargetUsersPresenter
 * with like type 1. The page field holds the next page to ask for: load stores it and calls the
 * presenter, and showTargetUsers, the view callback, fills MyLikeAdapter's list and moves page on.
 * A first page passed in the intent is shown without a request. The other view callbacks are left
 * empty.
 */
package com.elnera.social.miyuan.ui.myLike;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mine.changeuser.TargetUsersPresenter;
import app.mine.changeuser.TargetUsersView;
import app.social.friend.SpacingDecoration;
import app.ui.base.BaseActivity;
import app.util2.AppUtils;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.model.responseBean.GetTargetUsersResponse;
import com.elnera.social.miyuan.model.responseBean.GetUserInfoResponse;
import com.elnera.social.miyuan.model.responseBean.MineResponse;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * The users I like (requestId 17, likeType 1). The first page comes in the intent under
 * "dataList"; pull to reload, scroll to the end for the next page; a row opens the user.
 */
public class MyLikeActivity extends BaseActivity implements TargetUsersView {

    public static final int LIKE_TYPE_I_LIKE = 1;

    public SmartRefreshLayout refreshLayout;
    public RecyclerView myLikeRv;
    public LinearLayout listNull;
    public MyLikeAdapter adapter;
    /**
     * After a non-empty page is shown, this is one past that page, so it is the one load more asks
     * for.
     */
    public int page = 1;

    public static Intent newIntent(Context context) {
        return new Intent(context, MyLikeActivity.class);
    }

    @Override
    public void initPreviousState() {
        // The presenter is created only once, but it is attached to this view on every call.
        if (presenter == null) {
            presenter = new TargetUsersPresenter();
        }
        presenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_like;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshLayout = findViewById(R.id.refreshLayout);
        myLikeRv = findViewById(R.id.my_like_rv);
        listNull = findViewById(R.id.ll_my_like_empty);
        adapter = new MyLikeAdapter(this, new ArrayList<>());
        myLikeRv.setLayoutManager(new LinearLayoutManager(this));
        myLikeRv.setAdapter(adapter);
        myLikeRv.addItemDecoration(new SpacingDecoration(AppUtils.dpToPxRound(10f)));
        // Pull to refresh always restarts from page 1, while load more asks for page, which
        // already points past the last page shown.
        refreshLayout.setOnRefreshListener(layout -> load(1));
        refreshLayout.setOnLoadMoreListener(layout -> load(page));

        // getSerializableExtra returns null when no "dataList" extra is set, and then page 1 is
        // loaded from the network.
        GetTargetUsersResponse.DataBean first = (GetTargetUsersResponse.DataBean) getIntent().getSerializableExtra("dataList");
        if (first != null) {
            // page must be 1 here so that showTargetUsers replaces the list and then moves page to
            // 2.
            page = 1;
            showTargetUsers(first);
        } else {
            load(1);
        }
    }

    public void load(int currentPage) {
        // page is set before the request so showTargetUsers can tell whether the reply is the
        // first page.
        page = currentPage;
        ((TargetUsersPresenter) presenter).getTargetUsers(currentPage, LIKE_TYPE_I_LIKE);
    }

    /** The page asked for last (page) arrives: page 1 replaces the list, later pages append. */
    @Override
    public void showTargetUsers(GetTargetUsersResponse.DataBean dataBean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A null bean, a null list and an empty list all count as empty.
        boolean empty = dataBean == null || dataBean.getUserList() == null || dataBean.getUserList().isEmpty();
        // Only the first page chooses between the list and the empty view; an empty later page
        // leaves the rows already shown.
        if (page == 1) {
            adapter.dataList.clear();
            myLikeRv.setVisibility(empty ? View.GONE : View.VISIBLE);
            listNull.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
        if (!empty) {
            adapter.dataList.addAll(dataBean.getUserList());
            // For example, load(1) brings users and page becomes 2, so the next load more asks for
            // page 2. An empty reply leaves page unchanged.
            page++;
        }
        adapter.notifyDataSetChanged();
        // An empty page turns load more off, and the next non-empty page, for example after a pull
        // refresh, turns it back on.
        refreshLayout.setEnableLoadMore(!empty);
    }

    @Override
    public void showUserInfo(GetUserInfoResponse.DataBean dataBean) {
    }

    @Override
    public void showMine(MineResponse.DataBean dataBean) {
    }

    @Override
    public void showLikedUsers(GetTargetUsersResponse.DataBean dataBean) {
    }

    @Override
    public void showMatchedUsers(GetTargetUsersResponse.DataBean dataBean) {
    }
}
