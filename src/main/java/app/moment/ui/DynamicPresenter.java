/*
 * Sends two encrypted requests for the moment feed: one deletes a moment by id, the other fetches
 * the current user's moments. Each request builds a bean with device properties and a user-moment
 * part, serializes it with Gson, encrypts the JSON with AppUtils.encrypt and queues it on
 * HttpClient with a Callback2. Replies are decrypted with the same key string and parsed. A zero
 * result code counts as success; any other code shows the raw decrypted body as a toast. The
 * failure callbacks only log.
 */
package app.moment.ui;

import app.ui.base.BasePresenter;
import app.util2.AppUtils;
import app.net.HttpClient;
import app.net.HttpRequest;
import app.net.callback.Callback2;

import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.model.requestBean.CheckDynamicBean;
import com.elnera.social.miyuan.model.requestBean.DeleteBean;
import com.elnera.social.miyuan.model.responseBean.CheckDynamicResponse;
import com.elnera.social.miyuan.model.responseBean.BaseResponse;
import timber.log.Timber;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class DynamicPresenter extends BasePresenter<CheckDynamicView> {

    /**
     * 删除朋友圈
     */
    public void deleteNews(long momentId) {
        Gson gson = new Gson();
        DeleteBean bean = new DeleteBean();
        // Both requests carry the same device-properties block: device params, app id and version
        // name, read from App.context.
        bean.setDeviceProperties(new DeleteBean.DevicePropertiesBean()
                .setDeviceParams(AppUtils.getDeviceParams(App.context))
                .setAppId("WECHAT_APP_ID_PLACEHOLDER")
                .setVersion(AppUtils.getVersionName(App.context)));

        // Gender is sent as a number: 1 when UserInfo reports exactly "man", 2 for any other
        // value. Null also gives 2, because equals is called on the literal.
        bean.setUserMoment(new DeleteBean.UserMomentBean()
                .setUserId(UserInfo.getInstance().getUserId())
                .setGender("man".equals(UserInfo.getInstance().getGender()) ? 1 : 2)
                .setMomentId(momentId));

        String requestJson = gson.toJson(bean);
        Timber.d("c.b0.a.a.b3.g.c0" + "/deleteNews/requestJson/" + requestJson);
        // The encrypted text becomes the request body in place of the JSON; both callbacks decrypt
        // replies with this same key string.
        String encryptBase64 = AppUtils.encrypt(requestJson, "ENCRYPTION_KEY_PLACEHOLDER");

        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        // This URL differs from checkDynamic's only in its requestId query value, 12 here and 13
        // there.
        builder.url = "http://api.example//interface/sdkData?requestId=12&a=1&b=2";
        builder.method = 1;
        builder.body(encryptBase64);
        builder.timeout(0L, TimeUnit.SECONDS);
        HttpRequest request = builder.build();
        Callback2 callback = new Callback2() {
            @Override
            public void onFailure(HttpRequest request) throws IOException {
                String bodyStr = AppUtils.decrypt(request.responseBody, "ENCRYPTION_KEY_PLACEHOLDER");
                Timber.d(getTag() + "/deleteNews/onFailure/" + bodyStr);
            }

            @Override
            public void onSuccess(HttpRequest request) throws IOException {
                String bodyStr = AppUtils.decrypt(request.responseBody, "ENCRYPTION_KEY_PLACEHOLDER");
                Timber.d(getTag() + "/deleteNews/onSuccess/" + bodyStr);

                // The decrypted body must be non-empty JSON shaped like BaseResponse. Gson returns
                // null for empty input, and the getData call below would then throw.
                BaseResponse response = gson.fromJson(bodyStr, BaseResponse.class);
                Timber.d("c.b0.a.a.b3.g.c0/data: " + response.getData());
                // Zero is the only success value; the success branch shows a fixed toast, and any
                // other code echoes the whole decrypted body to the user.
                if (response.getResultCode() == 0) {
                    view.showToast("删除成功");
                } else {
                    view.showToast(bodyStr);
                }
            }
        };
        HttpClient.with(this).enqueue(request, callback);

    }

    /**
     * Fetches the current user's moments with the page fixed at the string "1"; callers cannot
     * pass a page.
     */
    public void checkDynamic() {
        Gson gson = new Gson();
        CheckDynamicBean bean = new CheckDynamicBean();
        bean.setDeviceProperties(new CheckDynamicBean.DevicePropertiesBean()
                .setDeviceParams(AppUtils.getDeviceParams(App.context))
                .setAppId("WECHAT_APP_ID_PLACEHOLDER")
                .setVersion(AppUtils.getVersionName(App.context)));
        bean.setUserMoment(new CheckDynamicBean.UserMomentBean()
                .setUserId(UserInfo.getInstance().getUserId())
                .setCurrentPage("1"));
        String requestJson = gson.toJson(bean);
        Timber.d("c.b0.a.a.b3.g.c0" + "/checkDynamic/requestJson/" + requestJson);
        String encryptBase64 = AppUtils.encrypt(requestJson, "ENCRYPTION_KEY_PLACEHOLDER");
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "http://api.example//interface/sdkData?requestId=13&a=1&b=2";
        builder.method = 1;
        builder.body(encryptBase64);
        builder.timeout(0L, TimeUnit.SECONDS);
        HttpRequest request = builder.build();

        Callback2 callback = new Callback2() {
            @Override
            public void onFailure(HttpRequest request) throws IOException {
                String bodyStr = AppUtils.decrypt(request.responseBody, "ENCRYPTION_KEY_PLACEHOLDER");
                Timber.d(getTag() + "/checkDynamic/onFailure/" + bodyStr);
            }

            @Override
            public void onSuccess(HttpRequest request) throws IOException {
                String bodyStr = AppUtils.decrypt(request.responseBody, "ENCRYPTION_KEY_PLACEHOLDER");
                Timber.d(getTag() + "/checkDynamic/onSuccess/" + bodyStr);
                CheckDynamicResponse response = gson.fromJson(bodyStr, CheckDynamicResponse.class);
                Timber.d("c.b0.a.a.b3.g.c0/data: " + response.getData());

                // On success the parsed DataBean goes to CheckDynamicView.showDynamic; otherwise
                // the decrypted body is shown as a toast.
                if (response.getResultCode() == 0) {
                    Timber.d("c.b0.a.a.b3.g.c0" + response.getDataBean().toString());
                    view.showDynamic(response.getDataBean());
                } else {
                    view.showToast(bodyStr);
                }
            }
        };
        HttpClient.with(this).enqueue(request, callback);
    }

    /**
     * Returns the short tag that prefixes this presenter's callback log lines.
     */
    public static String getTag() {
        return "c0";
    }
}
