/*
 * Runs the launch screen and decides where the user goes next. onCreate drops a duplicate launcher
 * start, sets a transparent status bar, schedules a permission request, asks ActivityStack to
 * finish everything except this class, and configures the one-key phone login page. When the
 * permission request resolves, checkAgreementAndLogin shows the protocol dialog, has the presenter
 * check the stored token, or requests a one-key login token. The token listener and the SplashView
 * callbacks then move to another screen, mostly finishing this one. A static call listener opens
 * incoming call invites that the user's preferences allow.
 */
package com.elnera.social.miyuan.ui.splash;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import app.ui.binding.SplashBinding;
import app.util.analytics.Analytics;
import app.ui.base.BaseActivity;
import app.login2.LoginLayoutListener;
import app.login2.OneKeyLoginHelper;
import c.b0.a.a.b3.splash.FriendInfoCallback;
import c.b0.a.a.b3.splash.SplashPresenter;
import c.b0.a.a.b3.splash.SplashProtocolListener;
import c.b0.a.a.b3.splash.SplashView;
import app.util.ActivityStack;
import app.util.PermissionUtils;
import app.util.PreferenceHelper;
import com.blankj.utilcode.util.Utils;
import timber.log.Timber;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;

import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.model.TRTCAVCallListener;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.dialogs.BaseXpopup;
import com.elnera.social.miyuan.model.responseBean.CheckTokenBean;
import com.elnera.social.miyuan.ui.certification.CertificationActivity;
import com.elnera.social.miyuan.ui.login.NewLoginActivity;
import com.elnera.social.miyuan.ui.login.PerfectPersonDataActivity;
import com.elnera.social.miyuan.ui.login.PerfectPersonHeadActivity;

import java.util.List;
import java.util.Map;
import com.blankj.utilcode.util.StringUtils;
import com.alibaba.fastjson.JSON;

