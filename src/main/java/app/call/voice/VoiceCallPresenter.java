/*
 * Handles the voice-call exchanges with the server: dialling, answering, hanging up, periodic
 * heartbeats and loading the peer's album. Every request follows one sequence. A request bean is
 * filled with device properties and a call-specific payload, serialised with Gson and encrypted
 * with AppUtils.encrypt. It is then sent to the sdkData endpoint, where the requestId query value
 * selects the operation, and enqueued through HttpClient bound to this presenter. Each reply is
 * decrypted with the same key literal, parsed into a response bean and routed by its result code
 * to the inherited view. A heartbeat reply with code 10 makes the presenter call requestHangUp on
 * its own.
 */
package app.call.voice;

import app.ui.base.BasePresenter;

import app.net.HttpClient;
import app.net.HttpRequest;
import app.net.callback.Callback2;
import timber.log.Timber;
import app.util2.AppUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.model.requestBean.AnswerBean;
import com.elnera.social.miyuan.model.requestBean.DialBean;
import com.elnera.social.miyuan.model.requestBean.HangUpBean;
import com.elnera.social.miyuan.model.requestBean.HeartbeatBean;
import com.elnera.social.miyuan.model.requestBean.UserDetailBean;
import com.elnera.social.miyuan.model.responseBean.AnswerResponse;
import com.elnera.social.miyuan.model.responseBean.BaseResponse;
import com.elnera.social.miyuan.model.responseBean.DiallingResponse;
import com.elnera.social.miyuan.model.responseBean.UserDetailResponse;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class VoiceCallPresenter extends BasePresenter<VoiceCallView> {

    /**
     * Starts an outgoing call: the signed-in user from UserInfo is sent as the caller and userId
     * as the callee, with type 0. A reply with code 0 and a data bean updates the diamond count
     * before onDialSuccess receives the room id and privateMapKey, so the view sees the new
     * balance first. Code 10 goes to onBalanceInsufficient, and any other code shows resultInfo
     * and then calls hangUp(false).
     */
    public void requestDialParams(String userId) {
        // One Gson instance serialises the request here, and the callback captures it to parse the
        // reply.
        Gson gson = new Gson();
        DialBean requestBean = new DialBean();
        requestBean.setDeviceProperties(new DialBean.DevicePropertiesBean().
                setAppId("YOUR_WECHAT_APP_ID").setVersion(AppUtils.getVersionName(App.context)));
        requestBean.setSendIM(new DialBean.SendIMBean().setFormUserId(UserInfo.getInstance().getUserId()).setToUserId(userId).setType(0));
        String json = gson.toJson(requestBean);
        Timber.d("c.b0.a.a.b3.x.c" + "/getDialParams/requestJson/" + json);

        // The reply is decrypted below with this same key literal, in both onSuccess and
        // onFailure.
        String encrypted = AppUtils.encrypt(json, "YOUR_SECRET_KEY");

        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder();
        // The requestId value picks the operation on the shared endpoint: 10 here, 11 for answer,
        // 12 for hang-up, 13 for heartbeat and 22 for user detail.
        requestBuilder.url = "http://api.example//im/interface/sdkData?requestId=10&a=1&b=2";
        requestBuilder.method = 1;
        requestBuilder.body(encrypted);

        HttpRequest request = requestBuilder.timeout(0L, TimeUnit.SECONDS).build();
        Callback2 callback = new Callback2() {
            @Override
            public void onFailure(HttpRequest call) throws IOException {
                // Even on failure the response body is decrypted, and that decrypted text is what
                // the view shows as the error.
                String result = AppUtils.decrypt(call.responseBody, "YOUR_SECRET_KEY");
                Timber.d(VoiceCallPresenter.getTag() + "/getDialParams/onFailure/" + result);
                // The call page is closed with isNotMoney false before the failure text is shown.
                view.hangUp(false);
                view.showError(result);
            }

            @Override
            public void onSuccess(HttpRequest call) throws IOException {
                String result = AppUtils.decrypt(call.responseBody, "YOUR_SECRET_KEY");
                Timber.d(VoiceCallPresenter.getTag() + "/getDialParams/onSuccess/" + result);
                DiallingResponse response = gson.fromJson(result, DiallingResponse.class);
                Timber.d("c.b0.a.a.b3.x.c/data: " + response.getData());
                // Both conditions must hold. A code 0 reply whose data bean is null falls to the
                // last branch, so the user sees resultInfo and the call is hung up.
                if (response.getResultCode() == 0 && response.getDataBean() != null) {
                    view.showDiamond(response.getDataBean().getDiamond());
                    view.onDialSuccess(response.getDataBean().getRoomId(), response.getDataBean().getPrivateMapKey());
                } else if (response.getResultCode() == 10) {
                    // Code 10 does not call hangUp here, so whether the call page closes is left
                    // to onBalanceInsufficient.
                    view.onBalanceInsufficient();
                } else {
                    // In this branch the error is shown before hangUp(false), the reverse of the
                    // order in onFailure.
                    view.showError(response.getResultInfo());
                    view.hangUp(false);
                }
            }
        };

        // All view updates happen later in the callback, so this method itself never touches the
        // view.
        HttpClient httpClient = HttpClient.with(this);
        httpClient.enqueue(request, callback);
    }

    /**
     * 请求应答参数
     */
    public void requestAnswerParams(String formUserId, int roomId) {
        // Answers an incoming call. The privateMapKey from the reply goes to onAnswered, while the
        // room id comes from the caller's side instead of the reply.
        Gson gson = new Gson();
        AnswerBean requestBean = new AnswerBean();
        requestBean.setDeviceProperties(new AnswerBean.DevicePropertiesBean().setAppId("YOUR_WECHAT_APP_ID").setVersion(AppUtils.getVersionName(App.context)));
        // The roles are reversed from dialling: formUserId is the caller, the signed-in user is
        // toUserId, and roomId is the room being joined.
        requestBean.setSendIM(new AnswerBean.SendIMBean().setFormUserId(formUserId).setRoomId(roomId).setToUserId(UserInfo.getInstance().getUserId()).setType(0));
        String requestJson = gson.toJson(requestBean);
        Timber.d("c.b0.a.a.b3.x.c" + "/getAnswerParams/requestJson/" + requestJson);

        String requestData = AppUtils.encrypt(requestJson, "YOUR_SECRET_KEY");
        HttpRequest.HttpRequestBuilder httpRequestBuilder = new HttpRequest.HttpRequestBuilder();
        httpRequestBuilder.url = "http://api.example//im/interface/sdkData?requestId=11&a=1&b=2";
        httpRequestBuilder.method = 1;
        httpRequestBuilder.body(requestData);
        HttpRequest httpRequest = httpRequestBuilder.timeout(0L, TimeUnit.SECONDS).build();
        Callback2 callback = new Callback2() {
            @Override
            public void onFailure(HttpRequest httpRequest) throws IOException {
                // A failed answer request is only logged, and the view gets no callback for it.
                String resolveData = AppUtils.decrypt(httpRequest.responseBody, "YOUR_SECRET_KEY");
                Timber.d(VoiceCallPresenter.getTag() + "/getAnswerParams/onFailure/" + resolveData);
            }

            @Override
            public void onSuccess(HttpRequest httpRequest) throws IOException {
                String resolveData = AppUtils.decrypt(httpRequest.responseBody, "YOUR_SECRET_KEY");
                Timber.d(VoiceCallPresenter.getTag() + "/getAnswerParams/onSuccess/" + resolveData);
                AnswerResponse answerResponse = gson.fromJson(resolveData, AnswerResponse.class);
                Timber.d("c.b0.a.a.b3.x.c/data: " + answerResponse.getData());
                // A code 0 reply with a null data bean is not treated as success and ends in the
                // final showError branch.
                if (answerResponse.getResultCode() == 0 && answerResponse.getDataBean() != null) {
                    view.onAnswered(answerResponse.getDataBean().getPrivateMapKey());
                } else if (answerResponse.getResultCode() == 10) {
                    view.onUserOffline();
                } else if (answerResponse.getResultCode() == 13) {
                    // Code 13 shows resultInfo as a short toast and then calls onCallForbidden,
                    // and showError is not called for it.
                    ToastUtils.showShort(answerResponse.getResultInfo());
                    view.onCallForbidden();
                } else {
                    view.showError(answerResponse.getResultInfo());
                }
            }
        };
        HttpClient httpClient = HttpClient.with(this);
        httpClient.enqueue(httpRequest, callback);
    }

    /**
     * 挂断
     */
    public void requestHangUp(int roomId, boolean isDial) {
        // Ends the call in roomId, and only the room id is sent. isDial is passed unchanged to
        // view.hangUp, whose parameter the view names isNotMoney, and only after the server
        // replies with code 0.
        Gson gson = new Gson();
        HangUpBean requestBean = new HangUpBean();
        requestBean.setDeviceProperties(new HangUpBean.DevicePropertiesBean().setAppId("YOUR_WECHAT_APP_ID").setVersion(AppUtils.getVersionName(App.context)));
        requestBean.setSendIM(new HangUpBean.SendIMBean().setRoomId(roomId));
        String requestJson = gson.toJson(requestBean);
        Timber.d("c.b0.a.a.b3.x.c" + "/requestHangUp/requestJson/" + requestJson);

        String requestData = AppUtils.encrypt(requestJson, "YOUR_SECRET_KEY");
        HttpRequest.HttpRequestBuilder httpRequestBuilder = new HttpRequest.HttpRequestBuilder();
        httpRequestBuilder.url = "http://api.example//im/interface/sdkData?requestId=12&a=1&b=2";
        httpRequestBuilder.method = 1;
        httpRequestBuilder.body(requestData);
        HttpRequest httpRequest = httpRequestBuilder.timeout(0L, TimeUnit.SECONDS).build();
        Callback2 callback = new Callback2() {
            @Override
            public void onFailure(HttpRequest httpRequest) throws IOException {
                // A failed hang-up request is only logged, so view.hangUp is not called on this
                // path.
                String resolveData = AppUtils.decrypt(httpRequest.responseBody, "YOUR_SECRET_KEY");
                Timber.d(VoiceCallPresenter.getTag() + "/requestHangUp/onFailure/" + resolveData);
            }

            @Override
            public void onSuccess(HttpRequest httpRequest) throws IOException {
                String resolveData = AppUtils.decrypt(httpRequest.responseBody, "YOUR_SECRET_KEY");
                Timber.d(VoiceCallPresenter.getTag() + "/requestHangUp/onSuccess/" + resolveData);
                BaseResponse response = gson.fromJson(resolveData, BaseResponse.class);
                Timber.d("c.b0.a.a.b3.x.c" + "/data: " + response.getData());
                if (response.getResultCode() == 0) {
                    Timber.d("TRTCAVCallImpl---voice requestHangUp");
                    // For example, a heartbeat reply with code 10 for room 42 calls
                    // requestHangUp(42, true), and once the server returns code 0 this line calls
                    // hangUp(true).
                    view.hangUp(isDial);
                } else {
                    // Non-zero codes show the whole decrypted reply text instead of its
                    // resultInfo.
                    view.showError(resolveData);
                }
            }
        };
        HttpClient httpClient = HttpClient.with(this);
        httpClient.enqueue(httpRequest, callback);
    }


    /**
     * 心跳
     */
    public void sendHeartbeat(int roomId, String imgBase64) {
        // Reports on the call in roomId. HeartbeatTask calls this each time it runs and passes an
        // empty string for imgBase64.
        Gson gson = new Gson();
        HeartbeatBean requestBean = new HeartbeatBean();
        requestBean.setDeviceProperties(new HeartbeatBean.DevicePropertiesBean().setAppId("YOUR_WECHAT_APP_ID").setVersion(AppUtils.getVersionName(App.context)));
        requestBean.setSendIM(new HeartbeatBean.SendIMBean().setRoomId(roomId).setImgBase64(imgBase64));
        String requestJson = gson.toJson(requestBean);
        Timber.d("c.b0.a.a.b3.x.c" + "/HeartbeatRequest/requestJson/" + requestJson);

        String requestData = AppUtils.encrypt(requestJson, "YOUR_SECRET_KEY");
        HttpRequest.HttpRequestBuilder httpRequestBuilder = new HttpRequest.HttpRequestBuilder();
        httpRequestBuilder.url = "http://api.example//im/interface/sdkData?requestId=13&a=1&b=2";
        httpRequestBuilder.method = 1;
        httpRequestBuilder.body(requestData);
        HttpRequest httpRequest = httpRequestBuilder.timeout(0L, TimeUnit.SECONDS).build();
        Callback2 callback = new Callback2() {
            @Override
            public void onFailure(HttpRequest httpRequest) throws IOException {
                // Heartbeat failures are only logged, and no retry is made here.
                String resolveData = AppUtils.decrypt(httpRequest.responseBody, "YOUR_SECRET_KEY");
                Timber.d(VoiceCallPresenter.getTag() + "/HeartbeatRequest/onFailure/" + resolveData);
            }

            @Override
            public void onSuccess(HttpRequest httpRequest) throws IOException {
                String resolveData = AppUtils.decrypt(httpRequest.responseBody, "YOUR_SECRET_KEY");
                Timber.d(VoiceCallPresenter.getTag() + "/HeartbeatRequest/onSuccess/" + resolveData);
                BaseResponse response = gson.fromJson(resolveData, BaseResponse.class);
                Timber.d("c.b0.a.a.b3.x.c" + "/data: " + response.getData());
                // Code 0 needs no action. Code 10 makes the presenter hang up the room itself with
                // isDial true, and every other code is ignored.
                if (response.getResultCode() == 0) {

                } else if (response.getResultCode() == 10) {
                    requestHangUp(roomId, true);
                }
            }
        };
        HttpClient httpClient = HttpClient.with(this);
        httpClient.enqueue(httpRequest, callback);
    }

    /**
     * 获取用户详情
     */
    public void requestUserDetail(long targetUserId) {
        // Loads the target user's album. Unlike the call requests, the device properties here also
        // carry AppUtils.getDeviceParams, and the payload pairs the signed-in user with
        // targetUserId.
        Gson gson = new Gson();
        UserDetailBean requestBean = new UserDetailBean();
        requestBean.setDeviceProperties(new UserDetailBean.DevicePropertiesBean().setDeviceParams(AppUtils.getDeviceParams(App.context)).setAppId("YOUR_WECHAT_APP_ID").setVersion(AppUtils.getVersionName(App.context)));
        requestBean.setUserLike(new UserDetailBean.UserLikeBean().setUserId(UserInfo.getInstance().getUserId()).setTargetUserId(targetUserId));

        String requestJson = gson.toJson(requestBean);
        Timber.d("c.b0.a.a.b3.x.c" + "/getUserDetail/requestJson/" + requestJson);

        String requestData = AppUtils.encrypt(requestJson, "YOUR_SECRET_KEY");
        HttpRequest.HttpRequestBuilder httpRequestBuilder = new HttpRequest.HttpRequestBuilder();
        // Request 22 goes to a path without the /im segment that the call requests use.
        httpRequestBuilder.url = "http://api.example//interface/sdkData?requestId=22&a=1&b=2";
        httpRequestBuilder.method = 1;
        httpRequestBuilder.body(requestData);
        HttpRequest httpRequest = httpRequestBuilder.timeout(0L, TimeUnit.SECONDS).build();
        Callback2 callback = new Callback2() {
            @Override
            public void onFailure(HttpRequest httpRequest) throws IOException {
                String resolveData = AppUtils.decrypt(httpRequest.responseBody, "YOUR_SECRET_KEY");
                // Failures are only logged, and the view is not notified.
                Timber.d(VoiceCallPresenter.getTag() + "/getUserDetail/onFailure/" + resolveData);
            }

            @Override
            public void onSuccess(HttpRequest httpRequest) throws IOException {
                String resolveData = AppUtils.decrypt(httpRequest.responseBody, "YOUR_SECRET_KEY");
                Timber.d(VoiceCallPresenter.getTag() + "/getUserDetail/onSuccess/" + resolveData);
                UserDetailResponse homePageResponse = gson.fromJson(resolveData, UserDetailResponse.class);
                Timber.d("c.b0.a.a.b3.x.c/data: " + homePageResponse.getData());
                // Only the result code is checked before the album list is read from the data bean
                // and handed to showAlbum.
                if (homePageResponse.getResultCode() == 0) {
                    view.showAlbum(homePageResponse.getDataBean().getAlbumList());
                } else {
                    // As in hang-up, a non-zero code shows the full decrypted reply text.
                    view.showError(resolveData);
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
        return "c";
    }

}
