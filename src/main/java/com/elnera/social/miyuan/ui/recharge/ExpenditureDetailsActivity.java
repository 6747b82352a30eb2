/*
 * Lists the diamond spending records page by page through ExpenditureDetailsPresenter, with all
 * views built in code. load stores the page and sends it together with searchId.
 * showExpenditureDetails fills ExpenditureDetailAdapter, shows or hides the empty text and moves
 * page on. getDataFail only ends the spinners as failed. Pull to refresh draws a new searchId
 * before asking again for page 1.
 */
package com.elnera.social.miyuan.ui.recharge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity;

import com.elnera.social.miyuan.model.responseBean.CheckDetailsOfExpendituresResponse;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;
import java.util.UUID;

import wallet.records.ExpenditureDetailAdapter;
import wallet.records.ExpenditureDetailsPresenter;
import wallet.records.ExpenditureDetailsView;

/**
 * What the user's diamonds were spent on (requestId 27 by consumerId), page by page. A reload
 * starts a new searchId that the following pages keep.
 */
public class ExpenditureDetailsActivity extends BaseActivity implements ExpenditureDetailsView {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView expenditureRv;
    public TextView emptyTv;
    public ExpenditureDetailAdapter adapter = new ExpenditureDetailAdapter();
    /**
     * The next page to request; load more uses it as it stands.
     */
    public int page = 1;
    /**
     * Drawn once when the activity is created; the first load(1) in onCreate uses this value.
     */
    public String searchId = UUID.randomUUID().toString();

    public static Intent newIntent(Context context) {
        return new Intent(context, ExpenditureDetailsActivity.class);
    }

    @Override
    public void initPreviousState() {
        if (presenter == null) {
            presenter = new ExpenditureDetailsPresenter();
        }
        presenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        // activity_expenditure_details holds no list, so this screen lays out its own views.
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("消费记录");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // The root is set as content first and filled afterwards. emptyTv sits above the refresh
        // layout, takes only its own height when visible, and the list fills the rest.
        setContentView(root);
        refreshLayout = new SmartRefreshLayout(this);
        expenditureRv = new RecyclerView(this);
        expenditureRv.setLayoutManager(new LinearLayoutManager(this));
        expenditureRv.setAdapter(adapter);
        // The RecyclerView becomes the SmartRefreshLayout's content, so pulling and loading more
        // act on the list.
        refreshLayout.addView(expenditureRv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyTv = new TextView(this);
        emptyTv.setText("暂无消费记录");
        emptyTv.setGravity(Gravity.CENTER);
        emptyTv.setVisibility(android.view.View.GONE);
        root.addView(emptyTv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(refreshLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        refreshLayout.setOnRefreshListener(layout -> {
            searchId = UUID.randomUUID().toString();
            load(1);
        });
        // page already points one past the last page shown, so load more asks for the following
        // page under the same searchId.
        refreshLayout.setOnLoadMoreListener(layout -> load(page));
        load(1);
    }

    public void load(int currentPage) {
        page = currentPage;
        ((ExpenditureDetailsPresenter) presenter).requestExpenditureDetails(currentPage, searchId);
    }

    @Override
    public void showExpenditureDetails(List<CheckDetailsOfExpendituresResponse.DataBean.DisburseDetailListBean> list, int currentPage) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        boolean empty = list == null || list.isEmpty();
        // currentPage comes from the presenter's reply, not from the page field, so each reply is
        // placed by the page it answers.
        if (currentPage == 1) {
            // A first page replaces the rows even when it is empty, and only a first page changes
            // the empty text.
            adapter.setList(list);
            emptyTv.setVisibility(empty ? android.view.View.VISIBLE : android.view.View.GONE);
        } else if (!empty) {
            adapter.addData(list);
        }
        // An empty page stops load more; a later refresh that brings rows turns it back on.
        refreshLayout.setEnableLoadMore(!empty);
        if (!empty) {
            // For example, page 2 arrives with rows and page becomes 3. If page 3 then comes back
            // empty, page stays 3.
            page = currentPage + 1;
        }
    }

    @Override
    public void getDataFail() {
        // false ends both spinners as failed. page and the rows stay as they were, so the next
        // load more asks for the same page again.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }
}
