/*
 * Settings screen. Four switches start from values stored in PreferenceHelper, and the fifth
 * starts checked; showPushSetup later applies whatever setting data it is given.
 * SettingActivity_ViewBinding assigns the view fields and sends most clicks to the handler methods
 * here, while ll_update gets its click handler in onCreate. Setting info, the blacklist and the
 * update check go through SettingPresenter, which answers through the SettingView methods.
 * Sign-out, the system app-details page, the agreement pages and UserOutActivity are started
 * directly from here.
 */
package com.elnera.social.miyuan.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.analytics.Analytics;
import app.ui.base.BaseActivity;
import app.ui.base.BasePresenter;
import app.ui.binding2.BaseSettingBinding;
import app.greeting.AcceptNewMessageListener;
import app.greeting.AcceptOfflineNotificationListener;
import app.greeting.AcceptVideoCallListener;
import app.greeting.AcceptVoiceCallListener;
import app.greeting.EmptySwitchListener;
import app.greeting.SettingPresenter;
import app.greeting.SettingView;
import app.util.PreferenceHelper;
import com.blankj.utilcode.util.ActivityUtils;

import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.dialogs.ReleaseNewsSureDialog;
import com.elnera.social.miyuan.model.responseBean.GetSettingInfoResponse;
import com.elnera.social.miyuan.model.responseBean.GetTargetUsersResponse;
import com.elnera.social.miyuan.ui.blacklist.BlacklistActivity;
import com.elnera.social.miyuan.ui.splash.SplashActivity;
import com.elnera.social.miyuan.ui.web.WebActivity;
import com.elnera.social.miyuan.widgets.SwitchButton;
import app.util2.AppUtils;

public class SettingActivity extends BaseActivity<BaseSettingBinding, SettingPresenter> implements SettingView {

    /**
     * The public view fields are assigned by SettingActivity_ViewBinding and stay null until it
     * has run against the inflated layout.
     */
    public SwitchButton newsSwitchButton;

    public SwitchButton voiceSwitchButton;

    public SwitchButton videoSwitchButton;
    public SwitchButton onlineNotificationSwitchButton;
    public RelativeLayout onlineNotificationLayout;
    public SwitchButton acceptSwitchButton;
    public RelativeLayout acceptTheChatLayout;

    public RelativeLayout blacklistBtn;

    public TextView versionTv;
    public TextView serviceAgreementTv;

    public TextView privacyAgreementTv;

    public RelativeLayout applicationSettingBtn;

    public TextView signOutBtn;
    public TextView tvTitle;

    /**
     * This is the only bound view whose click handler is set in onCreate rather than by the
     * binding class.
     */
    public RelativeLayout ll_update;

