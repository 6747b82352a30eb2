/*
 * Asks the server for a consumption order for a given amount and passes a successful reply to the
 * view. It uses the same encrypt, enqueue and decrypt sequence as the voice-call requests. A bean
 * with device properties and the amount is serialised with Gson, encrypted and sent with requestId
 * 20, and the decrypted reply is parsed into ConsumeMoneyResponse.
 */
package app.payment.consume;

import app.ui.base.BasePresenter;

import app.net.HttpClient;
import app.net.HttpRequest;
import app.net.callback.Callback2;
import timber.log.Timber;
import app.util2.AppUtils;

import com.google.gson.Gson;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.model.requestBean.BaseBean;
import com.elnera.social.miyuan.model.requestBean.ConsumeMoneyBean;
import com.elnera.social.miyuan.model.responseBean.ConsumeMoneyResponse;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * <p>描述：消费订单</p>
 */
public class ConsumeMoneyPresenter extends BasePresenter<ConsumeMoneyView> {
    /**
     * 获取消费订单
     */
    public void requestConsumeMoney(String money){
        Gson gson = new Gson();
        ConsumeMoneyBean requestBean = new ConsumeMoneyBean();
        requestBean.setDeviceProperties(new BaseBean.DevicePropertiesBean().setAppId("YOUR_WECHAT_APP_ID").setVersion(AppUtils.getVersionName(App.context)));
        // The amount is sent exactly as the caller passed it, wrapped in a SendIM and stored as
        // the bean's userBase.
        requestBean.setUserBase(new ConsumeMoneyBean.SendIM(money));
        String requestJson = gson.toJson(requestBean);
        Timber.d("c.b0.a.a.b3.v.t" + "/getConsumeMoney/requestJson/" + requestJson);
        // The reply is decrypted in both callbacks with this same key literal.
        String requestData = AppUtils.encrypt(requestJson, "YOUR_SECRET_KEY");
        HttpRequest.HttpRequestBuilder httpRequestBuilder = new HttpRequest.HttpRequestBuilder();
        httpRequestBuilder.url = "http://api.example//im/interface/sdkData?requestId=20&a=1&b=2";
        httpRequestBuilder.method = 1;
        httpRequestBuilder.body(requestData);
        HttpRequest httpRequest = httpRequestBuilder.timeout(0L, TimeUnit.SECONDS).build();
        Callback2 callback = new Callback2() {
            @Override
            public void onFailure(HttpRequest httpRequest) throws IOException {
                // A failed request is only logged, and the view receives nothing.
                String resolveData = AppUtils.decrypt(httpRequest.responseBody, "YOUR_SECRET_KEY");
                Timber.d(ConsumeMoneyPresenter.getTag() + "/requestHangUp/onFailure/" + resolveData);
            }

            @Override
            public void onSuccess(HttpRequest httpRequest) throws IOException {
                String resolveData = AppUtils.decrypt(httpRequest.responseBody, "YOUR_SECRET_KEY");
                Timber.d(ConsumeMoneyPresenter.getTag() + "/requestHangUp/onSuccess/" + resolveData);
                ConsumeMoneyResponse consumeMoneyResponse = gson.fromJson(resolveData, ConsumeMoneyResponse.class);
                Timber.d("c.b0.a.a.b3.v.t/data: " + consumeMoneyResponse.getData());
                // Only code 0 reaches the view. Any other code is dropped without a callback, so
                // the view cannot tell a rejection from a reply that never came.
                if (consumeMoneyResponse.getResultCode() == 0 ){
                    view.showConsumeMoney(consumeMoneyResponse);
                }
            }
        };
        HttpClient httpClient = HttpClient.with(this);
        httpClient.enqueue(httpRequest, callback);
    }

    /**
     * This short tag is prefixed to the callback log lines of this presenter.
     */
    public static String getTag() {
        return "t";
    }
}
