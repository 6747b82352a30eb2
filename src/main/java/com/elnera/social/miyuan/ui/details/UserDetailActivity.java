/*
 * Shows another user's profile. onCreate reads the target user id and an optional detail object
 * from the launching Intent, asks UserDetailPresenter for the detail, and sets up the photo
 * banner, the moment list with its video player manager, and a transparent status bar. The
 * presenter answers through the UserDetailView methods. showUserDetail fills the screen and stores
 * chatName, headImgUrl and blacklisted, which the chat, video-call and menu handlers read later.
 * Like, unlike, blacklist and dial requests all go through the presenter, and the like callbacks
 * broadcast a HOME_LIKE event on EventBus.
 */
package com.elnera.social.miyuan.ui.details;

import android.Manifest;
import com.lxj.xpopup.core.PopupInfo;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageLoader;
import app.ui.binding.UserCardBaseBinding;
import app.pager.transform.AlphaPageTransformer;
import app.moment.ui.UserFieldParcel;
import app.social.relation.BannerAdapter;
import app.social.relation.UserDetailCallback;
import app.social.relation.UserDetailScrollListener;
import app.social.relation.UserDetailImageClickListener;
import app.social.relation.UserDetailView;
import app.social.relation.UserDetailPresenter;
import app.ui.base.BaseActivity;
import app.util.PermissionUtils;
import app.util.PreferenceHelper;
import app.util2.AppUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.enums.PopupType;
import com.volokh.danylo.video_player_manager.manager.SingleVideoPlayerManager;
import com.volokh.danylo.video_player_manager.manager.VideoPlayerManager;
import com.volokh.danylo.visibility_utils.calculator.DefaultSingleItemCalculatorCallback;
import com.volokh.danylo.visibility_utils.calculator.ListItemsVisibilityCalculator;
import com.volokh.danylo.visibility_utils.calculator.SingleListViewItemActiveCalculator;
import com.volokh.danylo.visibility_utils.scroll_utils.ItemsPositionGetter;
import com.volokh.danylo.visibility_utils.scroll_utils.RecyclerViewItemPositionGetter;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PositionPopupView;
import com.tencent.liteav.login.UserModel;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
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
import com.elnera.social.miyuan.ui.guard.GuardListActivity;
import com.elnera.social.miyuan.ui.recharge.RechargeActivity;
import com.elnera.social.miyuan.ui.report.ReportActivity;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;
import org.greenrobot.eventbus.EventBus;

public class UserDetailActivity extends BaseActivity<UserCardBaseBinding, UserDetailPresenter> implements UserDetailView {

    public static final String TAG = UserDetailActivity.class.getSimpleName();

    /**
     * Profile owner's id from the "targetUserId" extra, 0 when the extra is absent. It keys the
     * detail request, the chat, the dial request, likes, the blacklist and the report.
     */
    public long targetUserId;
    /**
     * Set by showUserDetail from the user's head image URL and passed to the chat screen as the
     * "friendHead" extra.
     */
    public String headImgUrl;

    public TextView idTv;
    public TextView charmLevelTv;
    public TextView richLevelTv;
    public LinearLayout likeBtn;
    public MenuPopupWindow menuPopup;
    /**
     * Detail handed in through the "data" extra, possibly null. showUserDetail fills it only while
     * it is still null, so a handed-in object wins over the fetched one. Only the report menu item
     * reads it.
     */
    public UserDetailResponse.DataBean userDetail;
    /**
     * Starts from the fetched detail and is flipped locally when a blacklist dialog is confirmed.
     * It blocks the video call and decides which dialog the menu's first item opens.
     */
    public boolean blacklisted;
    public LinearLayoutManager layoutManager;
    /**
     * Nickname from the latest showUserDetail. It is null until that runs, and the chat intent and
     * call model copy it as is.
     */
    public String chatName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both extras are read before super.onCreate. The long extra falls back to 0 and the
        // serializable one may be null.
        targetUserId = getIntent().getLongExtra("targetUserId", 0);
        userDetail = (UserDetailResponse.DataBean) getIntent().getSerializableExtra("data");
        Timber.d(TAG + targetUserId + "---" + (userDetail == null));
        super.onCreate(savedInstanceState);
        // The presenter is used only after super.onCreate returns. showUserDetail writes into
        // dynamicAdapter, which is created further down in this method, so its result must arrive
        // after onCreate finishes.
        presenter.getUserDetail(targetUserId);
        userPhotosBanner.setIndicator(new CircleIndicator(this));
        userPhotosBanner.setIndicatorGravity(0);
        userPhotosBanner.setPageTransformer(new AlphaPageTransformer());

