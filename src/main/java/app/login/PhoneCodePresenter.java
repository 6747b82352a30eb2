/*
 * Drives the SMS code screen: each method builds a request bean from device parameters, the
 * UserInfo singleton and values the view supplies, serializes it with Gson, encrypts it and posts
 * it through HttpClient, then decrypts and parses the reply in a Callback2. Each call shows
 * loading before enqueueing and hides it first in both callbacks, so the view must still be
 * attached when the reply arrives. A successful login writes the session into UserInfo and picks
 * the next screen; a successful certification stores the phone there. Nothing is kept between
 * calls except the tag.
 */
package app.login;

import app.net.HttpClient;
import app.net.HttpRequest;
import app.net.callback.Callback2;
import app.ui.base.BasePresenter;
import app.util2.AppUtils;

import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.model.requestBean.BaseBean;
import com.elnera.social.miyuan.model.requestBean.LoginBean;
import com.elnera.social.miyuan.model.requestBean.UserAuthUpload;
import com.elnera.social.miyuan.model.responseBean.AuthInfoBean;
import com.elnera.social.miyuan.model.responseBean.PhoneNumberLoginResponse;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Presenter of the SMS code screen (PhoneCodeActivity). Once the code is complete it either logs in
 * with phone and code (requestId 4) or, when the screen was opened for the phone certification,
 * certifies the phone with that code (requestId 44, authType 1).
 */
public class PhoneCodePresenter extends BasePresenter<PhoneCodeView> {
    /**
     * Prefix for the debug log lines of every callback in this presenter.
     */
    public String tag = PhoneCodePresenter.class.getSimpleName();

    /**
     * 注册手机号并登录
     */
    public void registerAndLogin() {
        // Final so the anonymous callback can reuse this Gson instance to parse the reply.
        final Gson gson = new Gson();
        LoginBean requestBean = new LoginBean();
        requestBean.setDeviceProperties(new LoginBean.DevicePropertiesBean().setDeviceParams(
                AppUtils.getDeviceParams(App.context))
                .setAppId("YOUR_WECHAT_APP_ID")
                .setVersion(AppUtils.getVersionName(App.context)));
        requestBean.setUserBase(new LoginBean.UserBaseBean().setVerifyCode(view.getVerifyCode())
                .setPhone(view.getPhone()));
        // The JSON is encrypted before it becomes the body; both callbacks decrypt the response
        // body with the same key.
        String json = AppUtils.encrypt(gson.toJson(requestBean), "YOUR_CRYPTO_KEY");

        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "https://api.example//interface/sdkData?requestId=4&a=1&b=2";
        // The same method value 1 is used by every request in these presenters.
        builder.method = 1;
        builder.body(json);
        builder.timeout(0L, TimeUnit.SECONDS);
        HttpRequest request = new HttpRequest(builder);
        Callback2 callback = new Callback2() {
            @Override
            public void onFailure(HttpRequest httpRequest) throws IOException {
                view.hideLoading();
                // Even on failure the response body is decrypted, but only for the log; the user
                // always sees the same fixed toast.
                Timber.d(tag + "-registerAndLogin-onFailure: " + AppUtils.decrypt(httpRequest.responseBody, "YOUR_CRYPTO_KEY"));
                view.showToast("登录失败，请重试");
            }

            @Override
            public void onSuccess(HttpRequest httpRequest) throws IOException {
                view.hideLoading();
                String dataString = AppUtils.decrypt(httpRequest.responseBody, "YOUR_CRYPTO_KEY");
                Timber.d(tag + "-registerAndLogin-onSuccess: " + dataString);
                PhoneNumberLoginResponse result = gson.fromJson(dataString, PhoneNumberLoginResponse.class);
                // A nonzero result code or a missing data block both end here with the server's
                // resultInfo as the toast, and no UserInfo field is changed.
                if (result.getResultCode() != 0 || result.getDataBean() == null) {
                    view.showToast(result.getResultInfo());
                    return;
                }
                PhoneNumberLoginResponse.DataBean data = result.getDataBean();
                // The numeric user id becomes the string form that UserInfo and onLoginResult
                // take.
                String userId = String.valueOf(data.getUserId());
                UserInfo.getInstance().setUserId(userId);
                UserInfo.getInstance().setUserSig(data.getSinVal());
                UserInfo.getInstance().setToken(data.getToken());
                UserInfo.getInstance().setRegData(data.getRegDate());
                UserInfo.getInstance().setNewUserFlag(data.getNewUserFlag());
                // Gender 0 leaves the stored gender untouched; 1 becomes "man" and any other
                // nonzero value "women", e.g. 2 gives "women".
                if (data.getUserGender() != 0) {
                    UserInfo.getInstance().setGender(data.getUserGender() == 1 ? "man" : "women");
                }
                // The same order as the one-key login of the splash screen: profile first, then the
                // certification of women, then IM and home.
                if (data.getNewUserFlag() != 2) {
                    // Reached for any newUserFlag other than 2, e.g. 0 or 1, whatever the auth and
                    // gender values are.
                    view.openProfileSetup();
                } else if (!data.isAuth() && !UserInfo.getInstance().isMan()) {
                    // Flag 2, not certified and not a man: isMan reads the gender just stored, so
                    // a reply with gender 0 is judged on whatever gender UserInfo already held.
                    view.onVerified();
                } else {
                    // Flag 2 and either certified or a man: the user id and sig value go on to the
                    // final login step.
                    view.onLoginResult(userId, data.getSinVal());
                }
            }
        };
        // Loading is shown only after the request and callback exist; every callback path hides it
        // again.
        view.showLoading();
        HttpClient.with(this).enqueue(request, callback);
    }

