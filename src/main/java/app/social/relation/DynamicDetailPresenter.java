/*
 * Fetches another user's details for the detail screen. loadUserDetail builds a request bean from
 * device properties and a pair of the current user's id and the target id. It serializes the bean
 * with Gson, encrypts the JSON and enqueues it as the request body. The response body is decrypted
 * with the same key string and parsed into UserDetailResponse. Result code 0 hands the data bean
 * to the view's showUserDetail, and any other code shows the decrypted response as a toast.
 */
package app.social.relation;

import app.ui.base.BasePresenter;

import app.net.HttpRequest;
import app.net.HttpClient;
import app.net.callback.Callback2;

import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.model.requestBean.UserDetailBean;
import com.elnera.social.miyuan.model.responseBean.UserDetailResponse;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import timber.log.Timber;
import app.util2.AppUtils;

public class DynamicDetailPresenter extends BasePresenter<DynamicDetailView> {

    public void loadUserDetail(long userId) {
        Gson gson = new Gson();
        UserDetailBean userBean = new UserDetailBean();
        // The device part carries device parameters, an app id and the app's version name taken
        // from the application context.
        userBean.setDeviceProperties(new UserDetailBean.DevicePropertiesBean().setDeviceParams(AppUtils.getDeviceParams(App.context))
                .setAppId("YOUR_WECHAT_APP_ID")
                .setVersion(AppUtils.getVersionName(App.context)));
        // The current user is the requester and userId is the user being viewed.
        userBean.setUserLike(new UserDetailBean.UserLikeBean().setUserId(UserInfo.getInstance().getUserId()).setTargetUserId(userId));
        String requestJson = gson.toJson(userBean);
        // Logs the request JSON before it is transformed by AppUtils.encrypt.
        Timber.d("c.b0.a.a.b3.f.q" + "/getUserDetail/requestJson/" + requestJson);
        // From here on requestJson holds the encrypted text, which becomes the request body.
        requestJson = AppUtils.encrypt(requestJson, "YOUR_SECRET_KEY");
        HttpRequest.HttpRequestBuilder httpRequestBuilder = new HttpRequest.HttpRequestBuilder();
        httpRequestBuilder.url = "http://api.example//interface/sdkData?requestId=22&a=1&b=2";
        httpRequestBuilder.method = 1;
        httpRequestBuilder.body(requestJson);
        // The built request is handed to the client at the end; nothing is sent until enqueue.
        HttpRequest call = httpRequestBuilder.timeout(0L, TimeUnit.SECONDS).build();

        Callback2 responseCallback2;

        responseCallback2 = new Callback2() {
            @Override
            public void onFailure(HttpRequest request) throws IOException {
                //失败
                String data = AppUtils.decrypt(request.responseBody, "YOUR_SECRET_KEY");
                // On failure the body is only decrypted and logged; the view is not told.
                Timber.d(getLogTag() + "/getUserDetail/onFailure/" +
                        data);
            }

            @Override
            public void onSuccess(HttpRequest request) throws IOException {
                //成功
                String data = AppUtils.decrypt(request.responseBody, "YOUR_SECRET_KEY");
                Timber.d(getLogTag() + "/getUserDetail/onSuccess/" +
                        data);

                // Gson maps the decrypted JSON onto UserDetailResponse, whose result code picks
                // the branch below.
                UserDetailResponse responseBean = gson.fromJson(data,
                        UserDetailResponse.class);
                Timber.d("c.b0.a.a.b3.f.q/data: " + responseBean.getData());
                // On code 0 the data bean goes to the view; on any other code the raw decrypted
                // text is shown, not a parsed message.
                if (responseBean.getResultCode() == 0) {
                    view.showUserDetail(responseBean.getDataBean());
                } else {
                    view.showToast(data);
                }
            }
        };
        // The client is obtained for this presenter, and results come back only through
        // responseCallback2.
        HttpClient.with(this).enqueue(call, responseCallback2);
    }

    /**
     * Short tag that prefixes the callbacks' log lines.
     */
    public static String getLogTag() {
        return "q";
    }
}
