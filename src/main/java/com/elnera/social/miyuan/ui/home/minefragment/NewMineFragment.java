/*
 * Shows the current user's own profile page using the UserInfo singleton and data fetched by
 * TargetUsersPresenter. The presenter is attached with this fragment as its TargetUsersView. The
 * layout items get icons, titles and visibility in onViewCreated, and mine data is then requested
 * there and again on every onResume. showMine writes profile, counters and balances into the views
 * and the shared ProfileViewModel. onClick routes taps by view id, either straight to another
 * activity or to presenter.getTargetUsers; the three list callbacks each open an activity carrying
 * the response bean under the "dataList" extra.
 */
package com.elnera.social.miyuan.ui.home.minefragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util2.AppUtils;
import app.ui.binding.ProfileBindingBase;
import app.util.analytics.Analytics;
import app.ui.base.BaseFragment;
import app.mine.changeuser.TargetUsersPresenter;
import app.mine.changeuser.TargetUsersView;
import app.ui.binding.feature.profile.ProfileViewModel;


import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.dialogs.PhotoPicker;
import com.elnera.social.miyuan.model.responseBean.GetTargetUsersResponse;
import com.elnera.social.miyuan.model.responseBean.GetUserInfoResponse;
import com.elnera.social.miyuan.model.responseBean.MineResponse;
import com.elnera.social.miyuan.ui.certification.CertificationActivity;
import com.elnera.social.miyuan.ui.details.MyDynamicDetailsActivity;
import com.elnera.social.miyuan.ui.dynamic.MyDynamicActivity;
import com.elnera.social.miyuan.ui.editprofile.EditProfileActivity;
import com.elnera.social.miyuan.ui.income.IncomeActivity;
import com.elnera.social.miyuan.ui.invite.InviteActivity;
import com.elnera.social.miyuan.ui.myLike.MyLikeActivity;
import com.elnera.social.miyuan.ui.recharge.RechargeActivity;
import com.elnera.social.miyuan.ui.setting.BeautySettingActivity;
import com.elnera.social.miyuan.ui.setting.GreetSettingActivity;
import com.elnera.social.miyuan.ui.setting.SettingActivity;
import com.elnera.social.miyuan.ui.setting.SuggestActivity;
import com.elnera.social.miyuan.ui.web.WebActivity;
import com.elnera.social.miyuan.ui.wholikeme.WhoLikeMeActivity;
import com.elnera.social.miyuan.ui.wholookme.VisitorsActivity;
import com.elnera.social.miyuan.widgets.MineItemView;

/**
 * The generic arguments tie the base fragment to a ProfileBindingBase binding and a
 * TargetUsersPresenter, which is used through the inherited presenter field.
 */
public class NewMineFragment extends BaseFragment<ProfileBindingBase, TargetUsersPresenter> implements TargetUsersView {

    /**
     * The view fields are public and none is assigned in this class, so they must be set before
     * onViewCreated runs its setup calls.
     */
    public TextView charmLevelTv;
    public TextView editPersonalInformation;
    public ImageView genderImg;
    public ImageView headImg;
    public LinearLayout iLikeLayout;
    public MineItemView itemAuthenticate;
    public MineItemView itemBeauty;
    public MineItemView itemDailyReward;
    public MineItemView itemGreet;
    public MineItemView itemHelper;
    public MineItemView itemIncome;
    public MineItemView itemInvitation;
    public MineItemView itemMyActivity;
    public MineItemView itemRecharge;
    public MineItemView itemSetting;
    public TextView myLikedNumber;
    public TextView nicknameTv;
    public TextView prideLevelTv;
    public MineItemView itemSuggest;
    public TextView user_id;
    public LinearLayout whoLikeMeLayout;
    public TextView whoLikeMeNumber;
    public LinearLayout whoLookedMeLayout;
    public TextView whoLookedMeNumber;

    /**
     * The tab callbacks do nothing, so selecting or reselecting this tab triggers no refresh.
     */
    public void onTabSelected(int position) {}

