/*
 * Shows a pull-to-refresh list of users who viewed the current user. The first page comes from a
 * serializable "dataList" extra, and later pages come through the presenter. onCreate fills the
 * adapter from the extra, hands the presenter a chat entry with id "-2", resets the stored unseen
 * count, and wires refresh and load-more to presenter.loadTargetUsers(loadState). The presenter
 * answers through showTargetUsers or getDataFail. loadState is the page number shared between
 * these calls: refresh sets it to 1, and each delivered page raises it by one.
 */
package com.elnera.social.miyuan.ui.wholookme;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.VisitorsBinding;
import app.ui.base.BaseActivity;
import app.social.friend.SpacingDecoration;
import app.social.targetusers.VisitorsPresenter;
import app.social.targetusers.TargetUsersView;

import com.blankj.utilcode.util.SPUtils;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.util2.AppUtils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.model.responseBean.GetTargetUsersResponse;

public class VisitorsActivity extends BaseActivity<VisitorsBinding, VisitorsPresenter> implements TargetUsersView {

    public TextView titleTv;
    public RecyclerView visitorsRv;
    public LinearLayout listNull;
    public SmartRefreshLayout refreshLayout;

    public VisitorsAdapter adapter;
    /**
     * Next page to request. The value 1 means a refresh that replaces the list, and any other
     * value appends. It is 2 after the extra is shown, and each showTargetUsers call adds one, so
     * a refresh followed by two load-mores requests pages 1, 2 and 3.
     */
    public int loadState;
    /**
     * First page shown, read from the intent. It is null when the extra is absent, and the empty
     * view then shows.
     */
    public GetTargetUsersResponse.DataBean visitorData;

    public static Intent newIntent(Context context) {
        return new Intent(context, VisitorsActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText("谁看过我");
        visitorData = (GetTargetUsersResponse.DataBean) getIntent().getSerializableExtra("dataList");

        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId("-2");
        chatInfo.setChatName("谁看过我");
        chatInfo.setTopChat(false);
        chatInfo.setType(1);
        presenter.startChat(chatInfo);

        // Zeroes the unseen-visitor counter kept per user, keyed by the current user id. onPause
        // writes it again when the screen is left.
        SPUtils.getInstance().put("sp_who_see_num_" + UserInfo.getInstance().getUserId(), 0);

        if (adapter == null) {
            adapter = new VisitorsAdapter<GetTargetUsersResponse.DataBean.UserListBean>(this);
        }
        // With no first page, the empty view is shown and load-more is blocked. Otherwise the next
        // request is page 2, since refresh treats page 1 as the start.
        if (visitorData == null || visitorData.getUserList().size() == 0) {
            visitorsRv.setVisibility(View.GONE);
            listNull.setVisibility(View.VISIBLE);
            refreshLayout.setEnableLoadMore(false);
        } else {
            loadState = 2;
            refreshLayout.setEnableLoadMore(true);
        }
        // A null list here makes getItemCount report zero rows.
        adapter.items = visitorData == null ? null : visitorData.getUserList();
        adapter.notifyDataSetChanged();
        visitorsRv.setLayoutManager(new LinearLayoutManager(this));
        visitorsRv.setAdapter(adapter);
        visitorsRv.addItemDecoration(new SpacingDecoration(AppUtils.dpToPxRound(10.0F)));
        // Pull-to-refresh turns load-more back on, because an empty page or a failure may have
        // switched it off, and restarts from page 1.
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshlayout -> {
            refreshlayout.setEnableLoadMore(true);
            loadState = 1;
            presenter.loadTargetUsers(loadState);
        });
        // Load-more requests the current loadState page without changing it, and showTargetUsers
        // advances it once the page arrives.
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshlayout -> presenter.loadTargetUsers(loadState));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        SPUtils.getInstance().put("sp_who_see_num_" + UserInfo.getInstance().getUserId(), 0);
    }

    public void onBackBtnClicked() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_visitors;
    }

    @Override
    public void initPreviousState() {
        // Creates the presenter on the first call and attaches this activity as its view. That
        // attachment is how results reach showTargetUsers and getDataFail.
        if (presenter == null) {
            presenter = new VisitorsPresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public void showTargetUsers(GetTargetUsersResponse.DataBean dataBean) {
        // Page 1 replaces the whole list and switches between the empty view and the list. Later
        // pages append to the existing items, and an empty page turns load-more off as the end of
        // the data.
        if (loadState == 1) {
            refreshLayout.finishRefresh();
            if (dataBean == null || dataBean.getUserList().size() == 0) {
                visitorsRv.setVisibility(View.GONE);
                listNull.setVisibility(View.VISIBLE);
                refreshLayout.setEnableLoadMore(false);
            } else {
                listNull.setVisibility(View.GONE);
                visitorsRv.setVisibility(View.VISIBLE);
                adapter.items = dataBean.getUserList();
                adapter.notifyDataSetChanged();
                refreshLayout.setEnableLoadMore(true);
            }
        } else {
            refreshLayout.finishLoadMore();
            adapter.items.addAll(dataBean.getUserList());
            adapter.notifyDataSetChanged();
            if (dataBean.getUserList().size() == 0) {
                refreshLayout.setEnableLoadMore(false);
            }
        }
        // Advances to the next page whichever branch ran.
        loadState += 1;
    }

    @Override
    public void getDataFail() {
        // Stops both spinners and disables load-more until a new pull-to-refresh re-enables it.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.setEnableLoadMore(false);
    }
}
