/*
 * Shows a user's profile page, with a photo banner, basic profile fields, a list of moments and a
 * title bar whose opacity can follow scrolling. start() launches it with a user id in the intent.
 * onCreate reads that id, sets up the status bar, banner, scroll layout and moment list, then asks
 * the presenter to load the user's details. The presenter reports back through showUserDetail,
 * which fills the views from one UserDetailResponse.DataBean. The view fields are public because a
 * separate binding class assigns them from the layout and routes the back and edit buttons to
 * click().
 */
package com.elnera.social.miyuan.ui.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageLoader;
import app.ui.binding.UserProfileBaseBinding;
import app.pager.transform.AlphaPageTransformer;
import app.ui.base.BaseActivity;
import app.social.relation.BannerAdapter;
import app.social.relation.DynamicDetailPresenter;
import app.social.relation.DynamicDetailView;
import app.social.relation.ImagePopupListener;
import app.social.relation.NestedScrollListener;
import app.social.relation.RefreshListener;
import app.moment.ui.UserFieldParcel;
import app.util.PreferenceHelper;
import com.gyf.immersionbar.ImmersionBar;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.enums.PopupType;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.liteav.login.UserInfo;
import app.util2.AppUtils;
import com.volokh.danylo.video_player_manager.manager.SingleVideoPlayerManager;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.banner.Banner;
import com.elnera.social.miyuan.banner.indicator.CircleIndicator;
import com.elnera.social.miyuan.dialogs.CustomImageViewerPopup;
import com.elnera.social.miyuan.model.responseBean.UserDetailResponse;
import com.elnera.social.miyuan.ui.dynamic.DynamicAdapter;
import com.elnera.social.miyuan.ui.editprofile.EditProfileActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 个人资料界面。
 *
 */
public class MyDynamicDetailsActivity extends BaseActivity<UserProfileBaseBinding, DynamicDetailPresenter> implements DynamicDetailView {
    /**
     * Intent extra key that start() writes and onCreate reads back, so both must use this same
     * constant.
     */
    private static final String TARGET_USER_ID = "targetUserId";

    public Banner userPhotosBanner;
    public TextView userName;
    public TextView userId;
    public TextView richLevelTv;
    public TextView charmLevelTv;
    public TextView tvFansNum;
    public TextView userAge;
    public TextView userMarriage;
    public TextView userHeight;
    public TextView userEducation;
    public TextView userIncome;
    public LinearLayout listNull;
    public TextView tvAge;
    public ImageView ivAge;
    public LinearLayout llAge;
    public ImageView ivBack;
    public TextView tvTitle;
    public LinearLayout llTitle;
    public SmartRefreshLayout smartRefreshLayout;
    public TextView userFeather;
    public NestedScrollView nestedScrollView;
    public TextView tvUserConstellation;
    public TextView tvAddress;
    public RecyclerView dynamicRv;
    public DynamicAdapter dynamicAdapter;

    /**
     * Read from the intent in onCreate. It is -1 when the extra is absent, and that value is still
     * passed to the presenter.
     */
    public long targetUserId;
    /**
     * Set from the loaded profile in showUserDetail and shown in both the name field and the title
     * bar.
     */
    public String nickName;
    public boolean isScrollingToTop;

    /**
     * Launches this screen for the given user, with the id carried as a long extra under
     * TARGET_USER_ID.
     */
    public static void start(Context ctx, long targetUserId) {
        Intent intent = new Intent(ctx, com.elnera.social.miyuan.ui.details.MyDynamicDetailsActivity.class);
        intent.putExtra(TARGET_USER_ID, targetUserId);
        ctx.startActivity(intent);
    }

