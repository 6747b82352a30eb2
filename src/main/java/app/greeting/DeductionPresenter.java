/*
 * Sends a deduction change for the current user to the server. It builds a request bean from
 * device and user data, serializes it with Gson, encrypts the JSON and enqueues it as the body
 * through HttpClient. An anonymous Callback2 receives the reply, decrypts the body, logs it and
 * parses it as BaseResponse. When the result code is not zero, the decrypted text is shown as a
 * toast through the attached view.
 */
package app.greeting;

import app.ui.base.BasePresenter;

import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.model.requestBean.ChangeDeductionBean;
import com.elnera.social.miyuan.model.responseBean.BaseResponse;

import app.util2.AppUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.net.HttpClient;
import app.net.HttpRequest;
import app.net.callback.Callback2;

import timber.log.Timber;

public class DeductionPresenter extends BasePresenter<DeductionView> {
    /**
     * Returns as soon as the request is enqueued; diamond and feeType go unchanged into the user
     * section of the request, with no range checks here.
     */
    public void requestDeduction(int diamond, int feeType) {
        final Gson gson = new Gson();

        final ChangeDeductionBean requestBean = new ChangeDeductionBean();
        requestBean.setDeviceProperties(new ChangeDeductionBean.DevicePropertiesBean()
                .setAppId("YOUR_WECHAT_APP_ID")
                .setVersion(AppUtils.getVersionName(App.context)));
        requestBean.setUserInfo(new ChangeDeductionBean.UserInfoBean()
                .setUserId(UserInfo.getInstance().getUserId())
                .setDiamond(diamond)
                .setFeeType(feeType));
        final String requestJson = gson.toJson(requestBean);
        Timber.d("c.b0.a.a.b3.s.b0" + "/deductionRequest/requestJson: " + requestJson);
        // The JSON is logged before it is encrypted, and both callback branches decrypt the reply
        // with this same key.
        final String params = AppUtils.encrypt(requestJson, "YOUR_ENCRYPTION_KEY");
        final HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "http://server.example//im/interface/sdkData?requestId=18&a=1&b=2";
        builder.method = 1;
        builder.body(params);
        builder.timeout(0L, TimeUnit.SECONDS);
        final HttpRequest request = builder.build();
        // The failure branch stops after decrypting and logging, so the view learns nothing about
        // a failed request.
        final Callback2 callback = new Callback2() {
            @Override
            public void onFailure(HttpRequest httpRequest) throws IOException {
                String result = AppUtils.decrypt(httpRequest.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.d(getTag() + "-deductionRequest-onFailure: " + result);
            }

            @Override
            public void onSuccess(HttpRequest httpRequest) throws IOException {
                String result = AppUtils.decrypt(httpRequest.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.d(getTag() + "-deductionRequest-onSuccess: " + result);
                final BaseResponse baseResponse = gson.fromJson(result, BaseResponse.class);
                Timber.d("c.b0.a.a.b3.s.b0" + "/data: " + baseResponse);
                final int resultCode = baseResponse.getResultCode();
                // Zero means success and is silent; any other code toasts the whole decrypted
                // response text, not a single message field.
                if (resultCode != 0) {
                    view.showToast(result);
                }

            }
        };

        HttpClient.with(this).enqueue(request, callback);
    }

    /**
     * Tag prefixed to the callback log lines.
     */
    public static String getTag() {
        return "b0";
    }
}
