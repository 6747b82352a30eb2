/*
 * A screen listing blacklisted users, loaded page by page through BlacklistPresenter. It starts
 * with the first page passed in the "blacklist" intent extra. Pull-to-refresh requests page 1 and
 * load-more requests the current pageIndex. showBlacklist receives each page and then advances
 * pageIndex. Removing a user goes through a confirmation dialog, a presenter call with the target
 * user id, and onBlacklistRemoved, which drops the remembered row.
 */
package com.elnera.social.miyuan.ui.blacklist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.blacklist.presenter.BlacklistPresenter;
import app.blacklist.presenter.BlacklistView;
import app.social.friend.SpacingDecoration;
import app.ui.base.BaseActivity;
import app.ui.binding2.AbstractBlacklistBinding;
import app.util2.AppUtils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.dialogs.DeleteDynamicDialog;
import com.elnera.social.miyuan.model.responseBean.GetTargetUsersResponse;

public class BlacklistActivity extends BaseActivity<AbstractBlacklistBinding, BlacklistPresenter> implements BlacklistView {
    public BlacklistAdapter adapter;
    public TextView tvTitle;
    public RecyclerView blackListRv;
    public LinearLayout emptyBlacklistLayout;
    public SmartRefreshLayout refreshLayout;
    /**
     * The row awaiting removal. It is set when a remove button is tapped, then read by the dialog
     * and by onBlacklistRemoved; it is -1 before any tap.
     */
    public int selectedPosition = -1;
    /**
     * The next page to request; when it is 1, the incoming page replaces the list instead of being
     * appended.
     */
    public int pageIndex = 1;

    public DeleteDynamicDialog deleteDialog;
    // 获取到的黑名单
    public GetTargetUsersResponse.DataBean blacklistData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_blacklist;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, BlacklistActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //获取之前获取到的黑名单
        blacklistData = (GetTargetUsersResponse.DataBean) getIntent().getSerializableExtra("blacklist");
        // tvTitle and the other view fields must be assigned by the time super.onCreate returns,
        // since they are used right after it.
        super.onCreate(savedInstanceState);
        tvTitle.setText("黑名单");
        adapter = new BlacklistAdapter();
        if (blacklistData != null) {
            adapter.setUserList(blacklistData.getUserList());
        }
        // A missing or empty first page shows the empty layout and turns load-more off.
        if (blacklistData == null || blacklistData.getUserList() == null || blacklistData.getUserList().size() == 0){
            emptyBlacklistLayout.setVisibility(View.VISIBLE);
            blackListRv.setVisibility(View.GONE);
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
            // The passed-in data counts as page 1, so the first load-more asks for page 2.
            pageIndex = 2;
        }

        adapter.removeListener = new BlacklistAdapter.OnRemoveListener() {
            @Override
            public void onItemRemove(int position) {
                selectedPosition = position;
                // The dialog is built once and reused. Its listener reads selectedPosition only on
                // confirmation, so it always acts on the most recently tapped row.
                if (deleteDialog == null) {

                    deleteDialog = new DeleteDynamicDialog();
                    deleteDialog.setContent("是否移除黑名单");
                    deleteDialog.setListener(() -> {
                        GetTargetUsersResponse.DataBean.UserListBean userListBean = adapter.userList.get(selectedPosition);
                        presenter.deleteBlackUser(userListBean.getTargetUserId());
                    });
                }
                deleteDialog.show(getSupportFragmentManager(), "DeleteDynamicDialog");
            }
        };

        blackListRv.setLayoutManager(new LinearLayoutManager(this));
        blackListRv.addItemDecoration(new SpacingDecoration(AppUtils.dpToPxRound(10.0f)));
        blackListRv.setAdapter(adapter);
        // A refresh turns load-more back on after an empty page or a failure, and starts paging
        // again from 1.
        refreshLayout.setOnRefreshListener( refreshlayout -> {
            refreshlayout.setEnableLoadMore(true);
            pageIndex = 1;
            presenter.loadBlacklist(pageIndex);
        });

        refreshLayout.setOnLoadMoreListener( refreshlayout -> {
            presenter.loadBlacklist(pageIndex);
        });
    }

    @Override
    public void onBlacklistRemoved() {
        // Runs after the presenter reports success; it removes the remembered row and redraws the
        // whole list.
        adapter.userList.remove(selectedPosition);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showBlacklist(GetTargetUsersResponse.DataBean data) {
        // Page 1 replaces the list or shows the empty layout; any later page is appended.
        if (pageIndex == 1) {
            refreshLayout.finishRefresh();
            if (data == null || data.getUserList().size() == 0){
                blackListRv.setVisibility(View.GONE);
                emptyBlacklistLayout.setVisibility(View.VISIBLE);
                refreshLayout.setEnableLoadMore(false);
            } else {
                emptyBlacklistLayout.setVisibility(View.GONE);
                blackListRv.setVisibility(View.VISIBLE);
                adapter.setUserList(data.getUserList());
                refreshLayout.setEnableLoadMore(true);
            }
        } else {
            refreshLayout.finishLoadMore();
            if (data != null) {
                adapter.userList.addAll(data.getUserList());
            }
            adapter.notifyDataSetChanged();
            // An empty or missing page turns load-more off.
            if (data == null || data.getUserList().size() == 0) {
                refreshLayout.setEnableLoadMore(false);
            }
        }
        // Advances after each page, e.g. a refresh sets 1, its result makes it 2, and the next
        // load-more requests 2 and leaves 3.
        pageIndex ++;
    }

    @Override
    public void getDataFail() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // After a failure, load-more stays off until the next refresh turns it back on.
        refreshLayout.setEnableLoadMore(false);

        if (adapter != null) {
            // The empty layout is only shown when the list exists and is empty; a null list leaves
            // the views as they are.
            if (adapter.userList != null && adapter.userList.size() == 0) {
                blackListRv.setVisibility(View.GONE);
                emptyBlacklistLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void initPreviousState() {
        // The presenter is created on first use and attached to this view.
        if (presenter == null) {
            presenter = new BlacklistPresenter();
        }
        presenter.attachView(this);
    }

    public void onBackBtnClicked() {
        finish();
    }
}
