/*
 * Decides where the app goes at launch. checkToken sends the stored user id and device details to
 * validate the saved session, and oneKeyLogin exchanges an access token for a new session, which
 * it stores in UserInfo. Both build a request bean, turn it into JSON with Gson, pass it through
 * AppUtils.encryptBase64 with a fixed key, post it, decode the reply with the same key, and branch
 * on the result code and the returned fields. Paths that accept the session call loginIm. loginIm
 * signs into the chat SDK, optionally sets up calls, and replaces the top activity with the home
 * screen.
 */
package c.b0.a.a.b3.splash;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import app.net.HttpClient;
import app.net.HttpRequest;
import app.net.callback.Callback2;
import com.blankj.utilcode.util.ActivityUtils;
import app.util.analytics.Analytics;
import app.ui.base.BasePresenter;
import app.util2.AppUtils;
import timber.log.Timber;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.tencent.liteav.AVCallManager;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.login.UserModel;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.dialogs.OfflineNotificationDialog;
import com.elnera.social.miyuan.model.requestBean.BaseBean;
import com.elnera.social.miyuan.model.requestBean.OneKeyLoginBean;
import com.elnera.social.miyuan.model.requestBean.TokenBean;
import com.elnera.social.miyuan.model.responseBean.CheckTokenBean;
import com.elnera.social.miyuan.model.responseBean.OneKeyLoginResponse;
import com.elnera.social.miyuan.ui.certification.CertificationActivity;
import com.elnera.social.miyuan.ui.home.HomeActivity;
import com.elnera.social.miyuan.ui.login.PerfectPersonDataActivity;
import com.elnera.social.miyuan.ui.splash.SplashActivity;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * 处理percenter层逻辑
 */
public class SplashPresenter extends BasePresenter<SplashView> {