    public void onTabReselected(int position) {}


    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, so values changed on other screens appear. The
        // first resume after creation therefore requests the data a second time.
        presenter.getMineData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Compares the raw gender string: exactly "man" hides the income and greeting rows, and
        // any other value shows them. The head placeholder below uses isMan() instead.
        if (UserInfo.getInstance().getGender().equals("man")){
            itemIncome.setVisibility(View.GONE);
            itemGreet.setVisibility(View.GONE);
        }else {
            itemIncome.setVisibility(View.VISIBLE);
            itemGreet.setVisibility(View.VISIBLE);
        }
        headImg.setImageResource(UserInfo.getInstance().isMan() ? R.mipmap.man_select : R.mipmap.women_select);
        // The daily reward row is hidden but still filled in, so showing it later needs only a
        // visibility change.
        itemDailyReward.setVisibility(View.GONE);
        itemDailyReward.setup(R.mipmap.mine_dailyreward, "每日奖励", "已全部领取",false);
        // Income and recharge start at "0"; showMine later replaces these through setValue.
        itemIncome.setup(R.mipmap.mine_incoming, "收益", "0",false);
        itemRecharge.setup(R.mipmap.mine_recharge, "充值", "0",false);
        itemMyActivity.setup(R.mipmap.mine_myactivity, "我的动态","",false);
        itemInvitation.setup(R.mipmap.mine_invitation, "邀请有奖","",false);
        itemAuthenticate.setup(R.mipmap.mine_authenticate, "我要认证", "",false);
        itemSuggest.setup(R.mipmap.mine_suggest, "投诉与建议", "",false);
        itemGreet.setup(R.mipmap.mine_greet, "打招呼设置", "",false);
        itemBeauty.setup(R.mipmap.mine_beauty, "美颜设置", "",false);
        itemHelper.setup(R.mipmap.mine_helper, "帮助中心","",false);
        itemSetting.setup(R.mipmap.mine_setting, "设置", "",false);

