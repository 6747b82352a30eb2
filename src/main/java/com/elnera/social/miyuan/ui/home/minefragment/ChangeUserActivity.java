/*
 * Builds its whole view tree in code and then requests the user list. The screen is a featured row
 * over four RecyclerViews, each with its own UserAdapter and its own click-listener class.
 * loadUsers posts an encrypted JSON request, and its callback fills userBase and the four
 * adapters. A tap on the featured row goes to loginFrom, which writes the chosen user into the
 * shared UserInfo singleton before the IM login. The static callListener is shared by all
 * instances and reads the call settings from preferences each time an invite arrives.
 */
package com.elnera.social.miyuan.ui.home.minefragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mine.changeuser.CallUserInfoCallback;
import app.mine.changeuser.ChangeUserCardClickListener;
import app.mine.changeuser.ChangeUserGridClickListener;
import app.mine.changeuser.ChangeUserListClickListener;
import app.mine.changeuser.ChangeUserPanelClickListener;
import app.mine.changeuser.ChangeUserResponseCallback;
import app.mine.changeuser.ImLoginCallback;
import app.net.HttpClient;
import app.net.HttpRequest;
import app.ui.base.BaseActivity;
import app.util.PreferenceHelper;
import app.util2.AppUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.model.TRTCAVCallListener;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.model.requestBean.NearByPeopleBean;
import com.elnera.social.miyuan.model.responseBean.NearByResponse;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Switch account: lists the people the server offers (im requestId 16, up to 51 of them: one
 * featured user, then blocks shown as card, grid, list and panel); tapping one logs this app into
 * IM as that user (with the IM signature the list carries) and opens home. Nothing in the app
 * opens this screen.
 */
public class ChangeUserActivity extends BaseActivity {

    /**
     * Call listener registered with AVCallManager after a switch: an invite opens the call screen
     * when the settings accept that kind of call.
     */
    public static final TRTCAVCallListener callListener = new TRTCAVCallListener() {
        @Override
        public void onInvited(int callId, String sponsor, List<String> userIdList, boolean isFromGroup, int callType) {
            boolean accept = false;
            // Type 1 reads the voice setting and type 2 the video setting, and each defaults to
            // true when unset. Any other type stays false, so the invite is ignored.
            if (callType == 1) {
                accept = PreferenceHelper.getInstance(App.context).getBoolean("isAcceptVoiceCall", true);
            } else if (callType == 2) {
                accept = PreferenceHelper.getInstance(App.context).getBoolean("isAcceptVideoCall", true);
            }
            if (accept) {
                // Accepting only starts a profile lookup of the sponsor. CallUserInfoCallback
                // receives the call id, the invitees and the type so it can go on from there.
                ProfileManager.getInstance().getUserInfoByUserId(sponsor, new CallUserInfoCallback(callId, userIdList, callType));
            }
        }

        @Override
        public void onError(int code, String msg) {
            Timber.d("ChangeUserActivity onError: " + code + ", " + msg);
        }

        // The remaining callbacks are left empty; only invites and errors are acted on here.
        @Override
        public void onGroupCallInviteeListUpdate(List<String> userIdList) {
        }

        @Override
        public void onUserEnter(String userId) {
        }

        @Override
        public void onUserLeave(String userId) {
        }

        @Override
        public void onReject(String userId) {
        }

        @Override
        public void onNoResp(String userId) {
        }

        @Override
        public void onLineBusy(String userId) {
        }

        @Override
        public void onCallingCancel() {
        }

        @Override
        public void onCallingTimeout() {
        }

        @Override
        public void onCallEnd() {
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean isAudioAvailable) {
        }

        @Override
        public void onUserVoiceVolume(Map<String, Integer> volumeMap) {
        }
    };

    /**
     * The featured user at the top.
     */
    public NearByResponse.DataBean.UserBasesBean userBase;
    /**
     * Avatar and name of the featured row, filled once the response arrives.
     */
    public ImageView iv_kefu;
    public TextView tv_kefu;
    /**
     * One adapter per block, in the order onCreate adds them: horizontal cards, a five-column
     * grid, a vertical list and a two-column panel.
     */
    public UserAdapter recyclerAdapter = new UserAdapter();
    public UserAdapter recyclerAdapter2 = new UserAdapter();
    public UserAdapter recyclerAdapter3 = new UserAdapter();
    public UserAdapter recyclerAdapter4 = new UserAdapter();

