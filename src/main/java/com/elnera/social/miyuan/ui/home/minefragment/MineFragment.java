/*
 * Shows the current user's profile summary and sends each row tap to its screen. initPresenter
 * attaches a TargetUsersPresenter once, and onResume asks it for the mine data every time the
 * fragment returns. showMine writes that data into the views. The three like/visit rows ask the
 * presenter for a list, and the matching show callback opens the list screen with the response as
 * the dataList extra. Gender from UserInfo decides whether the income row shows and which default
 * avatar appears before any data arrives.
 */
package com.elnera.social.miyuan.ui.home.minefragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.mine.changeuser.TargetUsersPresenter;
import app.mine.changeuser.TargetUsersView;
import app.ui.base.BaseFragment;
import app.ui.binding.ProfileBindingBase;
import app.util2.AppUtils;

import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.model.responseBean.GetTargetUsersResponse;
import com.elnera.social.miyuan.model.responseBean.GetUserInfoResponse;
import com.elnera.social.miyuan.model.responseBean.MineResponse;
import com.elnera.social.miyuan.ui.certification.CertificationActivity;
import com.elnera.social.miyuan.ui.details.MyDynamicDetailsActivity;
import com.elnera.social.miyuan.ui.dynamic.MyDynamicActivity;
import com.elnera.social.miyuan.ui.dynamic.ReleaseNewsActivity;
import com.elnera.social.miyuan.ui.editprofile.EditProfileActivity;
import com.elnera.social.miyuan.ui.income.IncomeActivity;
import com.elnera.social.miyuan.ui.invite.InviteActivity;
import com.elnera.social.miyuan.ui.myLike.MyLikeActivity;
import com.elnera.social.miyuan.ui.recharge.RechargeActivity;
import com.elnera.social.miyuan.ui.recording.RecordingVoiceActivity;
import com.elnera.social.miyuan.ui.setting.BeautySettingActivity;
import com.elnera.social.miyuan.ui.setting.ChargeSettingActivity;
import com.elnera.social.miyuan.ui.setting.SettingActivity;
import com.elnera.social.miyuan.ui.wholikeme.WhoLikeMeActivity;
import com.elnera.social.miyuan.ui.wholookme.VisitorsActivity;

/**
 * The older "mine" tab (layout fragment_mine, bound by MineFragment_ViewBinding): the same summary
 * as NewMineFragment (requestId 23) plus the voice-signature row. The home shell hosts
 * NewMineFragment; this one is not hosted.
 */
public class MineFragment extends BaseFragment<ProfileBindingBase, TargetUsersPresenter> implements TargetUsersView {

