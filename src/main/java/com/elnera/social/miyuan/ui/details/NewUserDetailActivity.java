/*
 * Shows another user's profile. onCreate reads the target id from the intent, sets up the status
 * bar, photo banner, moment list and scroll listener, then asks the presenter for details. The
 * presenter answers through the UserDetailView methods. showUserDetail fills the profile views and
 * records the nickname, blacklist flag and head image URL that later actions reuse. showLiked,
 * showNotLiked, showVideoCallTip, showRechargeDialog and startVideoCall react to like and call
 * requests. Clicks from the bound views all arrive in click, which dispatches by view id, and
 * updateTitleAlpha fades the title bar against the scroll offset.
 */
package com.elnera.social.miyuan.ui.details;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageLoader;
import app.ui.binding.UserCardBaseBinding;
import app.util.analytics.Analytics;
import app.pager.transform.AlphaPageTransformer;
import app.moment.ui.UserFieldParcel;
import app.social.relation.BannerAdapter;
import app.social.relation.NewUserDetailImageClickListener;
import app.social.relation.UserDetailView;
import app.social.relation.NewUserDetailCallback;
import app.social.relation.UserDetailPresenter;
import app.social.relation.NewUserDetailScrollListener;
import app.ui.base.BaseActivity;
import app.util.PermissionUtils;
import app.util.PreferenceHelper;
import app.util2.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.volokh.danylo.video_player_manager.manager.SingleVideoPlayerManager;

import com.blankj.utilcode.util.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.elnera.social.miyuan.widgets.MyImageViewerPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.login.UserModel;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.banner.Banner;
import com.elnera.social.miyuan.banner.indicator.CircleIndicator;
import com.elnera.social.miyuan.dialogs.BaseXpopup;
import com.elnera.social.miyuan.dialogs.CustomImageViewerPopup;
import com.elnera.social.miyuan.dialogs.DeleteDynamicDialog;
import com.elnera.social.miyuan.dialogs.MenuPopupWindow;
import com.elnera.social.miyuan.dialogs.PermissionDialog;
import com.elnera.social.miyuan.dialogs.PullBlackDialog;
import com.elnera.social.miyuan.model.responseBean.DiallingResponse;
import com.elnera.social.miyuan.model.responseBean.UserDetailResponse;
import com.elnera.social.miyuan.ui.chat.ChatActivity;
import com.elnera.social.miyuan.ui.dynamic.DynamicAdapter;
import com.elnera.social.miyuan.ui.recharge.RechargeActivity;
import com.elnera.social.miyuan.ui.report.ReportActivity;
import com.elnera.social.miyuan.ui.videocall.VideoCallActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The view fields are public because NewUserDetailActivity_ViewBinding assigns them from outside
 * this class.
 */
public class NewUserDetailActivity extends BaseActivity<UserCardBaseBinding, UserDetailPresenter>  implements UserDetailView {
    public Banner userPhotosBanner;
    public RecyclerView dynamicRv;
    public DynamicAdapter dynamicAdapter;
    /**
     * Id of the profile being shown, or -1 when the launching intent had no targetUserId extra.
     * Every presenter call here takes it as its key, and chat, report and call targets take it as
     * a string.
     */
    public long targetUserId;

    public TextView userName;
    public TextView userId;
    /**
     * Set only in showUserDetail. Until details arrive it is null, and chat, report and video call
     * pass that null on as the name.
     */
    public String nickName;
    public TextView userAge;
    public TextView userMarriage;
    public TextView userHeight;
    public TextView userEducation;
    public TextView userIncome;
    public TextView richLevelTv;
    public TextView charmLevelTv;
    public TextView tvFansNum;
    /**
     * Starts as the blacklist flag from showUserDetail and is flipped locally when a block or
     * unblock dialog is confirmed. It stops video calls and chooses the first menu label.
     */
    public boolean blackListed;

