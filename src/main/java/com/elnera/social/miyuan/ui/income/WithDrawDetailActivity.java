/*
 * Shows a paged withdrawal history with pull-to-refresh and load-more. onCreate requests page 1
 * and sets up the list. The presenter answers through showWithdrawalList or getDataFail, which
 * stop the refresh indicators, switch between the list and the empty view, and turn load-more on
 * or off. Both listeners read pageIndex, and only a result delivered to showWithdrawalList
 * advances it.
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
import app.ui.binding2.BaseWithdrawListBinding;
import app.ui.dialog.SectionDividerDecoration;
import app.wallet.WithdrawalAdapter;
import app.wallet.WithdrawalDetailsPresenter;
import app.wallet.WithdrawalListView;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.model.responseBean.WithdrawalDetailsResponse;

import java.util.Collection;
import java.util.List;

public class WithDrawDetailActivity extends BaseActivity<BaseWithdrawListBinding,WithdrawalDetailsPresenter> implements WithdrawalListView {


    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_detail;
    }

    public TextView  tvTitle;

    public RecyclerView withdrawRv;

    /**
     * Next page to request. It starts at 1, goes back to 1 on refresh, and grows by one after each
     * delivered result, so after page 1 arrives a load-more asks for page 2.
     */
    public int pageIndex = 1;

    public WithdrawalAdapter adapter;

    public LinearLayout listNullLayout;

    public SmartRefreshLayout refreshLayout;

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, WithDrawDetailActivity.class);
        return intent;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        tvTitle.setText("提现明细");

        // Created before the first request because the reply path calls setList or addData on it.
        adapter = new WithdrawalAdapter();
        presenter.loadWithdrawalDetails(pageIndex);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        withdrawRv.setLayoutManager(linearLayoutManager);

        withdrawRv.addItemDecoration(new SectionDividerDecoration(2, getResources().getColor(R.color.color_f2f)));
        withdrawRv.setAdapter(adapter);

        // Load-more stays off until page 1 arrives with rows and showWithdrawalList turns it on,
        // so page 2 cannot be requested before page 1.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            refreshLayout.setEnableLoadMore(true);
            // Going back to page 1 makes the reply replace the list instead of appending to it.
            pageIndex = 1;
            presenter.loadWithdrawalDetails(pageIndex);
        });

        // pageIndex already points one past the last page shown, so this asks for the next one.
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> presenter.loadWithdrawalDetails(pageIndex));
    }


    public void onViewClicked() {
        this.finish();
    }

    @Override
    public void initPreviousState() {

        if (presenter == null) {
            presenter = new WithdrawalDetailsPresenter();
        }
        // Registers this activity as the WithdrawalListView that receives the presenter's results.
        presenter.attachView(this);
    }

    @Override
    public void showWithdrawalList(List<WithdrawalDetailsResponse.DataBean.WithdrawalListBean> withdrawalListBeans, int pageIndex) {
        // The pageIndex argument, not the field, decides the branch: page 1 replaces the list, and
        // any other page appends to it.
        if (pageIndex == 1) {
            refreshLayout.finishRefresh();
            if (withdrawalListBeans == null || withdrawalListBeans.size() == 0) {
                withdrawRv.setVisibility(View.GONE);
                listNullLayout.setVisibility(View.VISIBLE);
                // An empty first page has nothing after it, so load-more is switched off.
                refreshLayout.setEnableLoadMore(false);
            } else {
                listNullLayout.setVisibility(View.GONE);
                withdrawRv.setVisibility(View.VISIBLE);
                adapter.setList(withdrawalListBeans);
                refreshLayout.setEnableLoadMore(true);
            }
        } else {
            refreshLayout.finishLoadMore();
            adapter.addData((Collection) withdrawalListBeans);
            // An empty later page marks the end of the data, and load-more stays off until the
            // next refresh switches it back on.
            if (withdrawalListBeans.size() == 0) {
                refreshLayout.setEnableLoadMore(false);
            }
        }
        // This also advances after an empty page (an empty page 3 leaves pageIndex at 4), which
        // has no effect while load-more is off.
        this.pageIndex++;
    }

    @Override
    public void getDataFail() {
        // A failure leaves pageIndex unchanged, so the next request asks for the same page again.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Rows already shown stay visible, and only an empty adapter list switches to the empty view.
        if (adapter != null && adapter.getData() != null && adapter.getData().size() == 0) {
            withdrawRv.setVisibility(View.GONE);
            listNullLayout.setVisibility(View.VISIBLE);
        }
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
