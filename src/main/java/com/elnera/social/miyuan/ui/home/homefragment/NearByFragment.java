/*
 * Lists nearby users in a grid below a banner header: two columns when the profile's sex matches
 * sexM, otherwise three with spacing. Pull-to-refresh loads page 1, and the adapter's auto
 * load-more requests later pages; both call presenter.loadNearbyPeople, and showNearbyUsers
 * replaces the list or appends to it depending on pageNo. A tap on an item or its like view
 * records clickedPosition. Both refreshLikeState, after the like request, and HOME_LIKE events
 * from elsewhere update the row at that index. A complete-your-profile dialog appears only while
 * allowPerfectPrompt is still set.
 */
package com.elnera.social.miyuan.ui.home.homefragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RefreshBaseBinding;
import app.pager.transform.AlphaPageTransformer;
import app.ui.base.BaseFragment;
import app.home.nearby.BannerItem;
import app.home.nearby.GridSpacingDecoration;
import app.home.nearby.ImageBannerAdapter;
import app.home.nearby.ProhibitClickListener;
import app.home.nearby.NearbyPresenter;
import app.home.nearby.NearbyUserAdapter;
import app.home.nearby.NearbyView;
import app.ui.binding.feature.profile.ProfileViewModel;

import timber.log.Timber;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.banner.Banner;
import com.elnera.social.miyuan.banner.indicator.CircleIndicator;
import com.elnera.social.miyuan.dialogs.BaseXpopup;
import com.elnera.social.miyuan.model.responseBean.NearByResponse;
import com.elnera.social.miyuan.ui.details.NewUserDetailActivity;
import com.elnera.social.miyuan.ui.editprofile.EditProfileActivity;

import java.util.Collection;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.util2.AppUtils;

/**
 * 附近
 */

public class NearByFragment extends BaseFragment<RefreshBaseBinding, NearbyPresenter> implements NearbyView {

    public RecyclerView homeRv;
    public SmartRefreshLayout homeRefresh;

    /**
     * Indexes into getData() leave out the banner header, so a row's adapter position is its data
     * index plus 1.
     */
    public NearbyUserAdapter adapter;

    /**
     * Data index of the last tapped row. A tap made before an earlier like response arrives moves
     * the target of refreshLikeState and of HOME_LIKE events.
     */
    public int clickedPosition;

    /**
     * Reset to 1 on refresh and pre-incremented for each load-more; showNearbyUsers reads it to
     * choose between replacing and appending.
     */
    public int pageNo = 1;

