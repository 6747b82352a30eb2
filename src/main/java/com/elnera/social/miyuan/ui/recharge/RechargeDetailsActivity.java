/*
 * Lists the user's recharge records page by page through RechargeDetailsPresenter, with the same
 * paging scheme as the spending list but no search id. load stores the page and asks the
 * presenter. showRechargeRecords places each reply by the page number it answers and moves page
 * on. getDataFail ends the spinners as failed.
 */
package com.elnera.social.miyuan.ui.recharge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.model.responseBean.CheckRechargeDetailResponse;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import wallet.records.RechargeDetailsPresenter;
import wallet.records.RechargeDetailsView;
import wallet.records.RechargeRecordAdapter;

/**
 * The user's paid recharges (requestId 28), page by page: pull to reload, scroll to the end for
 * the next page; an empty first page shows the "no records" view.
 */
public class RechargeDetailsActivity extends BaseActivity implements RechargeDetailsView {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recordsRv;
    public View noRecordLayout;
    public RechargeRecordAdapter adapter = new RechargeRecordAdapter();
    /**
     * The next page to request. After a non-empty page it is one past that page.
     */
    public int page = 1;

    public static Intent newIntent(Context context) {
        return new Intent(context, RechargeDetailsActivity.class);
    }

    @Override
    public void initPreviousState() {
        if (presenter == null) {
            presenter = new RechargeDetailsPresenter();
        }
        presenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshLayout = findViewById(R.id.refreshLayout);
        recordsRv = findViewById(R.id.recharge_list_rv);
        noRecordLayout = findViewById(R.id.no_recorder_layout);
        recordsRv.setLayoutManager(new LinearLayoutManager(this));
        recordsRv.setAdapter(adapter);
        // Pull to refresh restarts from page 1, and load more asks for page as it stands.
        refreshLayout.setOnRefreshListener(layout -> load(1));
        refreshLayout.setOnLoadMoreListener(layout -> load(page));
        // The first page is requested as soon as the views are wired.
        load(1);
    }

    public void load(int currentPage) {
        page = currentPage;
        ((RechargeDetailsPresenter) presenter).requestRechargeDetails(currentPage);
    }

    @Override
    public void showRechargeRecords(List<CheckRechargeDetailResponse.DataBean.RechargeRecordListBean> records, int currentPage) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        boolean empty = records == null || records.isEmpty();
        // A first page replaces the rows and switches between the list and the no-record view. An
        // empty later page changes nothing except turning load more off.
        if (currentPage == 1) {
            adapter.setList(records);
            noRecordLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
            recordsRv.setVisibility(empty ? View.GONE : View.VISIBLE);
        } else if (!empty) {
            adapter.addData(records);
        }
        refreshLayout.setEnableLoadMore(!empty);
        if (!empty) {
            // For example, page 1 arrives with records and page becomes 2; an empty reply leaves
            // page unchanged.
            page = currentPage + 1;
        }
    }

    @Override
    public void getDataFail() {
        // The spinners end as failed. page is left as load set it, so the next load more asks for
        // the same page again.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }
}