    /**
     * Shared handler for the back and edit buttons, which it tells apart by view id. A click from
     * any other id matches no case and does nothing.
     */
    public void click(View view){
        switch (view.getId()){
            case R.id.btn_edit:
                startActivity(EditProfileActivity.createIntent(this));
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_dynamic_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The view fields are used right after this call, so they must already be bound when
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        // The bar settings are collected on the builder and are only applied when init() runs.
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(false);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.init();
        targetUserId = getIntent().getLongExtra(TARGET_USER_ID, -1);
        userPhotosBanner.setIndicator(new CircleIndicator(this));
        userPhotosBanner.setPageTransformer(new AlphaPageTransformer());
        // The manager built here is handed to the adapter, so every row of the moment list is
        // given this one instance.
        SingleVideoPlayerManager classicsFooter = new SingleVideoPlayerManager(new RefreshListener(this));
        // Pull-to-refresh is off and pure scroll mode is on, so the layout only scrolls. The data
        // is loaded once, below.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnablePureScrollMode(true);
        dynamicRv.setLayoutManager(new LinearLayoutManager(this));
        dynamicAdapter = new DynamicAdapter(this, classicsFooter);
        dynamicRv.setAdapter(dynamicAdapter);

        nestedScrollView.setOnScrollChangeListener(new NestedScrollListener(this));
        // Starts the load whose result arrives in showUserDetail, so the presenter must already be
        // set and attached by this point.
        presenter.loadUserDetail(targetUserId);
    }

    @Override
    public void initPreviousState() {
        // Reuses an existing presenter and creates one only when none is set. In either case it
        // then attaches this activity as the presenter's view.
        if (presenter == null) {
            presenter = new DynamicDetailPresenter();
        }
        presenter.attachView(this);
    }

    /**
     * Maps a scroll distance to two complementary alphas: the title background grows more opaque
     * while the back icon fades by the same amount. For example, scrollY 100 and maxOffset 200
     * give 100/200*255 = 127.5, which the cast cuts to 127 for the background, leaving 255-127 =
     * 128 for the icon. Absolute values are taken, so the sign of either argument does not matter.
     */
    public final void updateTitleAlpha(int scrollY, float maxOffset) {
        //计算当前图片对应的透明度
        int maxAlpha = 255;
        int alpha = (int) ((Math.abs(scrollY) / Math.abs(maxOffset)) * maxAlpha);
        //设置顶部导航栏透明度
        llTitle.getBackground().setAlpha(alpha);
        //设置返回按钮的透明度
        ivBack.setImageAlpha(maxAlpha - alpha);
    }

    @Override
    public void showUserDetail(UserDetailResponse.DataBean bean) {
        // The adapter gets the moment list as it is, even when it is null or empty. The visibility
        // switch below only decides which of the list and the empty placeholder stays shown.
        dynamicAdapter.setData(bean.getUserBaseInfo(),bean.getMomentList());
        if (bean.getMomentList() == null || bean.getMomentList().size() == 0) {
            dynamicRv.setVisibility(View.GONE);
        } else {
            listNull.setVisibility(View.GONE);
        }
        userId.setText("ID:" + bean.getUserInfo().getUserId());
        nickName = bean.getUserBaseInfo().getNickName();
        // Stores the head image URL in shared preferences under "friendHead", a side effect that
        // goes beyond this screen.
        PreferenceHelper.getInstance(this).put("friendHead", bean.getUserBaseInfo().getHeadImgUrl());
        // Builds two parallel lists: the banner pages, and the URLs the full-screen viewer pages
        // through. The head image goes first and album items follow in order, so a banner position
        // indexes the same image in fullUrl. With a head image and two album items, tapping
        // position 1 opens the viewer on the first album image.
        List<UserFieldParcel> userFieldParcel = new ArrayList<>();
        List fullUrl = new ArrayList<>();
        userFieldParcel.add(new UserFieldParcel(bean.getUserBaseInfo().getHeadImgUrl()));
        fullUrl.add(bean.getUserBaseInfo().getHeadImgUrl());
        if (bean.getAlbumList() != null) {
            for (UserDetailResponse.DataBean.AlbumListBean albumBean : bean.getAlbumList()) {
                userFieldParcel.add(new UserFieldParcel(albumBean.getResourceUrl()));
                fullUrl.add(albumBean.getResourceUrl());
            }
        }
        BannerAdapter bannerAdapter = new BannerAdapter(userFieldParcel, false);
        userPhotosBanner.setAdapter(bannerAdapter);
        // Each tap builds a fresh viewer popup that opens from the tapped image view at its
        // position.
        userPhotosBanner.setOnBannerListener((banner, position, view) -> {
            CustomImageViewerPopup c = new CustomImageViewerPopup(this, false);
            c.setImageUrls(fullUrl);
            c.setSrcView((ImageView) view, position);
            c.setXPopupImageLoader(new ImageLoader());
            c.isShowSaveButton(false);
            c.isShowPlaceholder(false);
            c.setSrcViewUpdateListener(new ImagePopupListener(this, view));
            PopupInfo config = new PopupInfo();
            config.shadowBgColor = R.color.black;
            // The popup type is resolved here but not stored in the config
            if ((Object) c instanceof CenterPopupView) {
                PopupType popupType = PopupType.Center;
            } else if ((Object) c instanceof BottomPopupView) {
                PopupType popupType = PopupType.Bottom;
            } else if ((Object) c instanceof AttachPopupView) {
                PopupType popupType = PopupType.AttachView;
            } else if ((Object) c instanceof ImageViewerPopupView) {
                PopupType popupType = PopupType.ImageViewer;
            } else if ((Object) c instanceof PositionPopupView) {
                PopupType popupType = PopupType.Position;
            }
            c.popupInfo = config;
            c.show();
        });
        userName.setText(nickName);
        tvTitle.setText(nickName);
        // Only gender 2 switches the age badge icon and background. Any other value keeps what the
        // layout defines.
        if (bean.getUserBaseInfo().getGender() == 2) {
            ivAge.setImageResource(R.mipmap.ic_women_small);
            llAge.setBackgroundResource(R.drawable.bg_age_wome_radius2);
        }

        // The city is hidden whenever the signed-in user's gender is "man", whatever the viewed
        // profile holds. Otherwise it is shown only when non-empty.
        if (UserInfo.getInstance().getGender().equals("man")) {
            tvAddress.setVisibility(View.GONE);
        } else if (!StringUtils.isEmpty(bean.getUserBaseInfo().getCity())) {
            tvAddress.setText(bean.getUserBaseInfo().getCity());
        } else {
            tvAddress.setVisibility(View.GONE);
        }
        richLevelTv.setText("Lv." + bean.getUserInfo().getRichLevel());
        charmLevelTv.setText("Lv." + bean.getUserInfo().getCharmLevel());
        tvFansNum.setText(bean.getFansNum() + "");
        // When the declaration is empty, the field's visibility is left as the layout set it.
        if (!TextUtils.isEmpty(bean.getUserBaseInfo().getDeclaration())) {
            userFeather.setVisibility(View.VISIBLE);
            userFeather.setText(bean.getUserBaseInfo().getDeclaration());
        }
        // Repeats the empty-list check so that the placeholder is explicitly made visible, not
        // just left as laid out.
        if (bean.getMomentList() == null || bean.getMomentList().size() == 0) {
            dynamicRv.setVisibility(View.GONE);
            listNull.setVisibility(View.VISIBLE);
        }
        userAge.setText(AppUtils.getYearDifference(bean.getUserBaseInfo().getBirthday()) + "岁");
        tvAge.setText(AppUtils.getYearDifference(bean.getUserBaseInfo().getBirthday()) + "");
        userMarriage.setText(AppUtils.getMarriageStatus(bean.getUserBaseInfo().getMaritalStatus()));

        // A height of 0 and an income of 0 or less leave those texts as they were, so neither
        // field shows "0cm" or "0".
        if (bean.getUserBaseInfo().getHeight() != 0) {
            userHeight.setText(bean.getUserBaseInfo().getHeight() + "cm");
        }
        userEducation.setText(AppUtils.getEducationName(bean.getUserBaseInfo().getEducation()));
        if (bean.getUserBaseInfo().getIncome() > 0) {
            userIncome.setText(bean.getUserBaseInfo().getIncome() + "");
        }
        // The birthday string is parsed with the yyyy-MM-dd pattern to find the zodiac sign.
        tvUserConstellation.setText(TimeUtils.getZodiac(bean.getUserBaseInfo().getBirthday(), new SimpleDateFormat("yyyy-MM-dd")));
    }

}
