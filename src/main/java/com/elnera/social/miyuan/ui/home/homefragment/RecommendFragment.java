/*
 * Shows recommended users in a grid fetched page by page through RecommendPeoplePresenter, with
 * pull-to-refresh and pull-up paging from a TwinklingRefreshLayout. The page counter is shared:
 * onActivityCreated requests page 1, load-more pre-increments it, refresh resets it to 1, and
 * onNearByResult reads it to either start a fresh adapter or append. The refresh and load-more
 * indicators are closed on a fixed one-second timer rather than when a response arrives.
 */
package com.elnera.social.miyuan.ui.home.homefragment;

import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.nearby.AlternatingSpacingDecoration;
import app.home.nearby.NearByCallback;
import app.home.nearby.RecommendPeoplePresenter;
import app.home.nearby.NearbyUserAdapter;
import app.ui.base.BaseFragment;
import app.ui.binding.RefreshBaseBinding;
import app.binding.refresh.RefreshListenerAdapter;
import app.util2.AppUtils;

import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.banner.Banner;
import com.elnera.social.miyuan.model.responseBean.NearByResponse;
import com.elnera.social.miyuan.tkrefreshlayout.Footer.MyFooterView;
import com.elnera.social.miyuan.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnera.social.miyuan.tkrefreshlayout.header.MyHeaderView;

public class RecommendFragment extends BaseFragment<RefreshBaseBinding, RecommendPeoplePresenter> implements NearByCallback {

    public NestedScrollView refreshLayout;

    public TwinklingRefreshLayout homeRefresh;

    public Banner homeBanner;
    public RecyclerView homeRv;

    public NearbyUserAdapter adapter;
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_child;
    }

    @Override
    public void initPresenter() {
        if(isPresenterNull()){
            presenter = new RecommendPeoplePresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first page is requested here, with page still at its initial 1.
        presenter.loadNearBy(page);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        homeBanner.setVisibility(View.GONE);

        GridLayoutManager layoutManager;
        // A gender that matches the sexM string gives a 2-column grid; any other value gives 3
        // columns.
        if (UserInfo.getInstance().getGender().equals(getString(R.string.sexM))) {
            layoutManager = new GridLayoutManager(getContext(), 2);
        } else {
            layoutManager = new GridLayoutManager(getContext(), 3);
        }
        homeRv.setLayoutManager(layoutManager);
        // 6 dp of spacing, converted to whole pixels, is passed to the alternating item
        // decoration.
        homeRv.addItemDecoration(new AlternatingSpacingDecoration(AppUtils.dpToPxRound(6.0F)));
        adapter = new NearbyUserAdapter();
        homeRv.setAdapter(adapter);

        // refresh
        homeRefresh.setHeaderView(new MyHeaderView(getContext()));
        homeRefresh.setBottomView(new MyFooterView(getContext()));
        homeRefresh.setHeaderHeight(100);
        homeRefresh.setMaxHeadHeight(120);

        // Pull gestures are detected on the NestedScrollView bound as refreshLayout.
        homeRefresh.setTargetView(refreshLayout);
        homeRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMoreBegin(TwinklingRefreshLayout refreshLayout) {



                // The counter is advanced before the request, so the response handled in
                // onNearByResult sees a page above 1 and appends.
                presenter.loadNearBy(++page);
                // The footer closes after 1000 ms whether or not the response has arrived.
                refreshLayout.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        refreshLayout.finishLoadMore();
                    }
                }, 1000);
            }

            @Override
            public void onRefreshComplete(TwinklingRefreshLayout refreshLayout) {
                // Resets the counter to 1 and reloads, so the result replaces the adapter; the
                // header is closed 1000 ms later.
                presenter.loadNearBy(page = 1);
                refreshLayout.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        refreshLayout.finishRefreshing();
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void onNearByResult(NearByResponse nearByResponse) {
        if (nearByResponse.getDataBean() != null) {
            // Page 1, including after a refresh, starts a fresh adapter; later pages are appended.
            if (page == 1) {
                adapter = new NearbyUserAdapter();
                homeRv.setAdapter(adapter);
            }
            adapter.addData(nearByResponse.getDataBean().getUserBases());
        }
    }
}
