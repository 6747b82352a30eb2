/*
 * Sends the user's ID card number and name, with device parameters and the current user id, to the
 * server as an encrypted request and reports whether they match. The view supplies the inputs and
 * receives loading state, toasts and onVerifySuccess; the reply is decrypted, parsed with Gson and
 * checked first by result code, then by the result message inside the data block.
 */
package certification.presenter;

import app.ui.base.BasePresenter;
import app.util2.AppUtils;
import app.net.HttpClient;
import app.net.HttpRequest;
import app.net.HttpClient;
import app.net.callback.Callback2;
import timber.log.Timber;

import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.model.requestBean.VerifiedParamsBean;
import com.elnera.social.miyuan.model.responseBean.AliVerifiedParamsResponse;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class AliVerifyPresenter extends BasePresenter<RealNameView> {

    public void fetchVerifiedParams() {
        // Effectively final, so the callback can capture it to parse the reply.
        Gson gson = new Gson();
        VerifiedParamsBean verifiedParamsBean = new VerifiedParamsBean();
        verifiedParamsBean.setDeviceProperties(
                new VerifiedParamsBean.DevicePropertiesBean()
                        .setDeviceParams(AppUtils.getDeviceParams(App.context))
                        .setAppId("YOUR_WECHAT_APP_ID")
                        .setVersion(AppUtils.getVersion(App.context))
        );

        verifiedParamsBean.setUserAuthInfo(
                new VerifiedParamsBean.UserAuthInfoBean()
                        .setUserId(UserInfo.getInstance().getUserId())
                        .setCardNo(view.getCardNo())
                        .setReadName(view.getReadName())
        );
        // The plain JSON is logged before the variable is replaced by its encrypted form.
        String requestJson = gson.toJson(verifiedParamsBean);

        String tag = "c.b0.a.a.b3.c.m" + "/getVerifiedParams/requestJson/" + requestJson;
        Timber.d(tag);

        requestJson = AppUtils.encrypt(requestJson, "YOUR_ENCRYPTION_KEY");
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "http://api.example//interface/sdkData?requestId=7&a=1&b=2";
        builder.method = 1;
        builder.body(requestJson);

        builder.timeout(0L, TimeUnit.SECONDS);
        HttpRequest request = new HttpRequest(builder);
        Callback2 callback = new Callback2() {
            @Override
            public void onFailure(HttpRequest request) throws IOException {
                // The failure reply is decrypted only for the log; the toast is always the same
                // fixed text.
                String jsonByte = request.responseBody;
                String jsonStr = AppUtils.decrypt(jsonByte, "YOUR_ENCRYPTION_KEY");
                String tag = getTag() +"/getVerifiedParams/onFailure/" + jsonStr;
                Timber.d(tag);
                view.hideLoading();
                view.showToast("请求失败");
            }

            @Override
            public void onSuccess(HttpRequest request) throws IOException {
                String jsonByte = request.responseBody;
                String jsonStr = AppUtils.decrypt(jsonByte, "YOUR_ENCRYPTION_KEY");
                String tag = getTag() +"/getVerifiedParams/onSuccess/" + jsonStr;
                Timber.d(tag);

                AliVerifiedParamsResponse response = gson.fromJson(jsonStr, AliVerifiedParamsResponse.class);
                tag = "c.b0.a.a.b3.c.m/data: "+response.getData();
                Timber.d(tag);
                // Loading is hidden before any branch, so every outcome of a successful call
                // clears it.
                view.hideLoading();
                if (response.getResultCode() == 0) {
                    // Success needs result code 0, a data block, and a result message exactly
                    // equal to the expected text; equals is called on the constant, so a null
                    // message simply fails.
                    if (response.getDataBean() != null && "一致".equals(response.getDataBean().getResult_message())) {
                        view.showToast(response.getDataBean().getResult_message());
                        view.onVerifySuccess();
                    } else if (response.getDataBean() != null) {
                        view.showToast(response.getDataBean().getResult_message());
                    }
                } else {
                    // A nonzero result code shows the server's resultInfo.
                    String message = response.getResultInfo();
                    view.showToast(message);
                }
            }
        };
        view.showLoading();
        HttpClient requestExecutor = HttpClient.with(this);
        requestExecutor.enqueue(request, callback);
    }

    /**
     * Fixed prefix for the callback log lines.
     */
    public static String getTag() {
        return "m";
    }
}
