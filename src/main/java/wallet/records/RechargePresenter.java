/*
 * Drives the recharge screen. requestRechargeHome fetches the data shown on the recharge page, and
 * requestPay asks the server to create a payment for a chosen recharge option. Both build a Gson
 * request bean with device properties and the user id, encrypt it, and enqueue it on HttpClient.
 * The callback decrypts the reply and reports to the RechargeView. requestPay picks the response
 * class from rechargeType, so only the types it handles can ever reach showPayResult.
 */
package wallet.records;

import app.net.HttpClient;
import app.net.HttpRequest;
import app.net.callback.Callback2;
import app.ui.base.BasePresenter;
import app.util2.AppUtils;
import timber.log.Timber;

import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.model.requestBean.RechargeBean;
import com.elnera.social.miyuan.model.requestBean.RequestPayBean;
import com.elnera.social.miyuan.model.responseBean.AliPayResponse;
import com.elnera.social.miyuan.model.responseBean.BaseResponse;
import com.elnera.social.miyuan.model.responseBean.RechargeResponse;
import com.elnera.social.miyuan.model.responseBean.WxMiniPayResponse;
import com.elnera.social.miyuan.model.responseBean.WxPayResponse;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class RechargePresenter extends BasePresenter<RechargeView> {

    /**
     * chargeNumber is sent as the recharge config id. rechargeType is final because the callback
     * uses it to pick the response class and to tag every result sent to the view.
     */
    public void requestPay(int chargeNumber, final int rechargeType) {
        final Gson gson = new Gson();
        RequestPayBean requestPayBean = new RequestPayBean();
        requestPayBean.setDeviceProperties(new RequestPayBean.DevicePropertiesBean()
                .setDeviceParams(AppUtils.getDeviceParams(App.context))
                .setAppId("YOUR_WECHAT_APP_ID")
                .setVersion(AppUtils.getVersion(App.context)));
        requestPayBean.setUserRechargeRecord(new RequestPayBean.UserRechargeRecordBean()
                .setUserId(UserInfo.getInstance().getUserId())
                .setRechargeConfigId(chargeNumber)
                .setRechargeType(rechargeType));
        String json = gson.toJson(requestPayBean);
        Timber.d("c.b0.a.a.b3.p.p" + "/requestPay/requestJson/" + json);
        String encrypt = AppUtils.encrypt(json, "YOUR_ENCRYPTION_KEY");

        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "http://api.example//interface/sdkData?requestId=26&a=1&b=2";
        builder.method = 1;
        builder.body(encrypt);
        builder.timeout(0L, TimeUnit.SECONDS);
        HttpRequest request = builder.build();

        Callback2 callback = new Callback2() {
            @Override
            public void onFailure(HttpRequest request) throws IOException {
                // 失败
                String s = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.d(getLogTag() + "/requestPay/onFailure/" + s);
                // Failure paths always pass the requested rechargeType to onPayFailed.
                view.onPayFailed(rechargeType);
            }

            @Override
            public void onSuccess(HttpRequest request) throws IOException {
                // 成功
                String s = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.d(getLogTag() + "/requestPay/onSuccess/" + s);
                // response stays null unless rechargeType is 1, 2, 3 or 4.
                BaseResponse response = null;
//				1:支付宝，支付
                if (rechargeType == 1) {
                    response = gson.fromJson(s, AliPayResponse.class);
                }
//				2:微信支付
                if (rechargeType == 2) {
                    response = gson.fromJson(s, WxPayResponse.class);
                }
//				3:微信小程序支付
                if (rechargeType == 3) {
                    response = gson.fromJson(s, WxMiniPayResponse.class);
                }
                // Type 4 is parsed with AliPayResponse, the same class as type 1.
                if (rechargeType == 4) {
                    response = gson.fromJson(s, AliPayResponse.class);
                }
                // Worked cases: type 2 with code 0 reaches showPayResult holding a WxPayResponse.
                // Type 5 leaves response null, so no toast is shown and only onPayFailed runs. A
                // nonzero code toasts resultInfo, then calls onPayFailed.
                if (response != null && response.getResultCode() == 0) {
                    view.showPayResult(response, rechargeType);
                } else {
                    // 失败
                    if (response != null) {
                        view.showToast(response.getResultInfo());
                    }
                    view.onPayFailed(rechargeType);
                }
                Timber.d("c.b0.a.a.b3.p.p" + "data: " + response);
            }
        };
        HttpClient httpClient = HttpClient.with(this);
        httpClient.enqueue(request
                , callback);
    }

    /**
     * Takes no arguments and sends only the user id. Only a successful reply with code 0 reaches
     * showRechargeHome.
     */
    public void requestRechargeHome() {
        final Gson gson = new Gson();
        RechargeBean rechargeBean = new RechargeBean();
        rechargeBean.setDeviceProperties(new RechargeBean.DevicePropertiesBean()
                .setDeviceParams(AppUtils.getDeviceParams(App.context))
                .setAppId("YOUR_WECHAT_APP_ID").setVersion(AppUtils.getVersion(App.context)));
        rechargeBean.setUserBase(new RechargeBean.UserBaseBean().setUserId(UserInfo.getInstance().getUserId()));
        String json = gson.toJson(rechargeBean);
        Timber.d("c.b0.a.a.b3.p.p" + "/rechargeHome/requestJson/" + json);
        String encrypt = AppUtils.encrypt(json, "YOUR_ENCRYPTION_KEY");

        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "http://api.example//interface/sdkData?requestId=25&a=1&b=2";
        builder.method = 1;
        builder.body(encrypt);
        builder.timeout(0L, TimeUnit.SECONDS);
        HttpRequest request = builder.build();

        Callback2 callback = new Callback2() {
            @Override
            public void onFailure(HttpRequest request) throws IOException {
                // 失败
                String s = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
                // A transport failure is only logged, and the view is not called.
                Timber.d(getLogTag() + "/rechargeHome/onFailure/" + s);
            }

            @Override
            public void onSuccess(HttpRequest request) throws IOException {
                // 成功
                String s = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.d(getLogTag() + "/rechargeHome/onSuccess/" + s);
                RechargeResponse response = gson.fromJson(s, RechargeResponse.class);
                Timber.d("c.b0.a.a.b3.p.p/data: " + response.getData());
                // On code 0 the parsed DataBean goes to showRechargeHome. On any other code the
                // whole decrypted reply, not resultInfo, becomes the toast text.
                if (response.getResultCode() == 0) {
                    RechargeResponse.DataBean dataBean = response.getDataBean();
                    Timber.d("c.b0.a.a.b3.p.p" + dataBean.toString());
                    view.showRechargeHome(dataBean);
                } else {
                    // 失败
                    view.showToast(s);
                }
            }
        };
        HttpClient httpClient = HttpClient.with(this);
        httpClient.enqueue(request
                , callback);

    }

    // short tag put in front of the callback log lines
    public static String getLogTag() {
        return "p";
    }

}
