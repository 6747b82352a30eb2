/*
 * Builds the nearby-people request from the app version, the current user id and a page number. It
 * encrypts the JSON and enqueues it through HttpClient, tagged with this presenter. The reply
 * arrives on the main thread, where it is decrypted and parsed with the same Gson instance. A
 * result code of 0 hands the parsed reply to the view, another code shows a toast, and a non-2xx
 * status only reaches the log.
 */
package app.home.nearby;

import app.net.HttpRequest;
import app.net.HttpClient;
import app.net.callback.Callback2;

import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.model.requestBean.NearByPeopleBean;
import com.elnera.social.miyuan.model.responseBean.NearByResponse;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.ui.base.BasePresenter;
import timber.log.Timber;
import app.util2.AppUtils;

/**
 * Loads one page of nearby users for the current user and passes the parsed result to the view.
 */
public class RecommendPeoplePresenter extends BasePresenter<NearByCallback> {

    /**
     * curPage is sent as it is, with no range check.
     */
    public void loadNearBy(int curPage) {
        // One Gson serves both the request here and the parse in the success callback, which
        // captures it.
        Gson gson = new Gson();
        NearByPeopleBean requestBean = new NearByPeopleBean();
        NearByPeopleBean.DevicePropertiesBean devicePropertiesBean = new NearByPeopleBean.DevicePropertiesBean();
        devicePropertiesBean.setAppId("YOUR_WECHAT_APP_ID")
                .setVersion(AppUtils.getVersionName(App.context));
        NearByPeopleBean.UserInfoBean userInfoBean = new NearByPeopleBean.UserInfoBean();
        // The page number travels with the user id in the userInfo part of the body.
        userInfoBean.setUserId(UserInfo.getInstance().getUserId())
                .setPage(curPage);
        requestBean.setDeviceProperties(devicePropertiesBean);
        requestBean.setUserInfo(userInfoBean);

        // The request is logged before the AppUtils.encrypt step, so the log shows the readable JSON.
        String requestJson = gson.toJson(requestBean);
        Timber.d("banner_log/getRecommendPeople/requestJson/" + requestJson);


        // The body is passed through AppUtils.encrypt with the key. Replies go through AppUtils.decrypt with
        // the same key, so both keys must match.
        requestJson = AppUtils.encrypt(requestJson, "YOUR_SECRET_KEY");
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        // requestId 15 selects this call. HttpClient.serverUrl may swap the scheme, host and port
        // before sending when app.server is set.
        builder.url = "http://api.example//im/interface/sdkData?requestId=15&a=1&b=2";
        builder.method = 1;
        builder.body(requestJson);
        // A 0-second timeout becomes 0 ms. Because enqueue applies any timeout of 0 or more,
        // OkHttp gets 0 for connect, read and write, which it treats as no limit.
        HttpRequest request = builder.timeout(0L, TimeUnit.SECONDS).build();
        // a is the failure path and b the success path. Both turn the body back into readable text
        // before logging.
        Callback2 callback = new Callback2() {
            @Override
            public void onFailure(HttpRequest httpResponse) throws IOException {
                String string = httpResponse.responseBody;
                string = AppUtils.decrypt(string, "YOUR_SECRET_KEY");
                // A non-2xx reply, or no reply at all, ends here: only the log sees it and the
                // view is not told.
                Timber.d("banner_log/getRecommendPeople/onFailure/" + string);
            }

            @Override
            public void onSuccess(HttpRequest httpResponse) throws IOException {
                String response = httpResponse.responseBody;
                response = AppUtils.decrypt(response, "YOUR_SECRET_KEY");
                Timber.d("banner_log/getRecommendPeople/onSuccess/" + response);
                NearByResponse nearByResponse = gson.fromJson(response, NearByResponse.class);
                Timber.d("banner_log/data: " + nearByResponse.getData());
                // A result code of 0 means success. Any other code shows the whole reply text to
                // the user as a toast.
                if (nearByResponse.getResultCode() == 0) {
                    Timber.d("banner_log" + nearByResponse.getDataBean().toString());
                    // The view gets the result only on code 0. This runs on the main thread
                    // because HttpClient posts its callbacks there.
                    view.onNearByResult(nearByResponse);
                } else {
                    view.showToast(response);
                }

            }

        };
        HttpClient.with(this).enqueue(request, callback);
    }

}