    public ImageView vipLogo;
    public ImageView headImg;
    public TextView editPersonalInformation;
    public TextView nicknameTv;
    public TextView declarationOfTrueLoveTv;
    public TextView prideLevelTv;
    public TextView charmLevelTv;
    public RelativeLayout myRecordingLayout;
    public RelativeLayout incomeLayout;
    public TextView numberOfDiamondsTv;
    public TextView refreshBtn;
    public RelativeLayout chargeSettingsLayout;
    public RelativeLayout beautySettingsLayout;
    public LinearLayout iLikeLayout;
    public LinearLayout whoLikeMeLayout;
    public LinearLayout whoLookedMeLayout;
    public RelativeLayout dailyRewardLayout;
    public RelativeLayout rechargeLayout;
    public RelativeLayout myActivityLayout;
    public RelativeLayout inviteLayout;
    public RelativeLayout certificationLayout;
    public RelativeLayout settingsLayout;
    public TextView releaseNewsBtn;
    public ImageView genderImg;
    public TextView myLikedNumber;
    public TextView whoLikeMeNumber;
    public TextView whoLookedMeNumber;
    public TextView idTv;
    public TextView tv_quartz;
    public RelativeLayout suggest_layout;
    public RelativeLayout rl_beauty;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initPresenter() {
        // Keeps an existing presenter, and its attached view, when initPresenter runs again.
        if (isPresenterNull()) {
            presenter = new TargetUsersPresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Income is for women only, as on the new mine tab.
        incomeLayout.setVisibility(UserInfo.getInstance().isMan() ? View.GONE : View.VISIBLE);
        // This gender placeholder stays until showMine loads the real avatar.
        headImg.setImageResource(UserInfo.getInstance().isMan() ? R.mipmap.man_select : R.mipmap.women_select);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so counts and balances refresh after returning from any
        // screen opened here.
        presenter.getMineData();
    }

    public void onHeadImgClicked() {
        // The user id is kept as a string; Long.parseLong throws NumberFormatException if it is
        // empty or not numeric.
        MyDynamicDetailsActivity.start(getContext(), Long.parseLong(UserInfo.getInstance().getUserId()));
    }

    public void onEditPersonalInformationClicked() {
        startActivity(EditProfileActivity.createIntent(getContext()));
    }

    public void onMyRecordingLayoutClicked() {
        startActivity(RecordingVoiceActivity.newIntent(getContext()));
    }

    public void onIncomeLayoutClicked() {
        startActivity(IncomeActivity.newIntent(getContext()));
    }

    public void onChargeSettingsLayoutClicked() {
        startActivity(ChargeSettingActivity.createIntent(getContext()));
    }

    public void onBeautySettingsLayoutClicked() {
        startActivity(BeautySettingActivity.createIntent(getContext()));
    }

    /**
     * Opens the same screen as onBeautySettingsLayoutClicked; the two rows lead to one place.
     */
    public void onBeautyClicked() {
        startActivity(BeautySettingActivity.createIntent(getContext()));
    }

    public void onILikeLayoutClicked() {
        // The rows pass the same first number and a different second one (1, 2, 3). The presenter
        // answers through showTargetUsers, showLikedUsers or showMatchedUsers.
        presenter.getTargetUsers(1, 1);
    }

    public void onWhoLikeMeLayoutClicked() {
        presenter.getTargetUsers(1, 2);
    }

    public void onWhoLookedMeLayoutClicked() {
        presenter.getTargetUsers(1, 3);
    }

    /** The daily reward row has no screen behind it (the new mine tab hides it). */
    public void onDailyRewardLayoutClicked() {
    }

    public void onRechargeLayoutClicked() {
        startActivity(RechargeActivity.createIntent(getContext()));
    }

    public void onMyActivityLayoutClicked() {
        startActivity(MyDynamicActivity.newIntent(getContext()));
    }

    public void onInviteLayoutClicked() {
        startActivity(InviteActivity.newIntent(getContext()));
    }

    public void onCertificationLayoutClicked() {
        startActivity(CertificationActivity.createIntent(getContext()));
    }

    public void onSettingsLayoutClicked() {
        startActivity(SettingActivity.createIntent(getContext()));
    }

    public void onReleaseNewsBtnClicked() {
        startActivity(ReleaseNewsActivity.createIntent(getContext()));
    }

    @Override
    public void showMine(MineResponse.DataBean bean) {
        // The same gender drawable used in onViewCreated is passed along with the URL.
        AppUtils.loadCircleImage(getContext(), bean.getUserBaseInfo().getHeadImgUrl(), headImg,
                UserInfo.getInstance().isMan() ? R.mipmap.man_select : R.mipmap.women_select);
        nicknameTv.setText(bean.getUserBaseInfo().getNickName());
        // Gender 1 shows the male icon; any other value shows the female one.
        genderImg.setImageResource(bean.getUserBaseInfo().getGender() == 1 ? R.mipmap.ic_men : R.mipmap.ic_women);
        // The id is formatted with %d, so user id 1024 shows as "ID:1024".
        idTv.setText(String.format("ID:%d", bean.getUserBaseInfo().getUserId()));
        myLikedNumber.setText(String.valueOf(bean.getILikeCount()));
        whoLikeMeNumber.setText(String.valueOf(bean.getLikeMeCount()));
        whoLookedMeNumber.setText(String.valueOf(bean.getViewMeCount()));
        // Without user info, balances and levels are skipped and keep their earlier text.
        if (bean.getUserInfo() != null) {
            numberOfDiamondsTv.setText(String.valueOf(bean.getUserInfo().getDiamond()));
            tv_quartz.setText(String.valueOf(bean.getUserInfo().getQuartz()));
            // Level 3 shows as "Lv 3".
            prideLevelTv.setText("Lv " + bean.getUserInfo().getRichLevel());
            charmLevelTv.setText("Lv " + bean.getUserInfo().getCharmLevel());
        }
    }

    @Override
    public void showTargetUsers(GetTargetUsersResponse.DataBean dataBean) {
        // Each list screen gets the whole response data under the same "dataList" key. The
        // putExtra overload only takes a Serializable or Parcelable value.
        startActivity(MyLikeActivity.newIntent(getContext()).putExtra("dataList", dataBean));
    }

    @Override
    public void showLikedUsers(GetTargetUsersResponse.DataBean dataBean) {
        startActivity(WhoLikeMeActivity.newIntent(getContext()).putExtra("dataList", dataBean));
    }

    @Override
    public void showMatchedUsers(GetTargetUsersResponse.DataBean dataBean) {
        startActivity(VisitorsActivity.newIntent(getContext()).putExtra("dataList", dataBean));
    }

    @Override
    public void showUserInfo(GetUserInfoResponse.DataBean dataBean) {
        // The fetched profile goes to the edit screen under the "UserInfo" key.
        // onEditPersonalInformationClicked opens the same screen without it.
        Intent intent = EditProfileActivity.createIntent(getContext());
        intent.putExtra("UserInfo", dataBean);
        startActivity(intent);
    }
}