    /**
     * onCreate sets its visibility from the analytics channel.
     */
    public RelativeLayout rl_out;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initPreviousState() {
        // onCreate calls presenter methods without a null check, so presenter must be set by then.
        // A new presenter is created only when none exists, and this activity is attached as its
        // view either way.
        if (presenter == null) {
            presenter = new SettingPresenter();
        }
        presenter.attachView(this);
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        return intent;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every view field is used below, so the fields must be bound by the time super.onCreate
        // returns.
        super.onCreate(savedInstanceState);
        tvTitle.setText("设置");
        // The result does not come back here. It arrives later through showPushSetup or
        // showSetupInfo.
        presenter.getSettingInfo();
        // The listener is attached before the stored value is applied, so the calls that follow
        // run with it in place. When the key is absent, getBoolean falls back to true, so a first
        // launch shows the switch checked.
        newsSwitchButton.setOnCheckedChangeListener(new AcceptNewMessageListener(this));
        boolean isAccept = PreferenceHelper.getInstance(this).getBoolean("isAcceptNewMessage", true) ;
        newsSwitchButton.setChecked(isAccept);
        newsSwitchButton.isChecked();
        newsSwitchButton.toggle();//switch state
        newsSwitchButton.toggle(true);
        newsSwitchButton.setShadowEffect(true);
        newsSwitchButton.setEnabled(true);
        newsSwitchButton.setEnableEffect(false);
        // Same sequence for video calls, with its own preference key and listener.
        videoSwitchButton.setOnCheckedChangeListener(new AcceptVideoCallListener(this));
        boolean isAcceptVideoCall = PreferenceHelper.getInstance(this).getBoolean("isAcceptVideoCall", true) ;
        videoSwitchButton.setChecked(isAcceptVideoCall);
        videoSwitchButton.isChecked();
        videoSwitchButton.toggle();//switch state
        videoSwitchButton.toggle(true);
        videoSwitchButton.setShadowEffect(true);
        videoSwitchButton.setEnabled(true);
        videoSwitchButton.setEnableEffect(false);
        // Same sequence for voice calls.
        voiceSwitchButton.setOnCheckedChangeListener(new AcceptVoiceCallListener(this));
        boolean isAcceptAcceptVoiceCall = PreferenceHelper.getInstance(this).getBoolean("isAcceptVoiceCall", true) ;
        voiceSwitchButton.setChecked(isAcceptAcceptVoiceCall);
        voiceSwitchButton.isChecked();
        voiceSwitchButton.toggle();//switch state
        voiceSwitchButton.toggle(true);
        voiceSwitchButton.setShadowEffect(true);
        voiceSwitchButton.setEnabled(true);
        voiceSwitchButton.setEnableEffect(false);
        // Same sequence for the notification switch, which reads the "isAcceptOfflineNotification"
        // key.
        onlineNotificationSwitchButton.setOnCheckedChangeListener(new AcceptOfflineNotificationListener(this));
        boolean isAcceptOfflineNotification = PreferenceHelper.getInstance(this).getBoolean("isAcceptOfflineNotification", true) ;
        onlineNotificationSwitchButton.setChecked(isAcceptOfflineNotification);
        onlineNotificationSwitchButton.isChecked();
        onlineNotificationSwitchButton.toggle();//switch state
        onlineNotificationSwitchButton.toggle(true);
        onlineNotificationSwitchButton.setShadowEffect(true);
        onlineNotificationSwitchButton.setEnabled(true);
        onlineNotificationSwitchButton.setEnableEffect(false);
        // This switch is not read from preferences. It always starts checked, and only
        // showPushSetup can change it.
        acceptSwitchButton.setOnCheckedChangeListener(new EmptySwitchListener(this));
        acceptSwitchButton.setChecked(true);
        acceptSwitchButton.isChecked();
        acceptSwitchButton.toggle();//switch state
        acceptSwitchButton.toggle(true);
        acceptSwitchButton.setShadowEffect(true);
        acceptSwitchButton.setEnabled(true);
        acceptSwitchButton.setEnableEffect(false);
        // Fills the version label with the app's version name.
        versionTv.setText(String.format("当前版本：%s", AppUtils.getVersionName(this)));
        ll_update.setOnClickListener(v -> presenter.checkUpdate());

        // "2".equals(...) is false for null and for any other channel string, so the row is shown
        // only for that exact channel value.
        if ("2".equals(Analytics.getChannel(App.context))){
            rl_out.setVisibility(View.VISIBLE);
        }else {
            rl_out.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPushSetup(GetSettingInfoResponse.DataBean.SetupInfoBean bean) {
        if(bean != null && bean.getNewMessageRemind() != null) {
            newsSwitchButton.setChecked(bean.getNewMessageRemind().getAttributeValue() == 0);
        }
        if(bean != null && bean.getAllowVoice() != null) {
            voiceSwitchButton.setChecked(bean.getAllowVoice().getAttributeValue() == 0);
        }
        if(bean != null && bean.getAllowVideo() != null) {
            videoSwitchButton.setChecked(bean.getAllowVideo().getAttributeValue() == 0);
        }
        if(bean != null && bean.getOnlineRemind() != null) {
            onlineNotificationSwitchButton.setChecked(bean.getOnlineRemind().getAttributeValue() == 0);
        }
        if(bean != null && bean.getAllowRandomAnswer() != null) {
            acceptSwitchButton.setChecked(bean.getAllowRandomAnswer().getAttributeValue() == 0);
        }
    }

    @Override
    public void showSetupInfo(GetSettingInfoResponse.DataBean.SetupInfoBean bean) {

    }

    /**
     * Static accessor that returns the given activity's presenter, typed as BasePresenter.
     */
    public static BasePresenter getPresenter(SettingActivity settingActivity) {
        return settingActivity.presenter;
    }

    @Override
    public void showBlacklist(GetTargetUsersResponse.DataBean bean) {
        Intent intent = BlacklistActivity.createIntent(this);
        intent.putExtra("blacklist", bean);
        startActivity(intent);
    }

    public void onApplicationSettingBtn() {
        // FLAG_ACTIVITY_NEW_TASK is added first. On API levels at or above the check, the intent
        // targets the system details page for this app's own package.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
        }
        startActivity(intent);
    }

    public void onBackBtnClicked() {
        finish();
    }

    /**
     * This does not navigate by itself. The presenter loads the list and then calls showBlacklist.
     */
    public void onBlacklistBtnClicked() {
        presenter.getBlacklist();
    }

    public void onSignOutBtnClicked() {
        // Nothing happens until the dialog is confirmed. On confirm, user info is reset first,
        // then every activity is finished, then the splash screen is started from this instance.
        new ReleaseNewsSureDialog().setContent("确认退出？").setListener(new ReleaseNewsSureDialog.SureListener() {
            @Override
            public void onSure() {
                UserInfo.getInstance().resetUserInfo();
                ActivityUtils.finishAllActivities();
                startActivity(new Intent(SettingActivity.this, SplashActivity.class));
            }
        }).show(getSupportFragmentManager(), "ReleaseNewsSureDialog");
    }

    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. Ids not listed here are ignored.
        switch (view.getId()) {
            case R.id.rl_out:
                startActivity(new Intent(this,UserOutActivity.class));
                break;
            case R.id.service_agreement_tv:
                // Both agreement pages are HTML files bundled in the app's assets and are opened
                // in WebActivity with a title.
                startActivity(WebActivity.newIntent(this, "file:///android_asset/agreement.html", "服务协议"));
                break;
            case R.id.privacy_agreement_tv:
                startActivity(WebActivity.newIntent(this, "file:///android_asset/privacy.html", "隐私协议"));
                break;
        }
    }
}