        // Data is requested only after every item is set up, so the placeholder values above
        // cannot overwrite a fast response.
        presenter.getMineData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_new;
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Dispatches on the clicked view's id; any id not listed does nothing.
        switch (view.getId()){
            case R.id.iv_my_details_more:
                // Long.parseLong needs the stored user id to be a plain decimal number; for
                // example, "12345" becomes 12345L, and anything else throws NumberFormatException.
                MyDynamicDetailsActivity.start(getContext(), Long.parseLong(UserInfo.getInstance().getUserId()));
                break;
            case R.id.who_like_me_layout: // 谁赞过我
                // The three counter cells share getTargetUsers with first argument 1 and differ
                // only in the second: 2 here, 3 for who_looked_me_layout and 1 for i_like_layout.
                presenter.getTargetUsers(1,2);
                break;
            case R.id.who_looked_me_layout:
                presenter.getTargetUsers(1,3);
                break;
            case R.id.i_like_layout:
                presenter.getTargetUsers(1,1);
                break;
            // Two ids share one case, so the list item and the invite icon open the same screen.
            case R.id.itemInvitation:
            case R.id.iv_invite:
                startActivity(InviteActivity.newIntent(getContext()));
                break;
            case R.id.edit_personal_information: // 编辑
                Analytics.onEventWithGender("myselfpage_edit_key","");
                startActivity(EditProfileActivity.createIntent(getContext()));
                break;
            case R.id.itemBeauty:
                startActivity(BeautySettingActivity.createIntent(getContext()));
                break;
            case R.id.itemGreet:
                startActivity(GreetSettingActivity.createIntent(getContext()));
                break;
            case R.id.itemSetting:
                startActivity(SettingActivity.createIntent(getContext()));
                break;
            case R.id.itemMyActivity:
                startActivity(MyDynamicActivity.newIntent(getContext()));
                break;
            case R.id.itemHelper:
                // The help page is a bundled asset chosen by isMan(), opened in WebActivity with
                // the same title for both.
                if (UserInfo.getInstance().isMan()) {
                    startActivity(WebActivity.newIntent(getContext(), "file:///android_asset/helpCenter-male.html", "帮助中心"));
                }else {
                    startActivity(WebActivity.newIntent(getContext(), "file:///android_asset/helpCenter-female.html", "帮助中心"));
                }
                break;
            case R.id.itemIncome:
                startActivity(IncomeActivity.newIntent(getContext()));
                break;
            case R.id.itemRecharge:
                startActivity(RechargeActivity.createIntent(getContext()));
                break;
            case R.id.itemAuthenticate:
                startActivity(CertificationActivity.createIntent(getContext()));
                break;
            case R.id.itemSuggest:
                startActivity(SuggestActivity.createIntent(getContext()));
                break;
        }
    }

    @Override
    public void initPresenter() {
        // The guard keeps an existing presenter, so repeated calls neither create a second
        // instance nor attach the view twice.
        if (isPresenterNull()) {
            presenter = new TargetUsersPresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public void showMine(MineResponse.DataBean bean) {
        // While the URL loads, the placeholder follows the local user's gender, matching the
        // default set in onViewCreated.
        AppUtils.loadCircleImage(getContext(), bean.getUserBaseInfo().getHeadImgUrl(), headImg,
                com.tencent.liteav.login.UserInfo.getInstance().isMan() ? R.mipmap.man_select : R.mipmap.women_select);
        nicknameTv.setText(bean.getUserBaseInfo().getNickName());
        // Copies the nickname into the ProfileViewModel singleton so code reading it sees the
        // latest server value.
        ProfileViewModel.getInstance().setNickName(bean.getUserBaseInfo().getNickName());
        // Gender code 1 selects the male icon; every other value, including 0, shows the female
        // icon.
        if (bean.getUserBaseInfo().getGender() == 1) {
            genderImg.setImageResource(R.mipmap.ic_men);
        } else {
            genderImg.setImageResource(R.mipmap.ic_women);
        }
        // A user id of 12345 renders as "ID:12345".
        user_id.setText(String.format("ID:%d", bean.getUserBaseInfo().getUserId()));
        myLikedNumber.setText(String.valueOf(bean.getILikeCount()));
        whoLikeMeNumber.setText(String.valueOf(bean.getLikeMeCount()));
        whoLookedMeNumber.setText(String.valueOf(bean.getViewMeCount()));

        // When userInfo is missing, only the recharge row is reset to zero; income and both level
        // labels keep their previous text.
        if (bean.getUserInfo() != null) {
            MineResponse.DataBean.UserInfoBean userInfo = bean.getUserInfo();
            // A diamond count of 30 gives "30" followed by the unit text.
            itemRecharge.setValue(String.format("%d觅豆",userInfo.getDiamond()));
            itemIncome.setValue(userInfo.getQuartz()+"觅票");
            // A rich level of 5 is shown as "Lv 5"; the charm level is formatted the same way.
            prideLevelTv.setText("Lv " + userInfo.getRichLevel());
            charmLevelTv.setText("Lv " + userInfo.getCharmLevel());
        }else {
            itemRecharge.setValue("0觅豆");
        }
    }

    @Override
    public void showLikedUsers(GetTargetUsersResponse.DataBean dataBean) {
        Intent intent = WhoLikeMeActivity.newIntent(getContext());
        // The whole response bean goes into the intent under "dataList", the same key all three
        // list callbacks use.
        intent.putExtra("dataList", dataBean);
        startActivity(intent);
    }

    @Override
    public void showMatchedUsers(GetTargetUsersResponse.DataBean bean) {
        // The same hand-off as above, with VisitorsActivity as the target.
        Intent intent = VisitorsActivity.newIntent(getContext());
        intent.putExtra("dataList",bean);
        startActivity(intent);
    }

    @Override
    public void showTargetUsers(GetTargetUsersResponse.DataBean bean) {
        Intent intent = MyLikeActivity.newIntent(getContext());
        intent.putExtra("dataList",bean);
        startActivity(intent);
    }

    @Override
    public void showUserInfo(GetUserInfoResponse.DataBean bean) {
        Intent intent = EditProfileActivity.createIntent(getContext());
        // Unlike the onClick path for edit_personal_information, this launch carries the fetched
        // user data under the "UserInfo" key.
        intent.putExtra("UserInfo", bean);
        startActivity(intent);
    }
}
