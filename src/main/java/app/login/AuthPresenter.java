/*
 * Puts a server-side number check in front of the SmsCodePresenter code request. The view must be
 * an AuthView, since goToRegister casts to it.
 */
package app.login;

import app.net.HttpClient;
import app.net.HttpRequest;
import app.util2.AppUtils;
import certification.presenter.SmsCodePresenter;
import certification.presenter.PhoneNumberView;

import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.model.requestBean.BaseBean;
import com.elnera.social.miyuan.model.requestBean.UserAuthUpload;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Phone step of the certification: before a code is sent, the user's certification records are
 * asked for the number (requestId 45 with authType 1 and the number); AuthListCallback refuses a
 * number that is registered already and otherwise calls goToRegister, which sends the code.
 */
public class AuthPresenter extends SmsCodePresenter {

    /**
     * The screen that shows the code step once the code is on its way.
     */
    public interface AuthView extends PhoneNumberView {
        void showVerifyCodeStep();
    }

    public void getUserAuthList() {
        UserAuthUpload userAuthUpload = new UserAuthUpload();
        // Device params, app id and version identify the client in the request body.
        userAuthUpload.setDeviceProperties(new BaseBean.DevicePropertiesBean()
                .setDeviceParams(AppUtils.getDeviceParams(App.context))
                .setAppId("YOUR_WECHAT_APP_ID")
                .setVersion(AppUtils.getVersion(App.context)));
        // The number is read from the view at call time, so the view must be attached and filled
        // in.
        userAuthUpload.setUserBase(new UserAuthUpload.UserBase(UserInfo.getInstance().getUserId(), 1, view.getPhone()));
        String json = new Gson().toJson(userAuthUpload);
        Timber.d(tag + "/getUserAuthList/requestJson/" + json);

        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "http://api.example//interface/sdkData?requestId=45&a=1&b=2";
        builder.method = 1;
        builder.body(AppUtils.encrypt(json, "YOUR_CRYPTO_KEY"));
        // 0 seconds becomes 0 ms, which OkHttp treats as no limit once HttpClient applies it.
        builder.timeout(0L, TimeUnit.SECONDS);
        // Building through the constructor is the same as builder.build(). AuthListCallback
        // receives this presenter.
        HttpClient.with(this).enqueue(new HttpRequest(builder), new AuthListCallback(this));
    }

    /**
     * The code request starts and the screen switches at once, without waiting for the send to
     * succeed. The cast fails if the view is not an AuthView.
     */
    public void goToRegister() {
        requestVerificationCode();
        ((AuthView) view).showVerifyCodeStep();
    }
}
