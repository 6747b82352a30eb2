/*
 * Shows recommended moments in a two-column staggered grid, with an image banner as the list
 * header, fed by a RecommendPresenter that reports back through RecommendView. onResume requests
 * the current page only while requested is false. onDestroyView resets that flag and sets
 * pageIndex back to 1, so a recreated view starts again from page one. showMomentList replaces or
 * appends the adapter's data, updates the load-more state, ends both refresh animations and
 * advances pageIndex. Refresh, load-more, banner clicks and item-child clicks are handled by
 * listener objects that each receive this fragment.
 */
package com.elnera.social.miyuan.ui.home.dynamic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ui.binding.DynamicBindingBase;
import app.util.analytics.Analytics;
import app.ui.base.BaseFragment;
import app.home.nearby.BannerItem;
import app.home.nearby.ImageBannerAdapter;
import app.message.send.ItemClickListener;
import app.message.send.LoadMoreListener;
import app.message.send.ProhibitLinkListener;
import app.message.send.RecommendAdapter;
import app.message.send.RecommendPresenter;
import app.message.send.RecommendView;
import app.message.send.RefreshListener;
import app.pager.transform.AlphaPageTransformer;
import com.blankj.utilcode.util.StringUtils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.banner.Banner;
import com.elnera.social.miyuan.banner.indicator.CircleIndicator;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class RecommendFragment extends BaseFragment<DynamicBindingBase, RecommendPresenter> implements RecommendView {
    public RecyclerView dynamic_rv;
    public SmartRefreshLayout smartRefreshLayout;
    public RecommendAdapter adapter;
    /**
     * Sent with every list request and read by showMomentList: empty means replace the adapter's
     * list, non-empty means append. No code in this class changes it from the empty string.
     */
    public String tag = "";
    /**
     * Page number for the next request; it starts at 1 and goes up after every delivered list,
     * including an empty one.
     */
    public int pageIndex = 1;
    /**
     * Stops onResume from requesting again each time the fragment resumes; only onDestroyView
     * clears it.
     */
    public boolean requested = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic_recommend;
    }

    @Override
    public void initPresenter() {
        if (this.isPresenterNull()) {
            presenter = new RecommendPresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        requested = false;
        pageIndex = 1;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!requested) {
            // Gender "man" is sent as 1 and any other value as 2; equals is called on getGender(),
            // so that value must not be null.
            presenter.requestRecommendList(UserInfo.getInstance().getUserId(), pageIndex, tag, UserInfo.getInstance().getGender().equals("man") ? 1 : 2, "");
            requested = true;
        }

    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Analytics.onEventWithChannel("share_post_page", "");
        dynamic_rv.setLayoutManager(new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL));
        dynamic_rv.setItemAnimator(null);
        adapter = new RecommendAdapter();
        dynamic_rv.setAdapter(adapter);
        // Typed as BaseQuickAdapter to reach addHeaderView. The header is inflated with a null
        // parent, so its root's layout attributes are not applied from a parent.
        com.chad.library.adapter.base.BaseQuickAdapter headerAdapter = adapter;
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_home_banner_header, null, false);
        Banner banner = headerView.findViewById(R.id.home_banner);
        banner.setAdapter(new ImageBannerAdapter(BannerItem.getBanners()));
        banner.setIndicator(new CircleIndicator(getContext()));
        banner.setIndicatorGravity(0);
        banner.setPageTransformer(new AlphaPageTransformer());
        banner.setOnBannerListener(new ProhibitLinkListener(this));
        headerAdapter.addHeaderView(headerView);
        // Pull-up loading in the refresh layout is turned off; paging is driven instead by the
        // adapter's load-more module, enabled below.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        com.chad.library.adapter.base.module.BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new LoadMoreListener(this));
        loadMoreModule.setEnableLoadMore(true);
        adapter.setOnItemChildClickListener(new ItemClickListener(this));
    }

    @Override
    public void showLoadError() {
        // Ends whichever animation is running. pageIndex is not advanced, so the next request asks
        // for the same page.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void showMomentList(List<MomentData> list) {
        //过滤掉空数据
        Iterator<MomentData> iterator = list.iterator();
        while (iterator.hasNext()) {
            MomentData momentData = iterator.next();
            if (momentData == null) {
                iterator.remove();
            }
        }
        // With an empty tag, setList replaces everything shown; with a tag, addData appends the
        // page to the existing items.
        if (StringUtils.isEmpty(tag)) {
            adapter.setList(list);
        } else {
            adapter.addData((Collection) list);
        }
        // Checked after nulls are removed, so a page made up only of nulls also ends loading;
        // false is passed so the end-of-list footer stays visible.
        if (list.size() == 0) {
            adapter.getLoadMoreModule().loadMoreEnd(false);
        } else{
            adapter.getLoadMoreModule().loadMoreComplete();
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // Advances even on an empty page; for example, the first list, delivered at page 1, sets
        // it to 2.
        pageIndex++;
    }
}