    /**
     * Logs into IM as the given user; ImLoginCallback opens home (or the login screen on failure).
     */
    public static void loginFrom(ChangeUserActivity activity, NearByResponse.DataBean.UserBasesBean user) {
        String userId = String.valueOf(user.getUserId());
        // UserInfo is set before TUIKit.login is called, so it already holds the new identity even
        // if the login then fails.
        UserInfo.getInstance().setUserId(userId);
        UserInfo.getInstance().setUserSig(user.getSinVal());
        // Gender code 1 is stored as "man"; every other code, 0 included, is stored as "women".
        UserInfo.getInstance().setGender(user.getGender() == 1 ? "man" : "women");
        UserInfo.getInstance().setAvatar(user.getHeadImgUrl());
        UserInfo.getInstance().setPhone(user.getPhone());
        // The signature taken from the list item is used for the login and is also handed to
        // ImLoginCallback, together with the activity.
        TUIKit.login(userId, user.getSinVal(), new ImLoginCallback(activity, userId, user.getSinVal()));
    }

    @Override
    public void initPreviousState() {
    }

    @Override
    public int getLayoutId() {
        // No layout resource; onCreate builds the views itself and calls setContentView.
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout featured = new LinearLayout(this);
        featured.setOrientation(LinearLayout.HORIZONTAL);
        iv_kefu = new ImageView(this);
        // The featured avatar is a square of 48dp converted to pixels by AppUtils.
        int head = AppUtils.dpToPxRound(48f);
        featured.addView(iv_kefu, new LinearLayout.LayoutParams(head, head));
        tv_kefu = new TextView(this);
        featured.addView(tv_kefu);
        // Ignored until the response has set userBase, so a tap before loading finishes does
        // nothing.
        featured.setOnClickListener(v -> {
            if (userBase != null) {
                loginFrom(this, userBase);
            }
        });
        root.addView(featured);

        // Each block gets its own listener class, each constructed with this activity.
        recyclerAdapter.setOnItemClickListener(new ChangeUserCardClickListener(this));
        recyclerAdapter2.setOnItemClickListener(new ChangeUserGridClickListener(this));
        recyclerAdapter3.setOnItemClickListener(new ChangeUserListClickListener(this));
        recyclerAdapter4.setOnItemClickListener(new ChangeUserPanelClickListener(this));
        root.addView(list(recyclerAdapter, new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)));
        root.addView(list(recyclerAdapter2, new GridLayoutManager(this, 5)));
        root.addView(list(recyclerAdapter3, new LinearLayoutManager(this)));
        root.addView(list(recyclerAdapter4, new GridLayoutManager(this, 2)));

        // All blocks sit inside one ScrollView, which does the scrolling for them.
        ScrollView scroll = new ScrollView(this);
        scroll.addView(root);
        setContentView(scroll);
        // Loading starts only after every adapter is attached, so the callback can fill them
        // directly.
        loadUsers();
    }

    private RecyclerView list(UserAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        RecyclerView rv = new RecyclerView(this);
        rv.setLayoutManager(layoutManager);
        // With nested scrolling off and a WRAP_CONTENT height, each list lays out all its rows and
        // leaves the scrolling to the outer ScrollView.
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(adapter);
        rv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return rv;
    }

    /**
     * The people near me, first page; ChangeUserResponseCallback fills the lists.
     */
    public void loadUsers() {
        NearByPeopleBean bean = new NearByPeopleBean();
        bean.setDeviceProperties(new NearByPeopleBean.DevicePropertiesBean().setAppId("YOUR_APP_ID")
                .setVersion(AppUtils.getVersionName(App.context)));
        // Asks for page 1 under the id UserInfo holds at this moment, so after a switch the list
        // is requested as the new user.
        bean.setUserInfo(new NearByPeopleBean.UserInfoBean().setUserId(UserInfo.getInstance().getUserId()).setPage(1));
        String requestJson = new Gson().toJson(bean);
        // The request is logged as plain JSON before it is encrypted.
        Timber.d("ChangeUserActivity/requestJson" + requestJson);
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "http://api.example//im/interface/sdkData?requestId=16&a=1&b=2";
        builder.method = 1;
        // The body is the JSON after AppUtils.encrypt with the key, not the plain JSON.
        builder.body(AppUtils.encrypt(requestJson, "YOUR_SECRET_KEY"));
        HttpClient.with(this).enqueue(builder.timeout(0L, TimeUnit.SECONDS).build(), new ChangeUserResponseCallback(this));
    }

    /**
     * One user: avatar, nickname and city (item_invited_people_layout).
     */
    public static class UserAdapter extends BaseQuickAdapter<NearByResponse.DataBean.UserBasesBean, BaseViewHolder> {
        public UserAdapter() {
            super(R.layout.item_invited_people_layout);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, NearByResponse.DataBean.UserBasesBean item) {
            holder.setText(R.id.user_nickname, item.getNickName());
            // The create_time_tv slot of the shared item layout holds the city here.
            holder.setText(R.id.create_time_tv, item.getCity());
            AppUtils.loadCircleImage(getContext(), item.getHeadImgUrl(), holder.getView(R.id.user_head_img));
        }
    }
}