    public TextView tvLiked;
    public TextView tvLike;
    public TextView tvLiked2;
    public TextView tvLike2;
    public TextView tvAge;
    public ImageView ivAge;
    public LinearLayout llAge;
    public TextView tvTitle;
    public LinearLayout llTitle;
    public SmartRefreshLayout smartRefreshLayout;
    public TextView userFeather;
    public NestedScrollView nestedScrollView;
    public LinearLayout listNull;
    public boolean isScrollingToTop;
    public ImageView ivBack;
    public ImageView ivMore;
    public RelativeLayout rlView;
    public TextView tvUserConstellation;
    public TextView tvAddress;
    /**
     * Kept as a field so the item listeners, built inside the builder chain, can dismiss the popup
     * they belong to.
     */
    public MenuPopupWindow menuPopup;

    public LinearLayout videoCallBtn;

    public LinearLayout toChatBtn;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.onEventWithChannel("self_page", "");

        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(false);
        //  透明状态栏
        mImmersionBar.transparentBar();
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.init();

        // The key must match the one written by start. The default -1 is passed on unchanged to
        // getUserDetail when the extra is missing.
        targetUserId = this.getIntent().getLongExtra("targetUserId", -1);

        userPhotosBanner.setIndicator(new CircleIndicator(this));
        userPhotosBanner.setPageTransformer(new AlphaPageTransformer());

        // One player manager is created for the whole moment list and handed to the adapter. Its
        // callback holds a reference back to this activity.
        SingleVideoPlayerManager videoLoader = new SingleVideoPlayerManager(new NewUserDetailCallback(this));

        // Pull-to-refresh is off; only the load-more gesture is enabled.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(true);

        dynamicRv.setLayoutManager(new LinearLayoutManager(this));
        dynamicAdapter = new DynamicAdapter(this, videoLoader);

        dynamicRv.setAdapter(dynamicAdapter);

        nestedScrollView.setOnScrollChangeListener(new NewUserDetailScrollListener(this));

        // This request comes last, after dynamicAdapter and the banner are set up, because
        // showUserDetail writes into both when the presenter answers.
        presenter.getUserDetail(targetUserId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_detail_new;
    }

    @Override
    public void initPreviousState() {
        // The presenter is created here only when it is missing. getView then attaches this
        // activity as its UserDetailView.
        if(presenter == null){
            presenter = new UserDetailPresenter();
        }
        presenter.attachView(this);
    }

    /**
     * Launch helper that puts the id under the same extra key that onCreate reads.
     */
    public static void start(Context context, long targetUserId){
        Intent intent = new Intent(context,NewUserDetailActivity.class);
        intent.putExtra("targetUserId",targetUserId);
        context.startActivity(intent);
    }

    /**
     * Shows the not-liked views of both like pairs and makes tvLiked clickable again; click
     * disables it before calling removeLike.
     */
    @Override
    public void showNotLiked() {
        tvLike.setVisibility(View.VISIBLE);
        tvLiked.setClickable(true);
        tvLiked.setVisibility(View.GONE);
        tvLike2.setVisibility(View.VISIBLE);
        tvLiked2.setClickable(true);
        tvLiked2.setVisibility(View.GONE);
    }

    @Override
    public void showVideoCallTip() {
        // Information dialog with only a confirm label set. Back press and touches outside the
        // popup do not dismiss it.
        BaseXpopup xpopup = new BaseXpopup(this);
        xpopup.setContent("需要你们亲密度达到0.3℃后<br>可进行视频聊天");
        xpopup.setTitle("");
        xpopup.setCancelText("");
        xpopup.setConfirmText("确认");
        new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(xpopup)
                .show();
    }

