/*
 * Requests the current user's income summary and passes the whole parsed response to an
 * IncomeView. The request holds device properties and the user id in its moment part, and it is
 * serialized with Gson, encrypted and posted with requestId 29. Result code 0 calls showIncome
 * with the full IncomeResponse, and any other code toasts the decrypted JSON.
 */
package app.wallet;

import app.ui.base.BasePresenter;
import app.util2.AppUtils;
import app.net.HttpClient;
import app.net.HttpRequest;
import app.net.callback.Callback2;
import timber.log.Timber;

import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.model.requestBean.IncomeBean;
import com.elnera.social.miyuan.model.responseBean.IncomeResponse;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class IncomePresenter extends BasePresenter<IncomeView> {
    public void requestIncome(){
        Gson gson = new Gson();
        IncomeBean request = new IncomeBean();
        request.setDeviceProperties(new IncomeBean.DevicePropertiesBean()
                .setDeviceParams(AppUtils.getDeviceParams(App.context))
                .setAppId("YOUR_WECHAT_APP_ID")
                .setVersion(AppUtils.getVersion(App.context)));
        request.setUserMoment(new IncomeBean.UserMomentBean().setUserId(UserInfo.getInstance().getUserId()));
        String requestJson = gson.toJson(request);
        Timber.d("c.b0.a.a.b3.k.n" + "/requestIncome/requestJson/" + requestJson);
        //加密请求
        final String encryptRequestJson = AppUtils.encrypt(requestJson, "YOUR_SECRET_KEY");
        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder();
        requestBuilder.url = "http://api.example//interface/sdkData?requestId=29&a=1&b=2";
        requestBuilder.method = 1;
        requestBuilder.body(encryptRequestJson);
        requestBuilder.timeout(0L, TimeUnit.SECONDS);
        HttpRequest httpRequest = requestBuilder.build();
        HttpClient.with(this)
                .enqueue(httpRequest, new Callback2() {
                    @Override
                    public void onFailure(HttpRequest request) throws IOException {
                        // Only this failure path calls hideLoading. Its log line is labelled
                        // getVerifiedResult rather than requestIncome.
                        String dataJson = AppUtils.decrypt(request.responseBody, "YOUR_SECRET_KEY");
                        Timber.d(IncomePresenter.getTag() + "/getVerifiedResult/onFailure/" + dataJson);
                        view.hideLoading();
                    }
                    @Override
                    public void onSuccess(HttpRequest request) throws IOException {
                        String dataJson = AppUtils.decrypt(request.responseBody, "YOUR_SECRET_KEY");
                        Timber.d(IncomePresenter.getTag() + "/requestIncome/onSuccess/" + dataJson);
                        IncomeResponse response = gson.fromJson(dataJson, IncomeResponse.class);
                        Timber.d("c.b0.a.a.b3.k.n/data: " + response.getData());
                        if (response.getResultCode() == 0 ) {
                            // The whole response object is passed to the view, not just a data
                            // bean.
                            view.showIncome(response);
                        } else {
                            view.showToast(dataJson);
                        }
                    }
                });
    }

    /**
     * Short tag for the callback log lines; the request log uses a fixed longer prefix.
     */
    public static String getTag() {
        return "n";
    }
}
