/*
 * Sends the two invite requests for the attached InviteHomeView: loading the invite home data and
 * claiming the reward. Each method fills an InviteHomeBean with a device block and the current
 * user as referrer, serializes it with Gson, encrypts it and posts it to the sdkData endpoint. The
 * two requests differ in the requestId query value and in the page field. Each reply is decrypted
 * and parsed in an anonymous Callback2, which routes result code 0 to the matching view method and
 * toasts anything else.
 */
package app.invite;

import app.ui.base.BasePresenter;
import timber.log.Timber;
import app.net.HttpClient;
import app.net.HttpRequest;
import app.net.callback.Callback2;
import app.util2.AppUtils;

import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.model.requestBean.InviteHomeBean;
import com.elnera.social.miyuan.model.responseBean.BaseResponse;
import com.elnera.social.miyuan.model.responseBean.InviteHomeResponse;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class InvitePresenter extends BasePresenter<InviteHomeView> {


    /**
     * 请求邀请首页数据
     */
    public void requestInviteHome() {
        // Final so that the callback below parses the reply with this same instance.
        final Gson gson = new Gson();
        InviteHomeBean requestBean = new InviteHomeBean();
        // Device block: device parameters and version are read from App.context, plus a fixed app
        // id string. Every request in these presenters starts with this same block.
        requestBean.setDeviceProperties(new InviteHomeBean.DevicePropertiesBean().
                setDeviceParams(AppUtils.getDeviceParams(App.context)).setAppId("YOUR_WECHAT_APP_ID").setVersion(AppUtils.getVersion(App.context)));
        // Always asks for page 1; the method takes no page argument, so later pages can't be
        // requested through it.
        InviteHomeBean.UserInviteRecordBean userInviteRecord = new InviteHomeBean.UserInviteRecordBean()
                .setReferrerId(UserInfo.getInstance().getUserId()).setCurrentPage(1);
        requestBean.setUserInviteRecord(userInviteRecord);
        String requestJson = gson.toJson(requestBean);
        Timber.d("c.b0.a.a.b3.l.d" + "/requestInviteHome/requestJson/" + requestJson);
        // Only the encrypted string becomes the body, and the callbacks decrypt the reply with the
        // same key.
        String requestData = AppUtils.encrypt(requestJson, "YOUR_ENCRYPTION_KEY");
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        // Same endpoint as getInviteReward; requestId 33 here versus 34 there is the only URL
        // difference.
        builder.url = "http://api.example//interface/sdkData?requestId=33&a=1&b=2";
        builder.method = 1;
        builder.body(requestData);
        builder.timeout(0L, TimeUnit.SECONDS);
        final HttpRequest request = builder.build();

        // onFailure only logs and never calls the view, so the screen keeps whatever it already
        // showed.
        Callback2 callback = new Callback2() {
            @Override
            public void onFailure(HttpRequest request) throws IOException {
                String responseData = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.d(InvitePresenter.getTag() + "/requestInviteHome/onFailure/" + responseData);
            }

            @Override
            public void onSuccess(HttpRequest request) throws IOException {
                String responseData = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.d(InvitePresenter.getTag() + "/requestInviteHome/onSuccess/" + responseData);
                InviteHomeResponse response = gson.fromJson(responseData, InviteHomeResponse.class);
                Timber.d("c.b0.a.a.b3.l.d/data: " + response.getData());
                if (response.getResultCode() == 0) {
                    view.showInviteHome(response);
                } else {
                    // A nonzero code toasts the whole decrypted response text, not a single
                    // message field.
                    view.showToast(responseData);
                }
            }
        };
        // Binds the request to this presenter through HttpClient.with and passes the callback that
        // handles the reply.
        HttpClient.with(InvitePresenter.this).enqueue(request, callback);
    }

    /**
     * 领取邀请奖励
     */
    public void getInviteReward() {
        final Gson gson = new Gson();
        InviteHomeBean requestBean = new InviteHomeBean();
        requestBean.setDeviceProperties(new InviteHomeBean.DevicePropertiesBean().
                setDeviceParams(AppUtils.getDeviceParams(App.context)).setAppId("YOUR_WECHAT_APP_ID").setVersion(AppUtils.getVersion(App.context)));
        // Unlike requestInviteHome, the user record carries only referrerId and sets no current
        // page.
        InviteHomeBean.UserInviteRecordBean userInviteRecord = new InviteHomeBean.UserInviteRecordBean()
                .setReferrerId(UserInfo.getInstance().getUserId());
        requestBean.setUserInviteRecord(userInviteRecord);
        String requestJson = gson.toJson(requestBean);
        Timber.d("c.b0.a.a.b3.l.d" + "/getInviteReward/requestJson/" + requestJson);
        String requestData = AppUtils.encrypt(requestJson, "YOUR_ENCRYPTION_KEY");
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "http://api.example//interface/sdkData?requestId=34&a=1&b=2";
        builder.method = 1;
        builder.body(requestData);
        builder.timeout(0L, TimeUnit.SECONDS);
        final HttpRequest request = builder.build();

        Callback2 callback = new Callback2() {
            @Override
            public void onFailure(HttpRequest request) throws IOException {
                String responseData = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.d(InvitePresenter.getTag() + "/getInviteReward/onFailure/" + responseData);
            }

            @Override
            public void onSuccess(HttpRequest request) throws IOException {
                String responseData = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.d(InvitePresenter.getTag() + "/getInviteReward/onSuccess/" + responseData);
                // Only the result code is used, so the reply is read as a plain BaseResponse.
                BaseResponse response = gson.fromJson(responseData, BaseResponse.class);
                Timber.d("c.b0.a.a.b3.l.d" + "/data: " + response.getData());
                if (response.getResultCode() == 0) {
                    view.onInviteRewardReceived();
                } else {
                    view.showToast(responseData);
                }
            }
        };
        HttpClient.with(InvitePresenter.this).enqueue(request, callback);
    }

    /**
     * Short prefix that both presenters' callbacks join to their log messages.
     */
    public static String getTag() {
        return "d";
    }
}
