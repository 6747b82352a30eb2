/*
 * Drives phone-number login for a LoginView. getVerificationCode asks for an SMS code for the
 * view's phone. registerAndLogin sends the phone and code, and on success fills the UserInfo
 * singleton and reports the user to the view. Both methods build a bean with device properties,
 * serialize it with Gson, encrypt the JSON and post it through HttpClient with a callback that
 * decrypts the reply. Only the requestId in the URL differs between the two requests.
 */
package app.login;

import app.ui.base.BasePresenter;

import app.net.HttpRequest;
import app.net.HttpClient;
import app.net.callback.Callback2;

import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.model.requestBean.GetCodeBean;
import com.elnera.social.miyuan.model.requestBean.LoginBean;
import com.elnera.social.miyuan.model.responseBean.PhoneNumberLoginResponse;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import timber.log.Timber;
import app.util2.AppUtils;

public class LoginPresenter extends BasePresenter<LoginView> {

    /**
     * Returns the constant "j", used as a log prefix in the verification-code success callback.
     */
    public static String getTag() {
        return "j";
    }

    /**
     * 注册手机号
     */
    public void registerAndLogin() {
        // Declared final so the anonymous callback below can parse the reply with the same
        // instance.
        final Gson gson = new Gson();
        LoginBean requestBean = new LoginBean();
        requestBean.setDeviceProperties(new LoginBean.DevicePropertiesBean().setDeviceParams(
                AppUtils.getDeviceParams(App.context))
                .setAppId("YOUR_WECHAT_APP_ID")
                .setVersion(AppUtils.getVersionName(App.context)));
        // The code and phone are read from the view when this method is called, so the view must
        // already hold what the user entered.
        requestBean.setUserBase(new LoginBean.UserBaseBean().setVerifyCode(view.getVerifyCode())
                .setPhone(view.getPhone()));
        String json = gson.toJson(requestBean);
        Timber.d("c.b0.a.a.b3.m.j" + "/registerAndLogin/requestJson: ");
        // Only the encrypted text becomes the request body; the plain JSON is overwritten.
        json = AppUtils.encrypt(json, "YOUR_CRYPTO_KEY");

        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "https://api.example//interface/sdkData?requestId=4&a=1&b=2";
        builder.method = 1;
        builder.body(json);
        builder.timeout(0L, TimeUnit.SECONDS);

        HttpRequest request = new HttpRequest(builder);
        Callback2 callback = new Callback2() {
            @Override
            public void onFailure(HttpRequest httpRequest) throws IOException {
                // The failure path only hides loading and logs the decrypted body; the user sees
                // no message.
                view.hideLoading();
                Timber.d("c.b0.a.a.b3.m.j" + "-registerAndLogin-onFailure: " + AppUtils.decrypt(httpRequest.responseBody, "YOUR_CRYPTO_KEY"));
            }

            @Override
            public void onSuccess(HttpRequest httpRequest) throws IOException {
                view.hideLoading();
                String dataString = AppUtils.decrypt(httpRequest.responseBody, "YOUR_CRYPTO_KEY");
                Timber.d("c.b0.a.a.b3.m.j" + "-registerAndLogin-onSuccess: ");
                PhoneNumberLoginResponse result = gson.fromJson(dataString, PhoneNumberLoginResponse.class);
                Timber.d("c.b0.a.a.b3.m.j" + "_data: ");
                // Login needs both a zero result code and a non-null data bean. If either is
                // missing, the whole decrypted reply is shown as a toast.
                if (result.getResultCode() == 0 && result.getDataBean() != null) {
                    UserInfo.getInstance().setUserId(String.valueOf(result.getDataBean().getUserId()));
                    UserInfo.getInstance().setUserSig(result.getDataBean().getSinVal());
                    UserInfo.getInstance().setToken(result.getDataBean().getToken());
                    UserInfo.getInstance().setRegData(result.getDataBean().getRegDate());
                    UserInfo.getInstance().setNewUserFlag(result.getDataBean().getNewUserFlag());
                    // A userGender of 1 gives "man"; any other value, such as 0 or 2, gives
                    // "women".
                    UserInfo.getInstance().setGender(result.getDataBean().getUserGender() == 1 ? "man" : "women");
                    // The numeric user id is passed as text, so 1234 becomes "1234", and sinVal is
                    // passed as the user sig.
                    view.onLoginSuccess(String.valueOf(result.getDataBean().getUserId()),
                            result.getDataBean().getSinVal(), result.getDataBean().getNewUserFlag(), result.getDataBean().isAuth());
                } else {
                    view.showToast(dataString);
                }
            }
        };
        // Loading is shown before the request is queued, and both callback paths hide it.
        view.showLoading();
        HttpClient.with(this).enqueue(request, callback);
    }

    /**
     * 获取验证码
     */
    public void getVerificationCode() {
        Gson gson = new Gson();
        GetCodeBean requestBean = new GetCodeBean();
        requestBean.setDeviceProperties((new GetCodeBean.DevicePropertiesBean())
                .setDeviceParams(AppUtils.getDeviceParams(App.context))
                .setAppId("YOUR_WECHAT_APP_ID")
                .setVersion(AppUtils.getVersionName(App.context)));
        requestBean.setUserBase((new GetCodeBean.UserBaseBean()).setPhone(this.view.getPhone()));
        String json = gson.toJson(requestBean);
        json = AppUtils.encrypt(json, "YOUR_CRYPTO_KEY");

        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "https://api.example//interface/sdkData?requestId=1&a=1&b=2";
        builder.method = 1;
        builder.body(json);
        builder.timeout(0L, TimeUnit.SECONDS);

        HttpRequest request = new HttpRequest(builder);
        Callback2 callback = new Callback2() {
            @Override
            public void onFailure(HttpRequest httpRequest) throws IOException {
                view.hideLoading();
                Timber.d("c.b0.a.a.b3.m.j" + "-getVerificationCode-onFailure: " + AppUtils.decrypt(httpRequest.responseBody, "YOUR_CRYPTO_KEY"));
            }

            @Override
            public void onSuccess(HttpRequest httpRequest) throws IOException {
                // Success only logs the decrypted reply; the view is not notified.
                String dataString = AppUtils.decrypt(httpRequest.responseBody, "YOUR_CRYPTO_KEY");
                Timber.d(getTag() + "-getVerificationCode-onSuccess: " + dataString);
            }
        };
        HttpClient.with(this).enqueue(request, callback);
    }
}
