/*
 * Fetches pages of the current user's blacklist and removes users from it, exchanging encrypted
 * JSON with the server and reporting results to the attached BlacklistView. Both operations follow
 * the same path: fill a request bean with device properties and a user section, serialize it with
 * Gson, log the plain JSON, encrypt it with encryptBase64 and enqueue it on HttpClient. The
 * callback decrypts the body with the same key, parses it and branches on a result code of 0. The
 * two requests go to the same endpoint and differ only in the requestId query value and in the
 * user section of the bean. A successful removal also removes the user from the chat manager kit's
 * blacklist.
 */
package app.blacklist.presenter;

import app.ui.base.BasePresenter;
import app.net.HttpClient;
import app.net.HttpRequest;
import app.net.callback.Callback2;

import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.model.requestBean.DeleteTargetUserBean;
import com.elnera.social.miyuan.model.requestBean.ReturnTargetUsersBean;
import com.elnera.social.miyuan.model.responseBean.BaseResponse;
import com.elnera.social.miyuan.model.responseBean.GetTargetUsersResponse;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.util2.AppUtils;
import timber.log.Timber;

public class BlacklistPresenter extends BasePresenter<BlacklistView> {

    /**
     * Builds a request carrying the current user's id from the UserInfo singleton, the given
     * target id and a fixed likeType of 4; the result arrives later on the callback, never as a
     * return value.
     */
    public void deleteBlackUser(long userIdLong) {
        Gson gson = new Gson();

        DeleteTargetUserBean requestBean = new DeleteTargetUserBean();
        requestBean.setDeviceProperties(new DeleteTargetUserBean.DevicePropertiesBean()
                .setDeviceParams(AppUtils.getAndroidId(App.context))
                .setAppId("YOUR_WECHAT_APP_ID")
                .setVersion(AppUtils.getVersionName(App.context)));
        requestBean.setUserLike(new DeleteTargetUserBean.UserLikeBean()
                .setUserId(UserInfo.getInstance().getUserId())
                .setTargetUserId(userIdLong)
                .setLikeType(4));
        // The plain JSON is logged before encryption, while the body actually sent is the
        // encrypted string produced below.
        String requestJson = gson.toJson(requestBean);
        String requestJsonAtLog = "c.b0.a.a.b3.a.h" + "/deleteBlackUser/requestJson/" + requestJson;
        Timber.d(requestJsonAtLog);
        String str = AppUtils.encryptBase64(requestJson, "YOUR_ENCRYPTION_KEY");


        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        // requestId=19 selects the remove operation on the shared endpoint; loadBlacklist uses
        // requestId=17 on the same URL.
        builder.url = "http://api.social-app.example//interface/sdkData?requestId=19&a=1&b=2";
        builder.method = 1;
        builder.body(str);
        HttpRequest request = builder.timeout(
                0L, TimeUnit.SECONDS).build();
        Callback2 callback = new Callback2() {
            @Override
            public void onFailure(HttpRequest request) throws IOException {
                // A failed removal is only logged here; the view gets no callback in this case.
                String beforeBody = AppUtils.decryptBase64(request.responseBody, "YOUR_ENCRYPTION_KEY");
                String string = getTag() + "/deleteBlackUser/onFailure/" + beforeBody;
                Timber.d(string);
            }

            @Override
            public void onSuccess(HttpRequest request) throws IOException {
                String bodyString = AppUtils.decryptBase64(request.responseBody, "YOUR_ENCRYPTION_KEY");

                String string = getTag() + "/deleteBlackUser/onSuccess/" + bodyString;
                Timber.d(string);
                // Only the result code and data are read from the parsed response, so any type
                // with those base fields fits here.
                BaseResponse response = gson.fromJson(bodyString, GetTargetUsersResponse.class);
                String string2 = "c.b0.a.a.b3.a.h/data: " + response.getData();
                Timber.d(string2);

                // On code 0 the view is told first, then the chat kit's blacklist drops the same
                // id as a decimal string, for example 1024 becomes "1024"; any other code shows
                // the whole decrypted body as a toast.
                if (response.getResultCode() == 0) {
                    view.onBlacklistRemoved();
                    C2CChatManagerKit.getInstance().deleteBlack(String.valueOf(userIdLong));
                } else {
                    view.showToast(bodyString);
                }
            }
        };

        // A client is obtained from this presenter on every call, so each request is queued
        // independently.
        HttpClient httpClient = HttpClient.with(this);
        httpClient.enqueue(request, callback);
    }

    /**
     * curPage is put into the request unchanged, with no range check, so paging starts from
     * whatever number the caller uses.
     */
    public void loadBlacklist(int curPage) {
        Gson gson = new Gson();

        ReturnTargetUsersBean requestBean = new ReturnTargetUsersBean();
        requestBean.setDeviceProperties(new ReturnTargetUsersBean.DevicePropertiesBean()
                .setDeviceParams(AppUtils.getAndroidId(App.context))
                .setAppId("YOUR_WECHAT_APP_ID")
                .setVersion(AppUtils.getVersionName(App.context)));
        requestBean.setUserList(new ReturnTargetUsersBean.UserListBean()
                .setUserId(UserInfo.getInstance().getUserId())
                .setLikeType(4)
                .setCurPage(curPage));
        String requestJson = gson.toJson(requestBean);
        String requestJsonAtLog = "c.b0.a.a.b3.a.h" + "/getBlacklist/requestJson/" + requestJson;
        Timber.d(requestJsonAtLog);
        String str = AppUtils.encryptBase64(requestJson, "YOUR_ENCRYPTION_KEY");


        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "http://api.social-app.example//interface/sdkData?requestId=17&a=1&b=2";
        builder.method = 1;
        builder.body(str);
        HttpRequest request = builder.timeout(
                0L, TimeUnit.SECONDS).build();
        Callback2 callback = new Callback2() {
            @Override
            public void onFailure(HttpRequest request) throws IOException {
                // The view is notified before decrypting, so it still hears about the failure if
                // decryption or logging throws.
                view.getDataFail();
                String beforeBody = AppUtils.decryptBase64(request.responseBody, "YOUR_ENCRYPTION_KEY");
                String string = "c.b0.a.a.b3.a.h" + "/updateSetting/onFailure/" + beforeBody;
                Timber.d(string);
            }

            @Override
            public void onSuccess(HttpRequest request) throws IOException {
                String bodyString = AppUtils.decryptBase64(request.responseBody, "YOUR_ENCRYPTION_KEY");

                String string = getTag() + "/getBlacklist/onSuccess/" + bodyString;
                Timber.d(string);
                GetTargetUsersResponse response = gson.fromJson(bodyString, GetTargetUsersResponse.class);
                String string2 = "c.b0.a.a.b3.a.h/data: " + response.getData();
                Timber.d(string2);

                // Success needs both a code of 0 and a non-null data bean; a code of 0 with no
                // data is handled exactly like an error code, with a toast and getDataFail.
                if (response.getResultCode() == 0 && response.getDataBean() != null) {
                    String format = "c.b0.a.a.b3.a.h" + response.getDataBean().toString();
                    Timber.d(format);
                    view.showBlacklist(response.getDataBean());
                } else {
                    view.showToast(bodyString);
                    view.getDataFail();

                }
            }
        };

        HttpClient httpClient = HttpClient.with(this);
        httpClient.enqueue(request, callback);

    }

    /**
     * Returns a fixed "h" that prefixes some of the log messages above.
     */
    public static String getTag() {
        return "h";
    }
}