    /**
     * The phone certification step: the entered code goes to the server with the phone number, which
     * marks the phone as certified when the code is the one it sent.
     */
    public void getVerificationCode() {
        final Gson gson = new Gson();
        // Read once so the value stored on success is the number that was sent, even if the input
        // changes while the request runs.
        final String phone = view.getPhone();
        UserAuthUpload userAuthUpload = new UserAuthUpload();
        userAuthUpload.setDeviceProperties(new BaseBean.DevicePropertiesBean()
                .setDeviceParams(AppUtils.getDeviceParams(App.context))
                .setAppId("YOUR_WECHAT_APP_ID")
                .setVersion(AppUtils.getVersion(App.context)));
        // UserBase gets the user id from UserInfo, auth type 1, the phone and the entered code, so
        // the id is whatever a prior login stored there.
        userAuthUpload.setUserBase(new UserAuthUpload.UserBase(UserInfo.getInstance().getUserId(), 1, phone, view.getVerifyCode()));
        String json = AppUtils.encrypt(gson.toJson(userAuthUpload), "YOUR_ENCRYPTION_KEY");

        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "http://api.example//interface/sdkData?requestId=44&a=1&b=2";
        builder.method = 1;
        builder.body(json);
        builder.timeout(0L, TimeUnit.SECONDS);
        HttpRequest request = new HttpRequest(builder);
        Callback2 callback = new Callback2() {
            @Override
            public void onFailure(HttpRequest httpRequest) throws IOException {
                view.hideLoading();
                Timber.d(tag + "-certifyPhone-onFailure: " + AppUtils.decrypt(httpRequest.responseBody, "YOUR_ENCRYPTION_KEY"));
                view.showToast("认证失败，请重试");
            }

            @Override
            public void onSuccess(HttpRequest httpRequest) throws IOException {
                view.hideLoading();
                String dataString = AppUtils.decrypt(httpRequest.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.d(tag + "-certifyPhone-onSuccess: " + dataString);
                AuthInfoBean result = gson.fromJson(dataString, AuthInfoBean.class);
                // Only result code 0 stores the phone in UserInfo and notifies the view; the data
                // part of the reply is not read.
                if (result.getResultCode() == 0) {
                    UserInfo.getInstance().setPhone(phone);
                    view.onCodeSent();
                } else {
                    view.showToast(result.getResultInfo());
                }
            }
        };
        view.showLoading();
        HttpClient.with(this).enqueue(request, callback);
    }
}
