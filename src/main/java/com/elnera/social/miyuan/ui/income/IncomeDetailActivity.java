/*
 * Shows a paged, pull-to-refresh list of income detail entries. onCreate sets up the list and asks
 * CrystalWaterPresenter for page 1. The presenter answers through showCrystalWater, which replaces
 * the list on page 1 and appends to it on later pages, or through getDataFail. pageIndex and
 * requestId are the shared paging state: a refresh resets both, load-more reuses them, and each
 * successful response advances pageIndex by one.
 */
package com.elnera.social.miyuan.ui.income;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity;
import app.ui.binding2.RefreshListBindingBase;
import app.ui.dialog.SectionDividerDecoration;
import app.wallet.CrystalWaterPresenter;
import app.wallet.CrystalWaterView;
import app.wallet.IncomeAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.model.responseBean.CheckDetailsOfExpendituresResponse;
import com.elnera.social.miyuan.ui.details.NewUserDetailActivity;

import java.util.UUID;

public class IncomeDetailActivity extends BaseActivity<RefreshListBindingBase, CrystalWaterPresenter> implements CrystalWaterView {

    public String requestId;
    /**
     * Next page to request; it starts at 1 and only showCrystalWater increments it.
     */
    public int pageIndex = 1;
    public IncomeAdapter adapter;

    public static Intent newIntent(Context context) {
        return new Intent(context, IncomeDetailActivity.class);
    }
    public  RecyclerView incomeRv;
    public  LinearLayout listNullLayout;
    public  SmartRefreshLayout refreshLayout;
    public  TextView tvTitle;


    @Override
    public int getLayoutId() {
        return R.layout.activity_income_detail;

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void getDataFail() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // After a failure, load-more stays off until the next pull-to-refresh turns it back on.
        refreshLayout.setEnableLoadMore(false);
        // The empty view replaces the list only when no rows are loaded, so a failure after
        // earlier pages keeps those rows on screen.
        if (adapter != null && adapter.getData() != null && adapter.getData().size() == 0) {
            listNullLayout.setVisibility(View.VISIBLE);
            incomeRv.setVisibility(View.GONE);
        }
    }


    @Override
    public void initPreviousState() {
        if (presenter == null) {
            presenter = new CrystalWaterPresenter();
        }
        presenter.attachView(this);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle.setText("收益明细");
        adapter = new IncomeAdapter();
        incomeRv.setLayoutManager(new LinearLayoutManager(this));
        incomeRv.addItemDecoration(new SectionDividerDecoration(2, getResources().getColor(R.color.color_f2f)));
        incomeRv.setAdapter(adapter);
        // A new request id starts each refreshed listing; paging keeps it
        requestId = UUID.randomUUID().toString();
        presenter.getCrystalWater(pageIndex, requestId);
        // Load-more stays off until the first page shows there is data.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            // Load-more is turned back on before the reload, so an earlier empty or failed result
            // does not block paging after a refresh.
            refreshLayout.setEnableLoadMore(true);
            pageIndex = 1;
            requestId = UUID.randomUUID().toString();
            presenter.getCrystalWater(pageIndex, requestId);
        });
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            presenter.getCrystalWater(pageIndex, requestId);
        });
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The row's consumer id opens that user's detail screen; the cast assumes the adapter
            // holds only DisburseDetailListBean items.
            NewUserDetailActivity.start(this, ((CheckDetailsOfExpendituresResponse.DataBean.DisburseDetailListBean) adapter1.getData().get(position)).getConsumerId());
        });

    }

    @Override
    public void showCrystalWater(CheckDetailsOfExpendituresResponse.DataBean dataBeans, int pageIndex1) {
        // The page number passed back decides between replace and append. For example, page 1 with
        // rows fills the list and turns load-more on, and a later empty page turns it off.
        if (pageIndex1 == 1) {
            refreshLayout.finishRefresh();
            if (dataBeans.getDisburseDetailList() == null || dataBeans.getDisburseDetailList().size() == 0) {
                incomeRv.setVisibility(View.GONE);
                listNullLayout.setVisibility(View.VISIBLE);
                refreshLayout.setEnableLoadMore(false);
            } else {
                listNullLayout.setVisibility(View.GONE);
                incomeRv.setVisibility(View.VISIBLE);
                refreshLayout.setEnableLoadMore(true);
                adapter.setList(dataBeans.getDisburseDetailList());
            }
        } else {
            refreshLayout.finishLoadMore();
            if (dataBeans.getDisburseDetailList() != null) {
                adapter.addData(dataBeans.getDisburseDetailList());
            }
            // A null or empty page stops further loading.
            if (dataBeans.getDisburseDetailList() == null || dataBeans.getDisburseDetailList().size() == 0) {
                refreshLayout.setEnableLoadMore(false);
            }
        }
        // Runs for every response, including an empty one: page 1 with rows moves the counter to
        // 2, and an empty page 2 moves it to 3; a refresh resets it to 1.
        pageIndex++;
    }

    public void onViewClicked() {
        finish();
    }

}
