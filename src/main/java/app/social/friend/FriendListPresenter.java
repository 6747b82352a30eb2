/*
 * Builds two request beans for the current user, both for page 1, with the app id and version
 * name, and posts them through one helper. post logs the JSON, encrypts it, enqueues it on
 * HttpClient bound to this presenter and logs the decrypted reply. A non-zero result code adds the
 * result info to the log while a view is attached. Nothing is passed back to the view.
 */
package app.social.friend;

import app.net.HttpClient;
import app.net.HttpRequest;
import app.net.callback.Callback2;
import app.ui.base.BasePresenter;
import app.util2.AppUtils;

import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.model.requestBean.FriendListBean;
import com.elnera.social.miyuan.model.requestBean.FriendRequestBean;
import com.elnera.social.miyuan.model.responseBean.BaseResponse;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Friend list page (FriendFragment): asks for the first page of my friends (FriendListBean) and
 * of the friend requests sent to me (FriendRequestBean). The page keeps its list hidden, so the
 * answers are only logged. The tree names no request id for these beans; they go to the unused
 * im ids 7 and 8.
 */
public class FriendListPresenter extends BasePresenter<FriendRequestView> {

    public static final String TAG = "FriendListPresenter";

    /**
     * The user id is read from the UserInfo singleton at call time, so it must already be set.
     */
    public void getFriendList() {
        FriendListBean bean = new FriendListBean()
                .setDeviceProperties(new FriendListBean.DevicePropertiesBean()
                        .setAppId("YOUR_APP_ID")
                        .setVersion(AppUtils.getVersionName(App.context)))
                .setFriend(new FriendListBean.FriendBean()
                        .setIUserId(UserInfo.getInstance().getUserId())
                        .setPage(1));
        post("http://api.example//im/interface/sdkData?requestId=7&a=1&b=2", new Gson().toJson(bean), "getFriendList");
    }

    /**
     * Same shape as getFriendList, but with a FriendApplyBean inside instead of a FriendBean, sent
     * to its own endpoint.
     */
    public void getFriendRequestList() {
        FriendRequestBean bean = new FriendRequestBean()
                .setDeviceProperties(new FriendRequestBean.DevicePropertiesBean()
                        .setAppId("YOUR_APP_ID")
                        .setVersion(AppUtils.getVersionName(App.context)))
                .setFriendApply(new FriendRequestBean.FriendApplyBean()
                        .setIUserId(UserInfo.getInstance().getUserId())
                        .setPage(1));
        post("http://api.example//im/interface/sdkData?requestId=8&a=1&b=2", new Gson().toJson(bean), "getFriendRequestList");
    }

    /**
     * what labels every log line, so the replies of the two requests can be told apart.
     */
    private void post(String url, String requestJson, final String what) {
        Timber.d(TAG + "/" + what + "/requestJson/" + requestJson);
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = url;
        builder.method = 1;
        // The body sent is the encrypted JSON, not the plain text that was logged.
        builder.body(AppUtils.encrypt(requestJson, "YOUR_ENCRYPTION_KEY"));
        HttpRequest request = builder.timeout(0L, TimeUnit.SECONDS).build();
        HttpClient.with(this).enqueue(request, new Callback2() {
            @Override
            public void onFailure(HttpRequest call) throws IOException {
                Timber.d(TAG + "/" + what + "/onFailure/" + AppUtils.decrypt(call.responseBody, "YOUR_ENCRYPTION_KEY"));
            }

            @Override
            public void onSuccess(HttpRequest call) throws IOException {
                String json = AppUtils.decrypt(call.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.d(TAG + "/" + what + "/onSuccess/" + json);
                // A body that Gson maps to null is only logged, and result code 0 logs nothing
                // further.
                BaseResponse response = new Gson().fromJson(json, BaseResponse.class);
                if (response != null && response.getResultCode() != 0 && view != null) {
                    Timber.d(TAG + "/" + what + "/" + response.getResultInfo());
                }
            }
        });
    }
}
