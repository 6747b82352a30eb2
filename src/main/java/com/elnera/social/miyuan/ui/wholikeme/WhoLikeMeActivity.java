/*
 * Shows the users who liked the current user in a paged list with pull-to-refresh. The first page
 * arrives as a serialized extra under "dataList", so the screen renders without a request. Later
 * pages come from TargetUsersPresenter.loadTargetUsers and return through onTargetUsersLoaded. The
 * page field holds the next page to request: refresh resets it to 1, and each result replaces the
 * list on page 1 or is appended otherwise, after which page is incremented.
 */
package com.elnera.social.miyuan.ui.wholikeme;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.social.TargetUsersPresenter;
import app.social.TargetUsersView;
import app.social.friend.SpacingDecoration;
import app.ui.base.BaseActivity;
import app.ui.binding.LikeMeBindingBase;
import app.util2.AppUtils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.model.responseBean.GetTargetUsersResponse;

public class WhoLikeMeActivity extends BaseActivity<LikeMeBindingBase, TargetUsersPresenter>
        implements TargetUsersView {

    public WhoLikeAdapter adapter;
    public int page = 1;
    public GetTargetUsersResponse.DataBean dataBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // newIntent adds no extras, so a caller must add "dataList" itself before starting the
        // activity.
        dataBean = (GetTargetUsersResponse.DataBean) getIntent().getSerializableExtra("dataList");
        super.onCreate(savedInstanceState);
        titleTv.setText("谁喜欢我");

        // 第一次请求为空
        if (dataBean.getUserList() == null || dataBean.getUserList().size() == 0) {
            likeRv.setVisibility(View.GONE);
            listNull.setVisibility(View.VISIBLE);
            refreshLayout.setEnableLoadMore(false);
        } else {
            // The extra already counts as page 1, so the first load-more asks for page 2.
            page = 2;
            refreshLayout.setEnableLoadMore(true);
        }

        likeRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares the extra's list object, and later pages grow it in place.
        adapter = new WhoLikeAdapter(this, dataBean.getUserList());
        likeRv.setAdapter(adapter);
        likeRv.addItemDecoration(new SpacingDecoration(AppUtils.dpToPxRound(10f)));

        // Example: after two load-mores page is 4; a refresh sets it to 1, the result replaces the
        // list, and page becomes 2.
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            refreshLayout.setEnableLoadMore(true);
            page = 1;
            presenter.loadTargetUsers(page);
        });
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> presenter.loadTargetUsers(page));
    }

    @Override
    public void initPreviousState() {
        if (presenter == null) {
            presenter = new TargetUsersPresenter();
        }
        presenter.attachView(this);
    }

    @Override
    public void onTargetUsersLoaded(GetTargetUsersResponse.DataBean dataBean) {
        // page still holds the number just requested, so 1 means this result came from a refresh.
        if (page == 1) {
            refreshLayout.finishRefresh();
            // 第一次请求为空
            if (dataBean == null || dataBean.getUserList().size() == 0) {
                likeRv.setVisibility(View.GONE);
                listNull.setVisibility(View.VISIBLE);
                refreshLayout.setEnableLoadMore(false);
            } else {
                likeRv.setVisibility(View.VISIBLE);
                listNull.setVisibility(View.GONE);
                // The adapter now holds the response's list, so later pages are appended to it.
                adapter.dataList = dataBean.getUserList();
                adapter.notifyDataSetChanged();
                refreshLayout.setEnableLoadMore(true);
            }
        } else {
            // Later pages are appended to the adapter's list in place. Only an empty page calls
            // refreshLayout.setEnableLoadMore(false) in this branch.
            refreshLayout.finishLoadMore();
            adapter.dataList.addAll(dataBean.getUserList());
            adapter.notifyDataSetChanged();
            if (dataBean.getUserList().size() == 0) {
                refreshLayout.setEnableLoadMore(false);
            }
        }
        // Runs for every result, empty ones included, so an empty page still advances page while
        // load-more is switched off.
        page++;
    }

    @Override
    public void getDataFail() {
        // Both finishers are called because the failed request could have been a refresh or a
        // load-more; page is left unchanged, and load-more stays off until a refresh turns it back
        // on.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.setEnableLoadMore(false);
    }

    // ---------------------------- view -------------------------------------
    public RecyclerView likeRv;
    public AppCompatTextView titleTv;
    public SmartRefreshLayout refreshLayout;
    public LinearLayout listNull;

    @Override
    public int getLayoutId() {
        return R.layout.activity_who_like;
    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, WhoLikeMeActivity.class);
        return intent;
    }

    public void onViewClicked() {
        finish();
    }
}