    /**
     * Both listeners clear this before they request data, and the profile prompt needs it still
     * true.
     */
    public boolean allowPerfectPrompt = true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_child;
    }

    @Override
    public void initPresenter() {
        if (isPresenterNull()) {
            presenter = new NearbyPresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final MessageEvent event) {
        // The event's int value becomes the row's like state, applied to the last tapped row and
        // redrawn with the "like" payload.
        if (event.getType() == MessageEvent.HOME_LIKE) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((NearByResponse.DataBean.UserBasesBean) adapter.getData().get(clickedPosition)).setIsLike(event.getIntValue());
                    // +1 skips the banner header
                    adapter.notifyItemChanged(clickedPosition + 1, "like");
                }
            });
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GridLayoutManager mLayoutManager;
        // The same sex test picks both the column count and the adapter form: sexM gives two
        // columns and the default adapter, any other value gives three columns, 6dp spacing and
        // NearbyUserAdapter(false).
        if (ProfileViewModel.getInstance().getSex().equals(getString(R.string.sexM))) {
            mLayoutManager = new GridLayoutManager(getContext(), 2);
        } else {
            mLayoutManager = new GridLayoutManager(getContext(), 3);
        }
        homeRv.setLayoutManager(mLayoutManager);
        if (ProfileViewModel.getInstance().getSex().equals(getString(R.string.sexM))) {
            adapter = new NearbyUserAdapter();
        } else {
            //添加item边距
            GridSpacingDecoration gridSpacingDecoration = new GridSpacingDecoration(AppUtils.dpToPxRound(6.0F));
            // Header count 1 matches the single banner header added further down.
            gridSpacingDecoration.mHeaderCount = 1;
            gridSpacingDecoration.mFooterCount = 0;
            homeRv.addItemDecoration(gridSpacingDecoration);
            homeRv.setHasFixedSize(true);
            adapter = new NearbyUserAdapter(false);
        }
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // With auto load-more, the next page is requested once the list is scrolled within 10
        // items of its end.
        adapter.getLoadMoreModule().setPreLoadNumber(10);
        // Only likes_tv is registered, so only that child view reaches the child-click listener.
        adapter.addChildClickViewIds(new int[]{R.id.likes_tv});
        //设置item中的view的监听
        adapter.setOnItemChildClickListener((baseAdapter, itemView, position) -> {
            // The adapter's position is a data index, header excluded, matching the getData()
            // lookup below.
            clickedPosition = position;
            Timber.d("坐标==" + clickedPosition);
            NearByResponse.DataBean.UserBasesBean item = (NearByResponse.DataBean.UserBasesBean) baseAdapter.getData().get(position);
            presenter.likeUser(item.getUserId());
        });
        adapter.setOnItemClickListener((baseAdapter, itemView, position) -> {
            clickedPosition = position;
            Timber.d("坐标1==" + clickedPosition);
            NearByResponse.DataBean.UserBasesBean item = (NearByResponse.DataBean.UserBasesBean) baseAdapter.getData().get(position);
            NewUserDetailActivity.start(getContext(), item.getUserId());

        });
        /**
         * 设置加载更多的监听
         */
        com.chad.library.adapter.base.module.BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                allowPerfectPrompt = false;
                // Pre-increment means the first load-more after a refresh asks for page 2.
                presenter.loadNearbyPeople(++pageNo, "", 0.0, 0.0);
            }
        });
        loadMoreModule.setEnableLoadMore(true);
        // Inflated without a parent, since the adapter attaches it as its header view.
        View bannerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_home_banner_header, null, false);
        Banner mBanner = bannerView.findViewById(R.id.home_banner);
        mBanner.setAdapter(new ImageBannerAdapter(BannerItem.getBanners()));
        mBanner.setIndicator(new CircleIndicator(getContext()));
        mBanner.setIndicatorGravity(0);
        AlphaPageTransformer pageTransformer=new AlphaPageTransformer();
        mBanner.setPageTransformer(pageTransformer);
        mBanner.setOnBannerListener(new ProhibitClickListener(this));
        adapter.addHeaderView(bannerView);
        homeRv.setAdapter(adapter);
        homeRefresh.autoRefresh();
        homeRefresh.setEnableOverScrollDrag(true);
        // The layout's own load-more is off, so its onLoadMore stays empty and paging is left to
        // the adapter's load-more module; the layout only does pull-to-refresh.
        homeRefresh.setEnableLoadMore(false);
        homeRefresh.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                allowPerfectPrompt = false;
                // The assignment inside the call resets pageNo to 1 before the request, so the
                // response replaces the list instead of appending.
                presenter.loadNearbyPeople(pageNo = 1, "", 0.0, 0.0);
            }

            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {

            }
        });
    }

    @Override
    public void getDataFail() {

    }

    /**
     * A null data bean ends paging. On page 1 the list is replaced and the refresh spinner
     * stopped. On later pages a non-empty batch is appended and loading marked complete, while an
     * empty batch ends loading with true as the argument to loadMoreEnd.
     */
    @Override
    public void showNearbyUsers(NearByResponse response) {
        if (response.getDataBean() != null) {
            if (pageNo == 1) {
                adapter.setList(response.getDataBean().getUserBases());
                homeRefresh.finishRefresh();
            } else {
                if (response.getDataBean().getUserBases().size() > 0) {
                    adapter.addData((Collection) response.getDataBean().getUserBases());
                    adapter.notifyDataSetChanged();
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                }
            }
            // The prompt needs both the server flag and allowPerfectPrompt. Its cancel text is
            // empty and outside taps and back are disabled; confirming opens EditProfileActivity.
            if (response.getDataBean().getNeedPerfect() && allowPerfectPrompt) {
                BaseXpopup baseXpopup = new BaseXpopup(getContext());
                baseXpopup.setContent("您还未完善个人信息资料，请完善<br>资料后再进行聊天 ");
                baseXpopup.setTitle("");
                baseXpopup.setCancelText("");
                baseXpopup.setConfirmText("去完善");
                baseXpopup.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
                    @Override
                    public void confirm() {
                        Intent intent = EditProfileActivity.createIntent(getContext());
                        startActivity(intent);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                getContext();
                PopupInfo popupConfig = new PopupInfo();
                popupConfig.shadowBgColor = R.color.black;
                popupConfig.isDismissOnTouchOutside = false;
                popupConfig.isDismissOnBackPressed = false;
                PopupType position = PopupType.Center;
                baseXpopup.popupInfo = popupConfig;
                baseXpopup.show();
            }
        } else {
            adapter.getLoadMoreModule().loadMoreEnd(true);
        }
    }

    /**
     * Called after likeUser succeeds. It marks the last tapped row as liked (1) and redraws it at
     * data index plus 1, with the "like" payload passed to the adapter.
     */
    @Override
    public void refreshLikeState() {
        ((NearByResponse.DataBean.UserBasesBean) adapter.getData().get(clickedPosition)).setIsLike(1);
        // +1 skips the banner header
        adapter.notifyItemChanged(clickedPosition + 1, "like");
    }

    @Override
    public void showInsufficientBalance() {

    }

    @Override
    public void onMessageSent() {

    }
}
