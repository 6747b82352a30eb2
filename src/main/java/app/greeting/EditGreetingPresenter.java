/*
 * Builds and sends a request to save a text greeting. addTextGreeting fills an EditGreetingBean
 * with device properties and a SayHi record whose content comes from the attached
 * EditGreetingView, serialises it with Gson, encrypts it and posts it through HttpClient. The
 * callback decrypts the reply, parses it as a BaseResponse and reports the outcome back to the
 * view. A view must be attached before the call, since the content is read from it.
 */
package app.greeting;

import app.ui.base.BasePresenter;
import app.util2.AppUtils;
import app.net.HttpClient;
import app.net.HttpRequest;
import app.net.callback.Callback2;
import timber.log.Timber;
import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.model.requestBean.BaseBean;
import com.elnera.social.miyuan.model.requestBean.EditGreetingBean;
import com.elnera.social.miyuan.model.responseBean.BaseResponse;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class EditGreetingPresenter extends BasePresenter<EditGreetingView> {

    /**
     * greetingId, status and createDate are sent to the server unchanged; the user id comes from
     * UserInfo.
     */
    public void addTextGreeting(long greetingId, int status, String createDate) {
        Gson gson = new Gson();
        EditGreetingBean requestBody = new EditGreetingBean();

        BaseBean.DevicePropertiesBean devicePropertiesBean = new BaseBean.DevicePropertiesBean();
        devicePropertiesBean = devicePropertiesBean.setDeviceParams(AppUtils.getDeviceParams(App.context)).setAppId("YOUR_WECHAT_APP_ID");
        devicePropertiesBean.setVersion(AppUtils.getVersionName(App.context));
        requestBody.setDeviceProperties(devicePropertiesBean);

        EditGreetingBean.SayHi sayHi = new EditGreetingBean.SayHi();
        // Long.parseLong throws NumberFormatException if the stored user id is empty or not
        // numeric, before any request is sent.
        sayHi.setUserId(Long.parseLong(UserInfo.getInstance().getUserId()));
        sayHi.setId(greetingId);
        sayHi.setContentType(1);
        sayHi.setStatus(status);
        sayHi.setCreateDate(createDate);
        sayHi.setContent(view.getContent());
        requestBody.setSayHi(sayHi);
        String requestJson = gson.toJson(requestBody);
        Timber.i("c.b0.a.a.b3.s.v0" + "/addTextGreeting/requestJson/" + requestJson);
        // The body sent is the encrypted JSON string, and replies are decrypted with the same key
        // in both callbacks.
        String parameter = AppUtils.encrypt(requestJson, "YOUR_ENCRYPTION_KEY");
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "http://app-server.example//interface/sdkData?requestId=50&a=1&b=2";
        builder.method = 1;
        builder.body(parameter);
        HttpRequest request = builder.timeout(0L, TimeUnit.SECONDS).build();
        Callback2 callback = new Callback2() {
            @Override
            public void onFailure(HttpRequest request) throws IOException {
                // On failure the reply is only decrypted and logged; the view gets no callback, so
                // it is not told of the error.
                String decryptData = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.i(EditGreetingPresenter.getTag() + "/suggest/onFailure/" + decryptData);
            }

            @Override
            public void onSuccess(HttpRequest request) throws IOException {
                String decryptData = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.i(EditGreetingPresenter.getTag() + "/addTextGreeting/onSuccess/" + decryptData);
                BaseResponse response = gson.fromJson(decryptData, BaseResponse.class);
                Timber.i("c.b0.a.a.b3.s.v0" + "/data: " + response);
                // A result code of 0 counts as success; any other code calls onGreetingFailed and
                // then toasts the server's resultInfo.
                if (response.getResultCode() == 0) {
                    view.onGreetingAdded();
                } else {
                    view.onGreetingFailed();
                    view.showToast(response.getResultInfo());
                }
            }
        };
        HttpClient.with(this).enqueue(request, callback);
    }

    //  =========================================================
    //                      Logger
    //  =========================================================
    public static String getTag() {
        return "v0";
    }
}