public class SplashActivity extends BaseActivity<SplashBinding, SplashPresenter> implements SplashView {
    /**
     * Static, so it does not depend on any live SplashActivity instance, and it can only call the
     * static openCallInvite.
     */
    public static final TRTCAVCallListener callListener = new TRTCAVCallListener() {
        @Override
        public void onCallingCancel() {
            Timber.d("onCallingCancel");
        }

        @Override
        public void onCallingTimeout() {
            Timber.d("onCallingTimeout");
        }

        @Override
        public void onInvited(int callId, String sponsor, List<String> list, boolean isFirstCall, int callType) {
            Timber.d("onInvited");
            // Type 1 reads isAcceptVoiceCall and type 2 reads isAcceptVideoCall, both defaulting
            // to true. Any other type leaves the flag false, so that invite is dropped. For
            // example, a type 2 invite with isAcceptVideoCall set false is only logged.
            boolean isVoice = false;
            if (callType == 1) {
                isVoice = PreferenceHelper.getInstance(App.context).getBoolean("isAcceptVoiceCall", true);
            } else if (callType == 2) {
                isVoice = PreferenceHelper.getInstance(App.context).getBoolean("isAcceptVideoCall", true);
            }
            if (isVoice) openCallInvite(callId, sponsor, list, callType);
        }

        @Override
        public void onNoResp(String userId) {
            Timber.d("onNoResp");
        }

        @Override
        public void onLineBusy(String userId) {
            Timber.d("onLineBusy");
        }

        @Override
        public void onReject(String userId) {
            Timber.d("onReject");
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {
        }

        @Override
        public void onGroupCallInviteeListUpdate(List<String> list) {
            Timber.d("onGroupCallInviteeListUpdate");
        }

        @Override
        public void onUserVoiceVolume(Map<String, Integer> volumeMap) {
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean isVideoAvailable) {
        }

        @Override
        public void onCallEnd() {
            Timber.d("onCallEnd");
        }

        @Override
        public void onError(int errorId, String errorMsg) {
            Timber.d("onError: code=%d, msg=%s", new Object[]{errorId, errorMsg});
        }

        @Override
        public void onUserEnter(String userId) {
            Timber.d("onUserEnter");
        }

        @Override
        public void onUserLeave(String userId) {
            Timber.d("onUserLeave");
        }
    };
    /**
     * Built in initTokenListener and handed to PhoneNumberAuthHelper.getInstance, so it must exist
     * before authHelper is obtained.
     */
    public TokenResultListener tokenListener;
    public PhoneNumberAuthHelper authHelper;
    /**
     * Both onAllGranted and onSomeDenied continue to checkAgreementAndLogin, so the login flow
     * goes ahead whether or not permissions were granted. The per-permission lists are ignored.
     */
    public PermissionUtils.PermissionDeniedListener permissionCallback = new PermissionUtils.PermissionDeniedListener() {
        @Override
        public void onPermissionsGranted(List<String> grantedList) {
        }

        @Override
        public void onPermissionsDenied(List<String> grantedList) {
        }

        @Override
        public void onAllGranted() {
            Timber.d("权限申请成功");
            checkAgreementAndLogin();
        }

        @Override
        public void onSomeDenied() {
            Timber.d("权限申请失败");
            checkAgreementAndLogin();
        }
    };
    /**
     * Wraps authHelper; the login page is configured through its authHelper field, which is passed
     * to the custom layout listener.
     */
    public OneKeyLoginHelper oneKeyLoginHelper;

    @Override
    public void showMessage(String message) {
        // Clears the auth helper's loading state before showing the presenter's message.
        authHelper.hideLoginLoading();
        showToast(message);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onNotBanned() {
        // Moves on to profile completion and closes the splash so Back does not return to it.
        PerfectPersonDataActivity.start(this);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.onEventWithChannel("startup_page", Analytics.getChannel(App.context));
        // A launcher start that is not the root of its task would put a second splash over an
        // existing task, so it just finishes. The null check on action keeps equals from throwing
        // when the intent has no action.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory("android.intent.category.LAUNCHER") && action != null && action.equals("android.intent.action.MAIN")) {
                finish();
                return;
            }
        }
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.init();
        // Only schedules the request, which fires 500 ms later through handler. The lines below
        // assign authHelper before checkAgreementAndLogin, run from that request, can use it.
        checkPermissions();
        ActivityStack.getInstance().finishAllExcept(SplashActivity.class);

        // Must run before getInstance below, otherwise a null listener would be registered and no
        // token result would reach this activity.
        initTokenListener();
        authHelper = PhoneNumberAuthHelper.getInstance(this, tokenListener);
        oneKeyLoginHelper = new OneKeyLoginHelper(authHelper);
        // Clears any XML and view configs already registered on the helper before the UI config
        // and custom XML layout are added below.
        oneKeyLoginHelper.authHelper.removeAuthRegisterXmlConfig();
        oneKeyLoginHelper.authHelper.removeAuthRegisterViewConfig();
        // Android 8.0 (API 26) gets a different screen orientation value
        int screenOrientation = Build.VERSION.SDK_INT == Build.VERSION_CODES.O ? ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // The privacy checkbox starts checked at 14x14, with the custom checked and unchecked
        // images. The navigation bar and switch-account link are hidden, and the login button text
        // comes from string resources.
        oneKeyLoginHelper.authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setAppPrivacyOne("《觅偶隐私协议》",
                        "file:///android_asset/privacy.html").setAppPrivacyColor(Color.parseColor("#FFDBDBDB"), -1)
                .setNavHidden(true).setLogoHidden(false).setSloganHidden(false).setSwitchAccHidden(true)
                .setPrivacyState(true).setCheckboxHidden(false).setCheckBoxWidth(14).setCheckBoxHeight(14)
                .setCheckedImgPath("privacy_checked").setUncheckedImgPath("privacy_uncheck").setPrivacyMargin(45)
                .setStatusBarColor(0).setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN).setWebNavTextSizeDp(18).setSloganTextSizeDp(12)
                .setSloganTextColor(Color.parseColor("#FFFCFCFC")).setSloganOffsetY(330).setNumFieldOffsetY(280)
                .setNumberSizeDp(30).setNumberColor(Color.parseColor("#FFFCFCFC")).setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》").setLogoImgPath("xunta_login").setLogoWidth(135).setLogoHeight(107)
                .setLogoOffsetY(30).setLogBtnWidth(275).setLogBtnHeight(50).setLogBtnOffsetY_B(250)
                .setLogBtnText(Utils.getApp().getString(R.string.one_key_login_btn_text)).setLogBtnTextSizeDp(16)
                .setLogBtnTextColor(-1).setLogBtnBackgroundPath("bg_sure_btn").setScreenOrientation(screenOrientation)
                .setWebViewStatusBarColor(0).setWebNavColor(Color.parseColor("#8648FF")).create());
        // Overlays the custom one-key login layout, whose listener gets oneKeyLoginHelper so it
        // can act on the same auth helper.
        oneKeyLoginHelper.authHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.custom_one_key_login, new LoginLayoutListener(oneKeyLoginHelper)).build());
    }

    @Override
    public void initPreviousState() {
        // The presenter is created and attached only once, and the view is then reported visible
        // so the presenter can treat it as active.
        if (isPresenterNull()) {
            presenter = new SplashPresenter();
            presenter.attachView(this);
            onVisibilityChanged(true);
        }
    }

    public void checkPermissions() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                PermissionUtils.requestPermissions(SplashActivity.this, permissionCallback, PermissionUtils.phoneAndStoragePermissions);
            }
        }, 500);
    }

    public void initTokenListener() {
        tokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                try {
                    // A parse failure, or any exception in the branches below, is caught and only
                    // printed, so the activity stays open.
                    TokenRet tokenRet = JSON.parseObject(s, TokenRet.class);
                    if ("600001".equals(tokenRet.getCode())) {
                        // 唤起授权页成功
                        Timber.d("TAG唤起授权页成功：" + s);
                        Analytics.onEventWithChannel("login_page", "");
                    }
                    if ("600000".equals(tokenRet.getCode())) {
                        // 获取token成功
                        Timber.d("TAG获取token成功");
                        Analytics.onEventWithChannel("login_page_oneloginkey", "");
                        // The presenter receives the one-key token and drives the server login;
                        // its result comes back through the SplashView callbacks.
                        presenter.oneKeyLogin(tokenRet.getToken());
                    }
                    // Runs for every parsed success callback, whichever code it carries, including
                    // the code that only reports the authorization page opening.
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                Timber.d("SplashActivity-onTokenFailed" + s);
                // 错误信息恢复唤起授权页按钮可点击状态
                authHelper.hideLoginLoading();
                try {
                    TokenRet tokenRet = JSON.parseObject(s, TokenRet.class);
                    // Every code other than 700000 falls back to the regular login screen. The
                    // listener is detached first so later auth events do not reach the finished
                    // activity, while 700000 leaves the auth page as it is.
                    if (!"700000".equals(tokenRet.getCode())) {
                        NewLoginActivity.start(SplashActivity.this);
                        authHelper.setAuthListener(null);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    public void checkAgreementAndLogin() {
        // agree defaults to false, so on first launch the protocol dialog is shown and no login is
        // attempted until it is accepted.
        if (!PreferenceHelper.getInstance(this).getBoolean("agree", false)) {
            handler.postDelayed(() -> {
                        ProtocolDialog protocolDialog = new ProtocolDialog(this);
                        // The listener holds this activity so the dialog's result can continue the
                        // flow here.
                        protocolDialog.listener = new SplashProtocolListener(this);
                        protocolDialog.show(getSupportFragmentManager(), "ProtocolDialog");
                    }
                    , 1
            );
        } else {
            // A stored user ID means an earlier login, so the presenter checks that session's
            // token. Otherwise a one-key login token is requested with a 3000 ms timeout, and the
            // result arrives in tokenListener.
            if (!StringUtils.isEmpty(UserInfo.getInstance().getUserId())) {
                presenter.checkToken();
            } else {
                authHelper.getLoginToken(this, 3000);
            }
        }
    }

    @Override
    public void onTokenExpired() {
        authHelper.hideLoginLoading();
        if (null != authHelper) {
            // Detaches the listener before closing the auth page, so no further token callbacks
            // arrive here.
            authHelper.setAuthListener(null);
            authHelper.quitLoginPage();
        }
    }

    @Override
    public void onTokenValid() {
        // Unlike onNotBanned, this does not finish the splash.
        PerfectPersonHeadActivity.start(this);
    }

    @Override
    public void showBanned(CheckTokenBean.DataBean.BannedRecord bannedRecord) {
        // text starts empty and only punishType "1" to "4" fill it. For example, "3" gives the
        // 24-hour ban message and "4" the permanent one, while any other value shows the popup
        // with empty content.
        String text = "";
        String punishType = bannedRecord.getPunishType();
        if (punishType.equals("1")) {
            text = "您ID为【" + bannedRecord.getUserId() + "】的账号因违规已被禁止" + "<br>登录1小时，时间到后自动解封。";
        }
        if (punishType.equals("2")) {
            text = "您ID为【" + bannedRecord.getUserId() + "】的账号因违规已被禁止" + "<br>登录6小时，时间到后自动解封。";
        }
        if (punishType.equals("3")) {
            text = "您ID为【" + bannedRecord.getUserId() + "】的账号因违规已被禁止" + "<br>登录24小时，时间到后自动解封。";
        }
        if (punishType.equals("4")) {
            text = "您ID为【" + bannedRecord.getUserId() + "】的账号因违规已被永久封号。";
        }
        BaseXpopup xpopup = new BaseXpopup(SplashActivity.this);
        xpopup.setContent(text);
        xpopup.setTitle("温馨提示");
        xpopup.setCancelText("");
        xpopup.setConfirmText("确认");
        xpopup.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
            // Confirm closes the splash, and cancel does nothing, so the banned user cannot go on
            // from here.
            @Override
            public void confirm() {
                finish();
            }

            @Override
            public void cancel() {
            }
        });
        PopupInfo popupConfig = new PopupInfo();
        popupConfig.shadowBgColor = R.color.black;
        // With outside touches and Back both disabled, the confirm button is the only way to close
        // the popup.
        popupConfig.isDismissOnTouchOutside = false;
        popupConfig.isDismissOnBackPressed = false;
        PopupType popupPosition = PopupType.Center;

        xpopup.popupInfo = popupConfig;
        xpopup.show();
    }

    @Override
    public void onLoginRequired() {
        // Sends the user to certification and closes the splash.
        startActivity(CertificationActivity.createIntent(this));
        finish();
    }

    /**
     * Static so the static callListener can call it. It looks up the sponsor's profile, and
     * FriendInfoCallback receives the call ID, the user list and the call type to present the
     * invite once that lookup returns.
     */
    public static void openCallInvite(final int callId, final String sponsorUserId, final List userIdList, final int callType) {
        ProfileManager.getInstance().getUserInfoByUserId(sponsorUserId, new FriendInfoCallback(callId, userIdList, callType));
    }
}
