/*
 * Shows a paged, pull-to-refresh list of nearby users fetched through NearbyPresenter with the
 * last known city and coordinates, and lets the user open a profile, open a chat or send a
 * greeting. The page field is shared state across the flow: a refresh sets it to 1, load-more
 * pre-increments it, getDataFail steps it back, and showNearbyUsers reads it to choose between
 * replacing and appending the list. clickedPosition carries the tapped row from a click to
 * onMessageSent, which marks that user as already messaged. Two popups that an outside touch or
 * the back key will not close prompt for profile completion or recharge.
 */
package com.elnera.social.miyuan.ui.home.homefragment;

import android.content.Intent;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.core.PopupInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.nearby.NearbyView;
import app.home.nearby.NearbyPresenter;
import app.home.nearby.NearbyCardAdapter;
import app.home.nearby.NearByPermissionCallback;
import app.util.ClickGuard;
import app.ui.base.BaseFragment;
import app.ui.binding.RefreshBaseBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.util.PermissionUtils;
import app.util.analytics.Analytics;
import app.map.location.LocationHelper;

import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.TipMessage;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.dialogs.BaseXpopup;
import com.elnera.social.miyuan.model.responseBean.NearByResponse;
import com.elnera.social.miyuan.ui.chat.ChatActivity;
import com.elnera.social.miyuan.ui.details.NewUserDetailActivity;
import com.elnera.social.miyuan.ui.editprofile.EditProfileActivity;
import com.elnera.social.miyuan.ui.recharge.RechargeActivity;

import java.util.Random;