    /**
     * Returns nothing; the outcome reaches the user only through view callbacks, a dialog, a toast
     * or a chat login.
     */
    public void checkToken(){
        Gson gson = new Gson();
        TokenBean tokenBean = new TokenBean();
        // The device block carries the Android id, an app id and the app's version name, the same
        // block that oneKeyLogin builds.
        tokenBean.setDeviceProperties(new BaseBean.DevicePropertiesBean().
                setDeviceParams(AppUtils.getAndroidId(App.context)).
                setAppId("YOUR_WECHAT_APP_ID").
                setVersion(AppUtils.getVersionName(App.context)));
        // The user base is built from the stored user id alone.
        tokenBean.setUserBase(new TokenBean.UserBase(UserInfo.getInstance().getUserId()));
        String tokenBeanbody = gson.toJson(tokenBean);
        Timber.d("c.b0.a.a.b3.t.g" + "/token/requestJson/" + tokenBeanbody);
        // Both callbacks decode the reply with the same key and AppUtils.decryptBase64.
        String encodeBody = AppUtils.encryptBase64(tokenBeanbody, "YOUR_ENCRYPTION_KEY");

        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "http://api.example//interface/sdkData?requestId=37&a=1&b=2";
        builder.method = 1;
        builder.body(encodeBody);
        builder.timeout(0L, TimeUnit.SECONDS);
        final HttpRequest request = builder.build();
        // No owner is passed to HttpClient.with here, while oneKeyLogin passes this presenter.
        HttpClient.with(null).enqueue(request, new Callback2() {
            @Override
            public void onFailure(HttpRequest httpRequest) throws IOException {
                // On failure the body is decoded only for the log; the user sees a generic login
                // error toast.
                String result = AppUtils.decryptBase64(httpRequest.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.e(logTag() + "/cheakToken/onFailure/" + result);
                ToastUtils.showShort("登录异常");

            }

            @Override
            public void onSuccess(HttpRequest query) throws IOException {
                String result = AppUtils.decryptBase64(query.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.d(logTag() + "/cheakToken/onSuccess/");

                CheckTokenBean bean = gson.fromJson(result, CheckTokenBean.class);
                Timber.d("c.b0.a.a.b3.t.g/data: " + bean.getData());
                // A non-zero result code or missing data shows the server's resultInfo instead of
                // navigating anywhere.
                if (bean.getResultCode() == 0 && bean.getDataBean() != null) {
                    CheckTokenBean.DataBean.BannedRecord bannedRecord = bean.getDataBean().getBannedRecord();
                    CheckTokenBean.DataBean.BaseInfo baseInfo = bean.getDataBean().getBaseInfo();
                    // A ban record takes priority over every other field: the view shows it and no
                    // other branch runs.
                    if (bannedRecord != null) {
                        view.showBanned(bannedRecord);
                    }else {
                        if (baseInfo != null) {
                            // Branch order matters. Gender 0 goes to onNotBanned, and gender 2
                            // without auth goes to onLoginRequired. Next, a head image equal to
                            // one fixed default image goes to onTokenValid. Only when none of
                            // these match does the token status decide.
                            if (baseInfo.getGender() == 0) {
                                view.onNotBanned();
                            } else if (baseInfo.getGender() == 2 && !bean.getDataBean().isAuth()) {
                                view.onLoginRequired();
                            } else if (baseInfo.getHeadImgUrl().equals("https://myqcloud.com/common/default_head_img_female.png")) {
                                view.onTokenValid();
                            } else {
                                // Status 1 keeps the stored token and logs in; status 3 first
                                // stores the token the server returned, then logs in; any other
                                // value shows the offline notice dialog. For example, status 3
                                // with token T sets UserInfo's token to T before loginIm runs.
                                if (bean.getDataBean().getTokenStatus() == 1) {
                                    loginIm(UserInfo.getInstance().getUserId(),UserInfo.getInstance().getUserSig());
                                } else if (bean.getDataBean().getTokenStatus() == 3){
                                    UserInfo.getInstance().setToken(bean.getDataBean().getToken());
                                    loginIm(UserInfo.getInstance().getUserId(),UserInfo.getInstance().getUserSig());
                                } else {
                                    new OfflineNotificationDialog().showOfflineNotice();
                                }
                            }
                        } else {
                            // Without base info the same token status rules apply directly,
                            // skipping the gender and head image checks.
                            if (bean.getDataBean().getTokenStatus() == 1) {
                                loginIm(UserInfo.getInstance().getUserId(),UserInfo.getInstance().getUserSig());
                            } else if (bean.getDataBean().getTokenStatus() == 3){
                                UserInfo.getInstance().setToken(bean.getDataBean().getToken());
                                loginIm(UserInfo.getInstance().getUserId(),UserInfo.getInstance().getUserSig());
                            }else {
                                new OfflineNotificationDialog().showOfflineNotice();
                            }
                        }
                    }
                }else{
                    view.showToast(bean.getResultInfo());
                }
            }
        });

    }

    /**
     * 一键登录验证
     *
     * @param acessToken 认证token
     */
    public void oneKeyLogin(final String acessToken) {
        // Unlike checkToken, hideLoading is called here, and only in onFailure.
        Gson gson = new Gson();
        OneKeyLoginBean tokenBean = new OneKeyLoginBean();
        tokenBean.setDeviceProperties(new OneKeyLoginBean.DevicePropertiesBean().
                setDeviceParams(AppUtils.getAndroidId(App.context)).
                setAppId("YOUR_WECHAT_APP_ID").
                setVersion(AppUtils.getVersionName(App.context)));

        // The access token and a channel code, derived from the analytics channel, go into the
        // login block next to the same device properties as checkToken.
        tokenBean.setUserLogin(new OneKeyLoginBean.UserLoginBean()
                .setAccessToken(acessToken)
                .setChannelId(AppUtils.getChannelCode(Analytics.getChannel(App.context))));

        String tokenBeanbody = gson.toJson(tokenBean);
        Timber.d("c.b0.a.a.b3.t.g" + "oneKeyLogin-json");

        String encodeBody = AppUtils.encryptBase64(tokenBeanbody, "YOUR_ENCRYPTION_KEY");
        Timber.d("c.b0.a.a.b3.t.g" + "oneKeyLogin-decryptStr");

        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "http://api.example//interface/sdkData?requestId=2&a=1&b=2";
        builder.method = 1;
        builder.body(encodeBody);
        builder.timeout(0L, TimeUnit.SECONDS);
        final HttpRequest request = builder.build();
        // This request passes the presenter to HttpClient.with, where checkToken passes null.
        HttpClient.with(this).enqueue(request, new Callback2() {
            @Override
            public void onFailure(HttpRequest httpRequest) throws IOException {
                view.hideLoading();
                String result = AppUtils.decryptBase64(httpRequest.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.d("c.b0.a.a.b3.t.g" + "-oneKeyLogin-onFailure: " + result);

                // The decoded failure body is shown to the user as it is.
                view.showMessage(result);

            }

            @Override
            public void onSuccess(HttpRequest query) throws IOException {
                String result = AppUtils.decryptBase64(query.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.d(logTag() + "-oneKeyLogin-onSuccess: ");

                OneKeyLoginResponse bean = gson.fromJson(result, OneKeyLoginResponse.class);
                Timber.d("c.b0.a.a.b3.t.g/data: " + bean.getData());
                if (bean.getResultCode() == 0 && bean.getDataBean() != null ) {
                    OneKeyLoginResponse.DataBean dataBean = bean.getDataBean();
                    // Session fields are stored before any navigation, so every later branch,
                    // including loginIm, sees the new user id, signature and token.
                    UserInfo.getInstance().setUserId(String.valueOf(dataBean.getUserId()));
                    UserInfo.getInstance().setUserSig(dataBean.getSinVal());
                    UserInfo.getInstance().setToken(dataBean.getToken());
                    UserInfo.getInstance().setRegData(bean.getDataBean().getRegDate());
                    UserInfo.getInstance().setNewUserFlag(bean.getDataBean().getNewUserFlag());
                    // Gender 0 leaves the stored gender unchanged; 1 maps to "man" and any other
                    // non-zero value to "women", so 2 becomes "women".
                    if (bean.getDataBean().getUserGender() != 0)
                        UserInfo.getInstance().setGender(bean.getDataBean().getUserGender() == 1 ? "man" : "women");

                    // Any new-user flag other than 2 opens the profile completion screen and
                    // reports onTokenExpired, skipping certification and the chat login.
                    if (bean.getDataBean().getNewUserFlag() != 2){
                        //跳转到完善用户信息
                        if (ActivityUtils.getTopActivity() != null){
                            PerfectPersonDataActivity.start(ActivityUtils.getTopActivity());
                        }else {
                            PerfectPersonDataActivity.start(ActivityUtils.getActivityList().get(0));
                        }
                        view.onTokenExpired();
                        return;
                    }

                    //判断是否需要进行认证
                    if (!bean.getDataBean().isAuth()&&!UserInfo.getInstance().isMan()) {
                        if (ActivityUtils.getTopActivity() != null){
                            ActivityUtils.getTopActivity().startActivity(CertificationActivity.createIntent(ActivityUtils.getTopActivity()));
                            ActivityUtils.getTopActivity().finish();
                        }else {
                            Activity currentActivity = ActivityUtils.getActivityList().get(0);
                            currentActivity.startActivity(CertificationActivity.createIntent(currentActivity));
                            currentActivity.finish();
                        }
                        return;
                    }

                    // The chat login uses the id and signature just returned, not values read back
                    // from UserInfo.
                    loginIm(String.valueOf(bean.getDataBean().getUserId()), bean.getDataBean().getSinVal());
                }
                else{
                    view.showMessage(bean.getResultInfo());
                }
            }
        });

    }

    /**
     * Signs into the chat SDK with the given user id and signature, which callers either read from
     * UserInfo or just received from the server.
     */
    public final void loginIm(final String userId, final String sig){

        TUIKit.login(userId, sig, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                Timber.d(logTag()+"-IM登录成功");
                // Call support is set up only when the SDK's general config enables it; it reuses
                // the same id and signature and the splash screen's call listener.
                if (TUIKitConfigs.getConfigs().getGeneralConfig().isSupportAVCall()) {
                    UserModel model = new UserModel();
                    model.userId = userId;
                    model.userSig = sig;
                    ProfileManager.getInstance().setUserModel(model);
                    // 初始化
                    AVCallManager.getInstance().setTRTCAVCallListener(SplashActivity.callListener)
                            .init(App.context);
                }

                // Auto-login is switched on only after a successful chat login; then the top
                // activity is replaced by the home screen.
                UserInfo.getInstance().setAutoLogin(true);
                if (ActivityUtils.getTopActivity() != null){
                    ActivityUtils.getTopActivity().startActivity(HomeActivity.newIntent(ActivityUtils.getTopActivity()));
                    ActivityUtils.getTopActivity().finish();
                }else {
                    Activity currentActivity = ActivityUtils.getActivityList().get(0);
                    currentActivity.startActivity(HomeActivity.newIntent(currentActivity));
                    currentActivity.finish();
                }


            }

            @Override
            public void onError(String module, final int errCode, final String errMsg) {
                Timber.d(logTag()+"-IM登录失败 errorCode = " + errCode + ", errorInfo = " + errMsg);
                // A failed chat login logs the code and message and shows a short generic toast;
                // nothing navigates, so the current screen stays.
                ToastUtils.showShort("登录异常");

            }
        });
    }

    /**
     * Short tag put in front of log lines from this class and its callbacks.
     */
    public static String logTag() {
        return "g";
    }
}