    @Override
    public void showRechargeDialog() {
        BaseXpopup xpopup = new BaseXpopup(this);
        xpopup.setContent("当前余额不足，充值才能继续通话<br>是否去充值");
        xpopup.setTitle("");
        xpopup.setCancelText("取消");
        xpopup.setConfirmText("确认");
        // Confirm opens the recharge screen; cancel adds no action of its own.
        xpopup.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
            @Override
            public void confirm() {
                startActivity(RechargeActivity.createIntent(NewUserDetailActivity.this));
            }

            @Override
            public void cancel() {

            }
        });
        new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(xpopup)
                .show();
    }

    /**
     * The inverse of showNotLiked: shows the liked views and makes tvLike clickable again; click
     * disables it before calling addLike.
     */
    @Override
    public void showLiked() {

        tvLiked.setVisibility(View.VISIBLE);
        tvLike.setClickable(true);
        tvLike.setVisibility(View.GONE);
        tvLiked2.setVisibility(View.VISIBLE);
        tvLike2.setClickable(true);
        tvLike2.setVisibility(View.GONE);
    }

    @Override
    public void startVideoCall(DiallingResponse.DataBean dialParams, int chatType) {
        // The call activity takes a list of callees; here the list holds only the target user.
        List<UserModel> models = new ArrayList<>();
        UserModel userModel = new UserModel();
        userModel.userId = String.valueOf(targetUserId);
        userModel.userName = nickName;
        // Reads the head image URL that showUserDetail stored under friendHead. A call placed
        // before details load gets whatever was stored earlier, or an empty string.
        userModel.userHead = PreferenceHelper.getInstance(App.context).getString("friendHead","");
        // userSig comes from the global chat config, not from the target user.
        userModel.userSig = TUIKitConfigs.getConfigs().getGeneralConfig().getUserSig();

        models.add(userModel);
        VideoCallActivity.startCallerActivity(this, models, dialParams);

    }

    /**
     * Single handler for the eight views the binding wires to it; it dispatches on the clicked
     * view's id.
     */
    public void click(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.to_chat_btn:
                Analytics.onEventWithChannel("self_page_chatkey", "");

                // Builds the conversation descriptor from the target id string, with the cached
                // nickname as its name, and passes it to ChatActivity under the ChatInfo extra.
                ChatInfo chatInfo1 = new ChatInfo();
                chatInfo1.setId(String.valueOf(targetUserId));
                chatInfo1.setChatName(nickName);
                chatInfo1.setTopChat(false);
                chatInfo1.setType(1);
                Intent intent = ChatActivity.createIntent(this);
                intent.putExtra("ChatInfo", chatInfo1);
                startActivity(intent);
                break;
            case R.id.iv_more:
                // Snapshot of the flag taken when the menu opens. The label, the branch taken and
                // the dialog shown all follow this value, even if blackListed changes later.
                final boolean blackListed1 = blackListed;
                menuPopup = new MenuPopupWindow()
                        .setFirstItemText(blackListed1 ? "取消拉黑" : "拉黑")
                        .setSecondItemText("举报")
                        .setOnFirstItemClickListener(view1 -> {
                            menuPopup.dismiss();
                            menuPopup.setFirstItemText(blackListed1 ? "拉黑" : "取消拉黑");
                            // An already blocked user gets the remove-from-blacklist dialog;
                            // otherwise the block dialog is shown. Each confirm calls the
                            // presenter and then flips blackListed at once.
                            if(blackListed1) {
                                new DeleteDynamicDialog()
                                        .setContent("是否移除黑名单")
                                        .setListener(() -> {
                                            presenter.removeFromBlacklist(targetUserId);
                                            blackListed = !blackListed;
                                        }).show(getSupportFragmentManager(), "DeleteDynamicDialog");
                            } else {
                                new PullBlackDialog().setListener(() -> {
                                    presenter.addToBlacklist(targetUserId);
                                    blackListed = !blackListed;
                                }).show(getSupportFragmentManager(), "PullBlackDialog");
                            }
                        }).setOnSecondItemClickListener(view1 -> {
                    menuPopup.dismiss();
                    startActivity(ReportActivity.newIntent(this, String.valueOf(targetUserId), nickName));
                });
                menuPopup.show(getSupportFragmentManager(), "menu");
                break;
            case R.id.tv_like:
            case R.id.tv_like2:
                // Disabling tvLike stops repeated like requests until showLiked makes it clickable
                // again.
                tvLike.setClickable(false);
                presenter.addLike(targetUserId);
                break;
            case R.id.tv_liked:
            case R.id.tv_liked2:
                // Disabling tvLiked stops repeated unlike requests until showNotLiked makes it
                // clickable again.
                tvLiked.setClickable(false);
                presenter.removeLike(targetUserId);
                break;
            case R.id.video_call_btn:
                // A blocked user cannot be called: the toast shows and the method returns before
                // any permission request.
                if(blackListed){
                    showToast("您已拉黑对方");
                    return;
                }
                PermissionUtils.requestPermissions(this, new PermissionUtils.PermissionDeniedListener() {
                            @Override
                            public void onPermissionsGranted(List<String> permissions) {

                            }

                            @Override
                            public void onAllGranted() {
                                Analytics.onEventWithChannel("self_page_videokey", "");

                                // Dial parameters are requested only after every permission is
                                // granted; the id is sent as a string with type 1.
                                presenter.getDialParams("" + targetUserId,1);
                            }

                            @Override
                            public void onSomeDenied() {

                            }

                            @Override
                            public void onPermissionsDenied(List<String> deniedPermissions) {
                                // Builds the text naming the denied call permissions. Camera adds
                                // its label plus a newline and microphone appends its label, so
                                // both denied give two lines; other permissions add nothing.
                                String deniedText = "";
                                for (String s: deniedPermissions
                                ) {
                                    if(s.equals(Manifest.permission.CAMERA)){
                                        deniedText = deniedText + "相机\n";
                                    }
                                    if(s.equals(Manifest.permission.RECORD_AUDIO)){
                                        deniedText = deniedText + "麦克风";
                                    }
                                }
                                PermissionDialog dialog = new PermissionDialog(NewUserDetailActivity.this);
                                dialog.setPermissionText(deniedText);
                                new XPopup.Builder(NewUserDetailActivity.this)
                                        .asCustom(dialog)
                                        .show();
                            }
                        },
                        PermissionUtils.allPermissions);
                break;
            default:
                break;
        }
    }

    /**
     * Maps the scroll offset to alpha. For example, scrollY 100 with maxScroll 200 gives (int)(0.5
     * * 255) = 127, so the title background is about half opaque while the back and more icons get
     * 255 - 127 = 128. llTitle must have a background drawable.
     */
    public final void updateTitleAlpha(int scrollY, float maxScroll){
        int alpha = (int) (Math.abs(scrollY) / Math.abs(maxScroll) * 255);
        llTitle.getBackground().setAlpha(alpha);
        ivBack.setImageAlpha(255 - alpha);
        ivMore.setImageAlpha(255 - alpha);
    }

    @Override
    public void showUserDetail(UserDetailResponse.DataBean userDetail) {
        blackListed = userDetail.isBlackList();
        // The adapter gets the base info together with the moments, even when the list is null or
        // empty.
        dynamicAdapter.setData(userDetail.getUserBaseInfo(), userDetail.getMomentList());
        // A null or empty moment list hides the RecyclerView here and shows listNull further down;
        // a non-empty list hides listNull.
        if(userDetail.getMomentList() == null || userDetail.getMomentList().size() == 0){
            dynamicRv.setVisibility(View.GONE);
        }else {
            listNull.setVisibility(View.GONE);
        }
        userId.setText("ID:" + userDetail.getUserInfo().getUserId());
        // Cached because chat, report and call actions read nickName rather than the response.
        nickName = userDetail.getUserBaseInfo().getNickName();
        // Stored so startVideoCall can send the target's head image when no response is at hand.
        PreferenceHelper.getInstance(this)
                .put("friendHead",userDetail.getUserBaseInfo().getHeadImgUrl());
        // Two parallel lists: the parcels feed the banner and the plain URLs feed the full-screen
        // viewer, so one banner position indexes the same image in both. The head image is always
        // first, and album entries follow in order.
        List<UserFieldParcel> bannerUrls = new ArrayList<>();
        List bannerUrlsStr = new ArrayList<>();
        bannerUrls.add(new UserFieldParcel(userDetail.getUserBaseInfo().getHeadImgUrl()));
        bannerUrlsStr.add(userDetail.getUserBaseInfo().getHeadImgUrl());
        if(userDetail.getAlbumList() != null) {
            for (UserDetailResponse.DataBean.AlbumListBean bean :
                    userDetail.getAlbumList()) {
                bannerUrls.add(new UserFieldParcel(bean.getResourceUrl()));
                bannerUrlsStr.add(bean.getResourceUrl());
            }
        }
        BannerAdapter bannerAdapter = new BannerAdapter(bannerUrls, false);
        userPhotosBanner.setAdapter(bannerAdapter);
        // Tapping a banner page opens the viewer at that position, with the tapped ImageView as
        // its source view.
        userPhotosBanner.setOnBannerListener((data, position, view) -> {
            MyImageViewerPopupView userPhotosView = new CustomImageViewerPopup(this,false);
            userPhotosView.setImageUrls(bannerUrlsStr)
                    .setSrcView((ImageView) view,position)
                    .setXPopupImageLoader(new ImageLoader())
                    .isShowIndicator(false)
                    .isShowSaveButton(false)
                    .setSrcViewUpdateListener(new NewUserDetailImageClickListener(this, view));
            new XPopup.Builder(this)
                    .asCustom(userPhotosView)
                    .show();
        });
        userName.setText(nickName);
        tvTitle.setText(nickName);
        // Gender 2 switches the age badge to the ic_women_small icon and its matching background;
        // other values keep what the layout sets.
        if(userDetail.getUserBaseInfo().getGender() == 2){
            ivAge.setImageResource(R.mipmap.ic_women_small);
            llAge.setBackgroundResource(R.drawable.bg_age_wome_radius2);
        }
        // The city is hidden when UserInfo's gender is "man". Otherwise it is shown only when the
        // target has a non-empty city.
        if(UserInfo.getInstance().getGender().equals("man")){
            tvAddress.setVisibility(View.GONE);
        }else if(!StringUtils.isEmpty(userDetail.getUserBaseInfo().getCity())){
            tvAddress.setText(userDetail.getUserBaseInfo().getCity());
        }else{
            tvAddress.setVisibility(View.GONE);
        }
        richLevelTv.setText("Lv." + userDetail.getUserInfo().getRichLevel());
        charmLevelTv.setText("Lv." + userDetail.getUserInfo().getCharmLevel());
        tvFansNum.setText("" + userDetail.getFansNum());
        // The declaration view is made visible and filled only when text exists; otherwise it
        // keeps its layout visibility.
        if (!TextUtils.isEmpty(userDetail.getUserBaseInfo().getDeclaration())) {
            userFeather.setVisibility(View.VISIBLE);
            userFeather.setText(userDetail.getUserBaseInfo().getDeclaration());
        }
        // Sets the starting like state without touching clickability, unlike showLiked and
        // showNotLiked.
        if (userDetail.isIsMyLike()) {
            tvLiked.setVisibility(View.VISIBLE);
            tvLike.setVisibility(View.GONE);
            tvLiked2.setVisibility(View.VISIBLE);
            tvLike2.setVisibility(View.GONE);
        } else {
            tvLike.setVisibility(View.VISIBLE);
            tvLiked.setVisibility(View.GONE);
            tvLike2.setVisibility(View.VISIBLE);
            tvLiked2.setVisibility(View.GONE);
        }
        if (userDetail.getMomentList() == null || userDetail.getMomentList().size() == 0) {
            dynamicRv.setVisibility(View.GONE);
            listNull.setVisibility(View.VISIBLE);
        }
        // Age is computed from the birthday twice: once with a suffix for the profile line and
        // once bare for the badge.
        userAge.setText(AppUtils.getYearDifference(userDetail.getUserBaseInfo().getBirthday()) + "岁");
        tvAge.setText(""+AppUtils.getYearDifference(userDetail.getUserBaseInfo().getBirthday()));
        userMarriage.setText(AppUtils.getMarriageStatus(userDetail.getUserBaseInfo().getMaritalStatus()));
        // A height of 0, and an income of 0 or less, leave those views unchanged.
        if(userDetail.getUserBaseInfo().getHeight() != 0){
            userHeight.setText(userDetail.getUserBaseInfo().getHeight() + "cm");
        }
        userEducation.setText(AppUtils.getEducationName(userDetail.getUserBaseInfo().getEducation()));
        if(userDetail.getUserBaseInfo().getIncome() > 0){
            userIncome.setText(""+ userDetail.getUserBaseInfo().getIncome());
        }
        // The zodiac comes from parsing the birthday with the yyyy-MM-dd pattern, so the server
        // string has to use that format.
        tvUserConstellation.setText(TimeUtils.getZodiac(userDetail.getUserBaseInfo().getBirthday(),new SimpleDateFormat("yyyy-MM-dd")));


    }
}
