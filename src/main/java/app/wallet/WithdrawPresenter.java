/*
 * Submits a withdrawal for the attached WithdrawView. The amount is sent with the current user id,
 * a fixed account type and the shared device block. The record is serialized to JSON, encrypted
 * and posted with requestId 31. The callback decrypts the reply, parses it as a BaseResponse and
 * picks one of three outcomes: success, user not verified, or a toast of the server's message.
 */
package app.wallet;

import app.ui.base.BasePresenter;
import timber.log.Timber;
import app.net.HttpClient;
import app.net.HttpRequest;
import app.net.callback.Callback2;
import app.util2.AppUtils;

import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.model.requestBean.WithdrawalBean;
import com.elnera.social.miyuan.model.responseBean.BaseResponse;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class WithdrawPresenter extends BasePresenter<WithdrawView> {


    /**
     * 申请提现
     */
    public void requestWithdrawal(final String amount) {
        final Gson gson = new Gson();
        WithdrawalBean requestBean = new WithdrawalBean();
        requestBean.setDeviceProperties(new WithdrawalBean.DevicePropertiesBean().
                setDeviceParams(AppUtils.getDeviceParams(App.context)).setAppId("YOUR_WECHAT_APP_ID").setVersion(AppUtils.getVersion(App.context)));
        WithdrawalBean.UserWithdrawalRecordBean userWithdrawalRecord = new WithdrawalBean.UserWithdrawalRecordBean()
                .setUserId(UserInfo.getInstance().getUserId()).setWithdrawalAmount(amount)
                .setAccountType(3);
        requestBean.setUserWithdrawalRecord(userWithdrawalRecord);
        String requestJson = gson.toJson(requestBean);
        Timber.d("c.b0.a.a.b3.k.v" + "/requestWithdrawal/requestJson/" + requestJson);
        String requestData = AppUtils.encrypt(requestJson, "YOUR_ENCRYPTION_KEY");
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "http://api.example//interface/sdkData?requestId=31&a=1&b=2";
        builder.method = 1;
        builder.body(requestData);
        builder.timeout(0L, TimeUnit.SECONDS);
        final HttpRequest request = builder.build();

        Callback2 callback = new Callback2() {
            @Override
            public void onFailure(HttpRequest request) throws IOException {
                // Any failed request shows the generic retry toast first, then logs the decrypted
                // body.
                view.showToast("提现失败，请稍后重试");
                Timber.d(WithdrawPresenter.getTag() + "/requestWithdrawal/onFailure/" + AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY"));
            }

            @Override
            public void onSuccess(HttpRequest request) throws IOException {
                String responseData = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.d(WithdrawPresenter.getTag() + "/requestWithdrawal/onSuccess/" + responseData);
                BaseResponse response = gson.fromJson(responseData, BaseResponse.class);
                Timber.d("c.b0.a.a.b3.k.v" + "/data: " + response.getData());
                if (response.getResultCode() == 0) {
                    view.onWithdrawSuccess();
                } else if (response.getResultCode() == -1 && response.getResultInfo().equals("用户未认证")) {
                    view.onUserNotVerified();
                } else {
                    // Other codes toast resultInfo itself, whereas the invite presenter toasts the
                    // raw response.
                    view.showToast(response.getResultInfo());
                }
            }
        };
        HttpClient.with(WithdrawPresenter.this).enqueue(request, callback);
    }

    public static String getTag() {
        return "v";
    }
}