public class NewNearByFragment extends BaseFragment<RefreshBaseBinding, NearbyPresenter> implements NearbyView {
    public RecyclerView homeRv;
    public SmartRefreshLayout homeRefresh;
    public NearbyCardAdapter adapter;
    /**
     * 1-based number of the page last requested; the response handler compares it with 1 to decide
     * whether the data replaces or extends the list.
     */
    public int page = 1;
    /**
     * Adapter index of the row last tapped, kept so that onMessageSent can update the same index
     * after the greeting is sent.
     */
    public int clickedPosition;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_child;
    }

    @Override
    public void initPresenter() {
        if(isPresenterNull()){
            presenter = new NearbyPresenter();
            presenter.attachView(this);
        }
    }

    /**
     * Cleared by the popup and by any load-more, so the profile-completion popup can only appear for
     * the first response.
     */
    public boolean firstLoad = true;

    /**
     * Last location fix; until the listener in startLocation fires, requests carry an empty city
     * and 0,0 coordinates.
     */
    public String city = "";
    public double latitude = 0;
    public double longitude = 0;


    /**
     * Installs one listener on the shared LocationHelper client and starts it; each fix overwrites
     * city, latitude and longitude, which the next refresh or load-more then sends.
     */
    public final void startLocation() {
        LocationHelper locationHelper = LocationHelper.getInstance();
        AMapLocationListener listener = (location) -> {
            city = location.getCity();
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        };
        locationHelper.listener = listener;
        locationHelper.client.setLocationListener(listener);
        locationHelper.client.startLocation();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        homeRv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new NearbyCardAdapter();

        // 初始化加载更多
        adapter.getLoadMoreModule().setEnableLoadMore(true);

        // 设置加载更多状态
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // With auto load-more on, the adapter asks for the next page before the user reaches the
        // bottom, using a look-ahead of 10 items.
        adapter.getLoadMoreModule().setPreLoadNumber(10);

        // 设置itemView的点击监听
        adapter.addChildClickViewIds(new int[]{R.id.likes_tv});

        // Only the likes_tv child is registered above, so this fires for that view: a user already
        // greeted (firstSendMsg 1) opens a chat, and anyone else gets a greeting tip message sent
        // through the presenter.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view1, i) -> {
            clickedPosition = i;
            final NearByResponse.DataBean.UserBasesBean userBasesBean = (NearByResponse.DataBean.UserBasesBean) adapter.getData().get(i);
            if(userBasesBean.getFirstSendMsg() == 1){
                Analytics.onEventWithChannel("home_page_chat", "");
                ChatInfo nearChatInfo = new ChatInfo();
                nearChatInfo.setId(String.valueOf(userBasesBean.getUserId()));
                nearChatInfo.setChatName(userBasesBean.getNickName());
                nearChatInfo.setTopChat(false);
                nearChatInfo.setType(1);
                Intent intent = ChatActivity.createIntent(getContext());
                intent.putExtra("ChatInfo", nearChatInfo);
                startActivity(intent);
            }else{
                // Quick repeated taps are filtered only in this sending branch; opening a chat is
                // not filtered.
                if (ClickGuard.isFastDoubleClick()) return;
                Analytics.onEventWithChannel("home_page_accost", "");
                TipMessage tipMessage = new TipMessage();
                tipMessage.setContent("送出搭讪礼物");
                tipMessage.setDataType(0);
                // nextInt(6) returns 0 to 5, so the gift index falls in 1 to 6, chosen at random
                // for each greeting.
                tipMessage.setTipGiftIndex(new Random().nextInt(6) + 1);
                // The tip is serialised to JSON with Gson and wrapped as a message for the
                // presenter to send to the user id as a string.
                MessageInfo info = MessageInfoUtil.buildTipMessage(new Gson().toJson(tipMessage));
                presenter.sendMessage(userBasesBean.getUserId() + "", info);
            }
        });

        // Tapping anywhere else on a card opens that user's detail page by user id.
        adapter.setOnItemClickListener(((baseQuickAdapter, view1, position) -> {
            clickedPosition = position;
            final NearByResponse.DataBean.UserBasesBean userBasesBean = (NearByResponse.DataBean.UserBasesBean) adapter.getData().get(position);
            NewUserDetailActivity.start(getContext(),userBasesBean.getUserId());
        }));

        // 加载更多
        adapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                Analytics.onEventWithChannel("home_page_nextpage", "");
                firstLoad = false;
                // The pre-increment means the request asks for the next page. On failure
                // getDataFail rolls the counter back.
                presenter.loadNearbyPeople(++page, city, latitude, longitude);
            }
        });
        adapter.getLoadMoreModule().setEnableLoadMore(true);

        homeRv.setAdapter(adapter);

        // 拉取数据
        homeRefresh.autoRefresh();
        homeRefresh.setEnableOverScrollDrag(true);
        // The refresh layout's own load-more is off and its onLoadMore below is empty; paging
        // comes only from the adapter's load-more module.
        homeRefresh.setEnableLoadMore(false);
        homeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The assignment both resets the counter and passes 1, so showNearbyUsers treats
                // the response as a first page and replaces the list.
                presenter.loadNearbyPeople(page = 1, city, latitude, longitude);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
        // On Android 10 (API 29, Q) and later the background-location set is requested, and on
        // older versions the plain location set; NearByPermissionCallback receives the result.
        PermissionUtils.requestPermissions(this,new NearByPermissionCallback(this),Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? PermissionUtils.backgroundLocationPermissions:PermissionUtils.locationPermissions);
    }

    @Override
    public void showNearbyUsers(NearByResponse nearByResponse) {
        // A null data bean only stops both indicators; the current list is kept, even after a
        // refresh.
        if(nearByResponse.getDataBean()!=null) {
            if (page == 1) {
                adapter.setList(nearByResponse.getDataBean().getUserBases());
                homeRefresh.finishRefresh();
            } else {
                homeRefresh.finishRefresh();
                // An empty later page means no more data, so load-more is ended instead of
                // completed; for example, if page 4 returns zero users, the list stays at pages 1
                // to 3 and no page 5 is requested.
                if(nearByResponse.getDataBean().getUserBases().size()>0) {
                    adapter.addData(nearByResponse.getDataBean().getUserBases());
                    adapter.notifyDataSetChanged();
                    adapter.getLoadMoreModule().loadMoreComplete();
                }else {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                }
            }
            //当有一个新用户进入时,提示是否完善个人信息资料
            if (nearByResponse.getDataBean().getNeedPerfect() && firstLoad) {
                firstLoad = false;
                final BaseXpopup baseXpopup = new BaseXpopup(getContext());
                baseXpopup.setContent("您还未完善个人信息资料，请完善<br>资料后再进行聊天 ");
                baseXpopup.setTitle("");
                baseXpopup.setCancelText("");
                baseXpopup.setConfirmText("去完善");
                // Confirm opens the profile editor; cancel does nothing, and its button label is
                // set empty above.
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
                // configure and show the popup
                getContext();
                PopupInfo popupInfo = new PopupInfo();
                popupInfo.shadowBgColor = R.color.black;
                // Outside touches and the back key are both disabled for this popup, so neither of
                // them closes it.
                popupInfo.isDismissOnTouchOutside = false;
                popupInfo.isDismissOnBackPressed = false;
                PopupType position = PopupType.Center;
                baseXpopup.popupInfo = popupInfo;
                baseXpopup.show();
            }
        }else{
            homeRefresh.finishRefresh();
            adapter.getLoadMoreModule().loadMoreEnd(true);
        }
    }

    @Override
    public void refreshLikeState() {

    }

    @Override
    public void onMessageSent() {
        ((NearByResponse.DataBean.UserBasesBean) adapter.getData().get(clickedPosition)).setFirstSendMsg(1);
        adapter.notifyItemChanged(clickedPosition);
    }


    @Override
    public void getDataFail() {
        // Ends the refresh indicator. A failed later page is asked for again when the user taps
        // the load-more row; the list is left unchanged.
        homeRefresh.finishRefresh();
        // Only later pages are rolled back: if page 3 fails, page returns to 2 and the retried
        // load-more asks for 3 again; a failed first page leaves it at 1.
        if (page > 1) {
            page--;
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void showInsufficientBalance(){
        // Offers a recharge: confirm opens RechargeActivity and cancel does nothing, and like the
        // profile popup it is set so that outside touches and the back key do not close it.
        final BaseXpopup baseXpopup = new BaseXpopup(getActivity());
        baseXpopup.setContent("当前余额不足，充值后可搭讪有缘人<br>是否前往充值");
        baseXpopup.setTitle("");
        baseXpopup.setCancelText("取消");
        baseXpopup.setConfirmText("确认");
        baseXpopup.setOnBtnClickListener(new BaseXpopup.ButtonClickListener(){

            @Override
            public void confirm() {
                startActivity(RechargeActivity.createIntent(getActivity()));
            }

            @Override
            public void cancel() {

            }
        });
        // configure and show the popup
        getActivity();
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.shadowBgColor = R.color.black;
        popupInfo.isDismissOnTouchOutside = false;
        popupInfo.isDismissOnBackPressed = false;
        PopupType position = PopupType.Center;
        baseXpopup.popupInfo = popupInfo;
        baseXpopup.show();
    }

}
