/*
 * Builds a verification-code request from device details and the phone number the attached view
 * supplies. It serializes the request to JSON with Gson, encrypts it with a fixed key, and hands
 * it to HttpClient along with a callback. Both outcomes decrypt the response body with the same
 * key and log it. Only the failure path updates the view, by hiding its loading indicator.
 */
package certification.presenter;

import app.ui.base.BasePresenter;
import app.util2.AppUtils;
import app.net.HttpClient;
import app.net.HttpRequest;
import app.net.callback.Callback2;
import timber.log.Timber;

import com.google.gson.Gson;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.model.requestBean.GetCodeBean;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class SmsCodePresenter extends BasePresenter<PhoneNumberView> {
    /**
     * Prefix for every log line written by the callbacks below.
     */
    public String tag = SmsCodePresenter.class.getSimpleName();

    /**
     * The view must be attached when this is called, because the phone number is read from it
     * before the request is built.
     */
    public void requestVerificationCode() {
        Gson gson = new Gson();
        GetCodeBean getCodeBean = new GetCodeBean();
        getCodeBean.setDeviceProperties(
                new GetCodeBean.DevicePropertiesBean()
                        .setDeviceParams(AppUtils.getDeviceParams(App.context))
                        .setAppId("YOUR_WECHAT_APP_ID")
                        .setVersion(AppUtils.getVersion(App.context))
        );
        getCodeBean.setUserBase(
                new GetCodeBean.UserBaseBean()
                        .setPhone(view.getPhone())
        );
        String requestJson = gson.toJson(getCodeBean);
        // The encrypted string becomes the request body. The same key decrypts both responses, so
        // all three uses must change together.
        requestJson = AppUtils.encrypt(requestJson, "YOUR_ENCRYPTION_KEY");

        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "http://api.example//interface/sdkData?requestId=1&a=1&b=2";
        builder.method = 1;
        builder.body(requestJson);
        builder.timeout(0L, TimeUnit.SECONDS);
        HttpRequest httpRequest = new HttpRequest(builder);
        Callback2 callback = new Callback2() {
            @Override
            public void onFailure(HttpRequest request) throws IOException {
                // The failure path hides loading; onSuccess does not touch the view.
                view.hideLoading();
                String failJson = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.d(tag + "-getVerificationCode-onFailure: " + failJson);
            }

            @Override
            public void onSuccess(HttpRequest request) throws IOException {
                String loginJson = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.d(tag + "-getVerificationCode-onSuccess: " + loginJson);
            }
        };
        HttpClient requestExecutor = HttpClient.with(this);
        requestExecutor.enqueue(httpRequest, callback);
    }
}
