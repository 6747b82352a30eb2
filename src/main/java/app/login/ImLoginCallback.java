/*
 * Handles the result of the IM login started from LoginActivity. On error it falls back to a
 * server one-key login. It builds a OneKeyLoginBean with device properties and the saved phone,
 * serializes it with Gson, encrypts it and posts it. The reply goes to a OneKeyLoginCallback that
 * shares the same Gson. On success, if TUIKit's config supports audio and video calls, it
 * registers the user model with ProfileManager and initializes AVCallManager with the splash
 * activity's listener.
 */
package app.login;

import app.net.HttpRequest;
import app.net.HttpClient;

import com.google.gson.Gson;
import com.tencent.liteav.AVCallManager;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserModel;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.model.requestBean.OneKeyLoginBean;
import com.elnera.social.miyuan.ui.login.LoginActivity;
import com.elnera.social.miyuan.ui.splash.SplashActivity;

import java.util.concurrent.TimeUnit;
import timber.log.Timber;
import app.util2.AppUtils;

public class ImLoginCallback implements IUIKitCallBack {
    public final LoginActivity activity;
    public final String userId;
    /**
     * userId and userSig are used only in onSuccess to build the UserModel for calls.
     */
    public final String userSig;

    public ImLoginCallback(LoginActivity activity, String userId, String userSig) {
        this.activity = activity;
        this.userId = userId;
        this.userSig = userSig;
    }

    public void onError(String module, int errCode, String errMsg) {
        Timber.d("LoginActivityimLogin errorCode = " + errCode + ", errorInfo = " + errMsg);
        LoginPresenter presenter = activity.presenter;
        String telNumber = activity.savedPhone;
        // This loading indicator is hidden by OneKeyLoginCallback in both its failure and success
        // paths.
        presenter.view.showLoading();
        Gson gson = new Gson();
        OneKeyLoginBean requestBean = new OneKeyLoginBean();
        requestBean.setDeviceProperties((new OneKeyLoginBean.DevicePropertiesBean()).setDeviceParams(AppUtils.getDeviceParams(App.context)).setAppId("YOUR_WECHAT_APP_ID").setVersion(AppUtils.getVersionName(App.context)));
        // The phone number saved on the activity is sent as the access token.
        requestBean.setUserLogin((new OneKeyLoginBean.UserLoginBean()).setAccessToken(telNumber));
        String requestJson = gson.toJson(requestBean);
        Timber.d("c.b0.a.a.b3.m.j" + "oneKeyLogin-json");
        String encryptedJson = AppUtils.encrypt(requestJson, "YOUR_CRYPTO_KEY");
        Timber.d("c.b0.a.a.b3.m.j" + "oneKeyLogin-decryptStr");
        HttpRequest.HttpRequestBuilder request = new HttpRequest.HttpRequestBuilder();
        request.url = "https://api.example//interface/sdkData?requestId=2&a=1&b=2";
        request.method = 1;
        request.body(encryptedJson);
        request.timeout(0L, TimeUnit.SECONDS);
        HttpRequest httpRequest = new HttpRequest(request);
        // The same Gson instance that serialized the request later parses the reply.
        OneKeyLoginCallback callback = new OneKeyLoginCallback(presenter, gson);
        HttpClient.with(presenter).enqueue(httpRequest, callback);
    }

    public void onSuccess(Object data) {
        Timber.d("LoginActivityIM登录成功！");
        // When calls are not supported, success only writes a log line.
        if (TUIKitConfigs.getConfigs().getGeneralConfig().isSupportAVCall()) {
            UserModel model = new UserModel();
            model.userId = userId;
            model.userSig = userSig;
            ProfileManager.getInstance().setUserModel(model);
            AVCallManager.getInstance().setTRTCAVCallListener(SplashActivity.callListener).init(App.context);
        }

    }
}