        //初始化动态列表
        layoutManager = new LinearLayoutManager(this);
        dynamicRv.setLayoutManager(layoutManager);
        // An existing manager is kept and only a missing one is created. The manager plays one
        // video at a time and reports through UserDetailCallback.
        if (dynamicDataSource == null) {
            dynamicDataSource = new SingleVideoPlayerManager(new UserDetailCallback(this));
        }
        // The adapter gets the same manager, so list items play through the player that onStop
        // resets.
        dynamicAdapter = new DynamicAdapter<>(this, dynamicDataSource);
        refreshHelper = new SingleListViewItemActiveCalculator(new DefaultSingleItemCalculatorCallback(), null);
        // The scroll listener receives the whole activity rather than individual helpers.
        dynamicRv.addOnScrollListener(new UserDetailScrollListener(this));

        // Maps list positions to child views through this layout manager and the RecyclerView,
        // which the visibility calculator needs.
        loadMoreHelper = new RecyclerViewItemPositionGetter(layoutManager, dynamicRv);
        dynamicRv.setAdapter(dynamicAdapter);
        dynamicRv.addItemDecoration(new DynamicAdapter.SpacingDecoration());
        //状态栏
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false);
        immersionBar.statusBarColor(android.R.color.transparent);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(false, 0.2f);
        immersionBar.init();

    }

    @Override
    public void initPreviousState() {
        // Creates the presenter only when none exists, then attaches this activity so the
        // presenter's view callbacks land here.
        if (presenter == null)
            presenter = new UserDetailPresenter();
        ((UserDetailPresenter) presenter).attachView(this);
    }

    /**
     * The view binding wires the chat and video-call buttons to this method. It switches on the
     * clicked id, and any other id does nothing.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.to_chat_btn:

                // The chat is keyed by the target id as a string, uses chat type 1 and is not
                // pinned. chatName stays null if no detail has arrived yet.
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setId(String.valueOf(targetUserId));
                chatInfo.setChatName(chatName);
                chatInfo.setTopChat(false);
                chatInfo.setType(1);
                Intent intent = ChatActivity.createIntent(this);
                intent.putExtra("ChatInfo", chatInfo);
                intent.putExtra("friendHead", headImgUrl);
                startActivity(intent);

                break;
            case R.id.video_call_btn:
                // A blacklisted target cannot be called: the method shows a toast and returns
                // before any permission request.
                if (blacklisted) {
                    showToast("您已拉黑对方");
                    return;
                }
                // Asks for PermissionUtils.allPermissions. Only onAllGranted reaches the
                // presenter, which then requests dial parameters for call type 1.
                PermissionUtils.requestPermissions(this, new PermissionUtils.PermissionDeniedListener() {
                    @Override
                    public void onAllGranted() {
                        ((UserDetailPresenter) presenter).getDialParams(targetUserId + "", 1);
                    }

                    @Override
                    public void onPermissionsDenied(List<String> list) {
                        String titlePermission = "";
                        // Checks the denied list for the camera and microphone entries to build
                        // the dialog text.
                        for (String s : list) {
                            if (s.equals(Manifest.permission.CAMERA)) {
                                titlePermission = titlePermission + "";
                            }
                            if (s.equals(Manifest.permission.RECORD_AUDIO)) {
                                titlePermission = titlePermission + "";
                            }
                        }
                        // The permission dialog gets a fresh PopupInfo assigned directly before
                        // show.
                        PermissionDialog dialog = new PermissionDialog(UserDetailActivity.this);
                        dialog.setPermissionText(titlePermission);
                        PopupInfo popupInfo = new PopupInfo();
                        PopupType popupType = PopupType.Center;
                        dialog.popupInfo = popupInfo;
                        dialog.show();
                    }

                    @Override
                    public void onPermissionsGranted(List<String> list) {

                    }

                    @Override
                    public void onSomeDenied() {

                    }
                }, PermissionUtils.allPermissions);
        }
    }

    @Override
    public void showUserDetail(UserDetailResponse.DataBean data) {
        // The fetched data still fills every view below. Only the stored userDetail field prefers
        // the Intent copy.
        if (userDetail == null)
            userDetail = data;
        blacklisted = data.isBlackList();
        dynamicAdapter.setData(data.getUserBaseInfo(), data.getMomentList());
        idTv.setText(new StringBuilder("").append(data.getUserInfo().getUserId()).toString());
        //远程昵称
        chatName = data.getUserBaseInfo().getNickName();
        // Saves the head URL in preferences under "friendHead". startVideoCall reads it back from
        // there instead of from a field.
        PreferenceHelper.getInstance(this).put("friendHead", data.getUserBaseInfo().getHeadImgUrl());
        // photoList is cleared so repeated calls don't add duplicate pages. photoList_ holds the
        // same URLs as plain strings for the full-screen viewer.
        photoList.clear();
        List<String> photoList_ = new ArrayList<>();
        if (data.getAlbumList() != null)
            for (UserDetailResponse.DataBean.AlbumListBean albumListBean : data.getAlbumList()) {
                UserFieldParcel bean = new UserFieldParcel(albumListBean.getResourceUrl());
                photoList.add(bean);
                photoList_.add(albumListBean.getResourceUrl());
            }
        headImgUrl = data.getUserBaseInfo().getHeadImgUrl();
        // With a null or empty album, the head image becomes the only page, so the banner is never
        // empty. For example, a null album list gives photoList = [head URL].
        if (photoList.size() == 0) {
            UserFieldParcel bean = new UserFieldParcel(data.getUserBaseInfo().getHeadImgUrl());
            photoList.add(bean);
            photoList_.add(data.getUserBaseInfo().getHeadImgUrl());
        }
        BannerAdapter adapter = new BannerAdapter(photoList, false);
        userPhotosBanner.setAdapter(adapter);
        // Tapping a page opens a full-screen viewer over every photo URL. It starts at the tapped
        // position and animates from the tapped ImageView, whose updates
        // UserDetailImageClickListener receives.
        userPhotosBanner.setOnBannerListener((banner, position, view) -> {
            CustomImageViewerPopup popup = new CustomImageViewerPopup(UserDetailActivity.this, false);
            popup.setImageUrls(photoList_);
            popup.setSrcView((ImageView) view, position);
            popup.setXPopupImageLoader(new ImageLoader());
            popup.isShowSaveButton(false);
            popup.isShowPlaceholder(false);
            popup.setSrcViewUpdateListener(new UserDetailImageClickListener(UserDetailActivity.this, view));
            PopupInfo popupInfo = new PopupInfo();
            // shadowBgColor receives a color resource id here, not a resolved color value.
            popupInfo.shadowBgColor = R.color.black;
            if ((Object) popup instanceof CenterPopupView) {
                PopupType popupType = PopupType.Center;
            } else if ((Object) popup instanceof BottomPopupView) {
                PopupType popupType = PopupType.Bottom;
            } else if ((Object) popup instanceof AttachPopupView) {
                PopupType popupType = PopupType.AttachView;
            } else if ((Object) popup instanceof ImageViewerPopupView) {
                PopupType popupType = PopupType.ImageViewer;
            } else if ((Object) popup instanceof PositionPopupView) {
                PopupType popupType = PopupType.Position;
            }
            popup.popupInfo = popupInfo;
            popup.show();
        });
        // The online flag picks the icon and the status text.
        logoOnline.setImageResource(data.isOnline() ? R.drawable.ic_online : R.drawable.ic_offline);
        isOnlineTv.setText(data.isOnline() ? "" : "");
        userName.setText(chatName);
        richLevelTv.setText(String.valueOf(data.getUserInfo().getRichLevel()));
        charmLevelTv.setText(String.valueOf(data.getUserInfo().getCharmLevel()));
        // The declaration is written only when it is non-empty; otherwise the layout's text stays.
        if (!TextUtils.isEmpty(data.getUserBaseInfo().getDeclaration()))
            userFeather.setText(data.getUserBaseInfo().getDeclaration());

        // Only the followed state changes the buttons here. Otherwise both keep their layout
        // visibility.
        if (data.isIsMyLike()) {//已关注
            likeBtn.setVisibility(View.GONE);
            unlikeBtn.setVisibility(View.VISIBLE);
        }
        // A null or empty moment list hides the list and the more button and shows the empty-state
        // view.
        if (data.getMomentList() == null || data.getMomentList().size() == 0) {
            dynamicRv.setVisibility(View.GONE);
            listNull.setVisibility(View.VISIBLE);
            moreDynamicBtn.setVisibility(View.GONE);
        }
        //按年份计算年龄
        int age = 0;
        // Age uses the year parts only, taken as the first "-"-separated field of both dates, so
        // month and day are ignored. A null or empty birthday leaves age at 0, and a non-numeric
        // year field makes parseInt throw.
        String birthday = data.getUserBaseInfo().getBirthday();
        if (!TextUtils.isEmpty(birthday)) {
            String[] today = AppUtils.getCurrentDateTime().split("-");
            String[] birth = birthday.split("-");
            age = Integer.parseInt(today[0]) - Integer.parseInt(birth[0]);
        }
        userAge.setText(new StringBuilder().append(age).append("")
                .toString());
        // Marital codes 1 to 5 each set a text, and any other code hides the view.
        switch (data.getUserBaseInfo().getMaritalStatus()) {
            case 1:
                userMarriage.setText("");
                break;
            case 2:
                userMarriage.setText("");
                break;
            case 3:
                userMarriage.setText("");
                break;
            case 4:
                userMarriage.setText("");
                break;
            case 5:
                userMarriage.setText("");
                break;
            default:
                userMarriage.setVisibility(View.GONE);
                break;
        }
        // A height of 0 hides the view instead of showing "0".
        if (data.getUserBaseInfo().getHeight() == 0)
            userHeight.setVisibility(View.GONE);
        else
            userHeight.setText(data.getUserBaseInfo().getHeight() + "");
        // Education codes 1 to 7 each set a text, and any other code hides the view.
        switch (data.getUserBaseInfo().getEducation()) {
            case 1:
                userEducation.setText("");
                break;
            case 2:
                userEducation.setText("");
                break;
            case 3:
                userEducation.setText("");
                break;
            case 4:
                userEducation.setText("");
                break;
            case 5:
                userEducation.setText("");
                break;
            case 6:
                userEducation.setText("");
                break;
            case 7:
                userEducation.setText("");
                break;
            default:
                userEducation.setVisibility(View.GONE);
                break;
        }
        // Income appears only when it is positive; zero or negative hides the view.
        if (data.getUserBaseInfo().getIncome() > 0)
            userIncome.setText(new StringBuilder("").append(data.getUserBaseInfo().getIncome())
                    .toString());
        else
            userIncome.setVisibility(View.GONE);
    }

    @Override
    public void showVideoCallTip() {
        BaseXpopup dialog = new BaseXpopup(this);
        dialog.setContent("");
        dialog.setTitle("");
        dialog.setCancelText("");
        dialog.setConfirmText("");
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.isDismissOnTouchOutside = false;
        popupInfo.isDismissOnBackPressed = false;
        PopupType popupType = PopupType.Center;
        dialog.popupInfo = popupInfo;
        dialog.show();
    }

    @Override
    public void showRechargeDialog() {
        BaseXpopup dialog = new BaseXpopup(this);
        dialog.setContent("");
        dialog.setTitle("");
        dialog.setCancelText("");
        dialog.setConfirmText("");
        dialog.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
            @Override
            public void confirm() {
                startActivity(RechargeActivity.createIntent(UserDetailActivity.this));
            }

            @Override
            public void cancel() {

            }
        });
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.isDismissOnTouchOutside = false;
        popupInfo.isDismissOnBackPressed = false;
        PopupType popupType = PopupType.Center;
        dialog.popupInfo = popupInfo;
        dialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_detail;
    }

    /**
     * The guard-list frame and the more-moments button both call this method, but only the
     * to_guard_list id opens the guard list.
     */
    public void toGoGuardList(View v) {
        if (v.getId() == R.id.to_guard_list)
            openGuardList();
    }

    public void openGuardList() {
        startActivity(GuardListActivity.newIntent(UserDetailActivity.this));
    }

    @Override
    public void startVideoCall(DiallingResponse.DataBean mData, int callType) {
        List<UserModel> models = new ArrayList<>();
        //拨打对象
        UserModel model = new UserModel();
        model.userId = String.valueOf(targetUserId);
        model.userName = chatName;
        model.userHead = PreferenceHelper.getInstance(App.context).getString("friendHead", "");
        model.userSig = TUIKitConfigs.getConfigs().getGeneralConfig().getUserSig();
        models.add(model);
    }

    @Override
    public void showLiked() {
        likeBtn.setVisibility(View.VISIBLE);
        unlikeBtn.setVisibility(View.GONE);

        MessageEvent event = new MessageEvent(MessageEvent.HOME_LIKE, 0);
        EventBus.getDefault().post(event);
    }

    @Override
    public void showNotLiked() {
        likeBtn.setVisibility(View.GONE);
        unlikeBtn.setVisibility(View.VISIBLE);

        MessageEvent event = new MessageEvent(MessageEvent.HOME_LIKE, 1);
        EventBus.getDefault().post(event);
    }

    public ImageView logoOnline;
    public TextView userName;
    public TextView isOnlineTv;
    public LinearLayout onlineStatus;
    public TextView userFeather;
    public ImageView userMemberImg;


    public RelativeLayout userCard;
    public ImageView guardHerBtn;
    public ImageView userGuard;
    public TextView guardTotal;

    public TextView userAge;
    public TextView userMarriage;
    public TextView userHeight;

    public TextView userEducation;
    public TextView userIncome;

    public LinearLayout videoCallBtn;
    public LinearLayout toChatBtn;
    public LinearLayout listNull;
    public ImageView chatBtn;

    public RecyclerView dynamicRv;
    public DynamicAdapter dynamicAdapter;
    public VideoPlayerManager dynamicDataSource;
    public ListItemsVisibilityCalculator refreshHelper;
    public ItemsPositionGetter loadMoreHelper;
    public TextView moreDynamicBtn;

    public TextView unlikeBtn;
    public ImageView backBtn;
    public ImageView menuBtn;
    public Banner userPhotosBanner;
    public FrameLayout toGuardList;
    /**
     * Banner pages, rebuilt by every showUserDetail call.
     */
    public List<UserFieldParcel> photoList = new ArrayList<>();
    public int pageIndex = 0;
    /** The list's last scroll state, which UserDetailScrollListener hands to the visibility calculator. */
    public int scrollState;

    public void onBackBtnClicked() {
        finish();
    }

    /**
     * Only sends the request. Button visibility changes later through showLiked or showNotLiked.
     */
    public void onLikeBtnClicked() {
        presenter.addLike(targetUserId);
    }

    public void onUnlikeBtnClicked() {
        presenter.removeLike(targetUserId);
    }

    public void onMenuBtnClicked() {
        // The state is captured when the menu opens, so the item text and the dialog chosen both
        // reflect that moment even if the field flips later.
        boolean isBlacklisted = blacklisted;
        menuPopup = new MenuPopupWindow()
                .setFirstItemText(isBlacklisted ? "" : "")
                .setSecondItemText("")
                .setOnFirstItemClickListener(v -> {
                    menuPopup.dismiss();
                    menuPopup.setFirstItemText(isBlacklisted ? "" : "");
                    if (isBlacklisted) {
                        new DeleteDynamicDialog()
                                .setContent("是否移除黑名单")
                                .setListener(() -> {
                                    ((UserDetailPresenter) presenter).removeFromBlacklist(targetUserId);
                                    // Flipped right after the request is issued, without waiting
                                    // for its result, so the next menu and video-call check see
                                    // the new state.
                                    blacklisted = !blacklisted;
                                }).show(getSupportFragmentManager(), "DeleteDynamicDialog");
                    } else {
                        new PullBlackDialog()
                                .setListener(() -> {
                                    ((UserDetailPresenter) presenter).addToBlacklist(targetUserId);
                                    blacklisted = !blacklisted;
                                })
                                .show(getSupportFragmentManager(), "PullBlackDialog");
                    }
                })
                .setOnSecondItemClickListener(v -> {
                    menuPopup.dismiss();
                    // The report gets the target id, plus the nickname or null when no detail
                    // object is held.
                    startActivity(ReportActivity.newIntent(this,
                            String.valueOf(targetUserId),
                            userDetail == null ? null : userDetail.getUserBaseInfo().getNickName()));
                });
        menuPopup.show(getSupportFragmentManager(), "menu");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (dynamicAdapter != null) {
            boolean empty = dynamicAdapter.mediaItems.isEmpty();

        }
    }


    @Override
    public void onStop() {
        super.onStop();
        ((SingleVideoPlayerManager) dynamicDataSource).resetMediaPlayer();
    }
}
