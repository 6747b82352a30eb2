/*
 * Drives a video call through the server. Each action builds a bean with device properties and
 * call data. post serializes it, encrypts it and enqueues it with a requestId in the URL, tagged
 * with this presenter. Replies are decrypted with the same key and parsed on the main thread, and
 * null checks on view guard against a detached screen. heartbeat calls endCall itself when the
 * payer runs out, so a call can end from the server's answer alone.
 */
package app.payment.consume;

import app.net.HttpClient;
import app.net.HttpRequest;
import app.net.callback.Callback2;
import app.ui.base.BasePresenter;
import app.util2.AppUtils;

import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.model.requestBean.AnswerBean;
import com.elnera.social.miyuan.model.requestBean.DialBean;
import com.elnera.social.miyuan.model.requestBean.HangUpBean;
import com.elnera.social.miyuan.model.requestBean.HeartbeatBean;
import com.elnera.social.miyuan.model.responseBean.AnswerResponse;
import com.elnera.social.miyuan.model.responseBean.BaseResponse;
import com.elnera.social.miyuan.model.responseBean.DiallingResponse;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Server side of a video call (im namespace): dial (10, type 1), answer (11), hang up (12) and the
 * minute heartbeat that bills the call (13).
 */
public class CallPresenter extends BasePresenter<CallView> {

    public static final String TAG = "CallPresenter";
    /**
     * Call type sent with dial and answer.
     */
    private static final int VIDEO = 1;

    /**
     * Caller: asks for a room. 10 = not enough diamonds, 13 = the callee cannot take the call.
     */
    public void dial(String userId) {
        DialBean requestBean = new DialBean();
        requestBean.setDeviceProperties(new DialBean.DevicePropertiesBean()
                .setAppId("YOUR_WECHAT_APP_ID").setVersion(AppUtils.getVersionName(App.context)));
        // The current user is the sender and userId is the callee.
        requestBean.setSendIM(new DialBean.SendIMBean().setFormUserId(UserInfo.getInstance().getUserId())
                .setToUserId(userId).setType(VIDEO));
        post(10, requestBean, "dial", new Callback2() {
            @Override
            public void onFailure(HttpRequest request) throws IOException {
                // A transport failure or non-2xx reply ends the call screen.
                Timber.d(TAG + "/dial/onFailure/" + decrypt(request));
                if (view != null) {
                    view.onCallFinished();
                }
            }

            @Override
            public void onSuccess(HttpRequest request) throws IOException {
                String json = decrypt(request);
                Timber.d(TAG + "/dial/onSuccess/" + json);
                DiallingResponse response = new Gson().fromJson(json, DiallingResponse.class);
                if (view == null || response == null) {
                    return;
                }
                // A success code without data falls through to the toast-and-finish branch.
                if (response.getResultCode() == 0 && response.getDataBean() != null) {
                    view.showCallCost(response.getDataBean().getDiamond());
                    view.startGroupCall(response.getDataBean().getRoomId(), response.getDataBean().getPrivateMapKey());
                } else if (response.getResultCode() == 10) {
                    // Only the recharge dialog is shown here; onCallFinished is not called in this
                    // branch.
                    view.showRechargeDialog();
                } else {
                    // Any other code, 13 included, shows the server's resultInfo and finishes the
                    // call.
                    view.showToast(response.getResultInfo());
                    view.onCallFinished();
                }
            }
        });
    }

    /**
     * Callee: takes the call that callerId opened in roomId. 10 = the caller has gone,
     * 13 = not allowed.
     */
    public void answer(final String callerId, int roomId) {
        AnswerBean requestBean = new AnswerBean();
        requestBean.setDeviceProperties(new AnswerBean.DevicePropertiesBean()
                .setAppId("YOUR_WECHAT_APP_ID").setVersion(AppUtils.getVersionName(App.context)));
        // Roles are reversed from dial: callerId is the sender and the current user the receiver.
        // roomId ties the answer to the room that was dialled.
        requestBean.setSendIM(new AnswerBean.SendIMBean().setFormUserId(callerId).setRoomId(roomId)
                .setToUserId(UserInfo.getInstance().getUserId()).setType(VIDEO));
        post(11, requestBean, "answer", new Callback2() {
            @Override
            public void onFailure(HttpRequest request) throws IOException {
                // A failed answer is only logged; the view is not told.
                Timber.d(TAG + "/answer/onFailure/" + decrypt(request));
            }

            @Override
            public void onSuccess(HttpRequest request) throws IOException {
                String json = decrypt(request);
                Timber.d(TAG + "/answer/onSuccess/" + json);
                AnswerResponse response = new Gson().fromJson(json, AnswerResponse.class);
                if (view == null || response == null) {
                    return;
                }
                if (response.getResultCode() == 0 && response.getDataBean() != null) {
                    // callerId is final so the anonymous callback can pass it to acceptCall.
                    view.acceptCall(callerId);
                } else {
                    view.showToast(response.getResultInfo());
                    view.onCallFinished();
                }
            }
        });
    }

    /**
     * Tells the server the call is over, then leaves it on this side whatever the answer.
     */
    public void endCall(int roomId, final boolean isNotMoney) {
        HangUpBean requestBean = new HangUpBean();
        requestBean.setDeviceProperties(new HangUpBean.DevicePropertiesBean()
                .setAppId("YOUR_WECHAT_APP_ID").setVersion(AppUtils.getVersionName(App.context)));
        // Only the room id is sent. isNotMoney is not part of the request; it is only passed back
        // to hangUp.
        requestBean.setSendIM(new HangUpBean.SendIMBean().setRoomId(roomId));
        post(12, requestBean, "endCall", new Callback2() {
            @Override
            public void onFailure(HttpRequest request) throws IOException {
                Timber.d(TAG + "/endCall/onFailure/" + decrypt(request));
                if (view != null) {
                    // Hang-up also happens on failure, so the local side always leaves once the
                    // server replies or the call fails.
                    view.hangUp(isNotMoney);
                }
            }

            @Override
            public void onSuccess(HttpRequest request) throws IOException {
                Timber.d(TAG + "/endCall/onSuccess/" + decrypt(request));
                if (view != null) {
                    view.hangUp(isNotMoney);
                }
            }
        });
    }

    /**
     * Bills the minute; 10 = the payer is out of diamonds, so the call ends.
     */
    public void heartbeat(final int roomId, String imgBase64) {
        HeartbeatBean requestBean = new HeartbeatBean();
        requestBean.setDeviceProperties(new HeartbeatBean.DevicePropertiesBean()
                .setAppId("YOUR_WECHAT_APP_ID").setVersion(AppUtils.getVersionName(App.context)));
        // The image travels as a Base64 string inside the encrypted body.
        requestBean.setSendIM(new HeartbeatBean.SendIMBean().setRoomId(roomId).setImgBase64(imgBase64));
        post(13, requestBean, "heartbeat", new Callback2() {
            @Override
            public void onFailure(HttpRequest request) throws IOException {
                // A failed heartbeat is only logged and the call goes on.
                Timber.d(TAG + "/heartbeat/onFailure/" + decrypt(request));
            }

            @Override
            public void onSuccess(HttpRequest request) throws IOException {
                String json = decrypt(request);
                Timber.d(TAG + "/heartbeat/onSuccess/" + json);
                BaseResponse response = new Gson().fromJson(json, BaseResponse.class);
                // Only code 10 acts, by calling endCall with isNotMoney true; other codes are
                // ignored.
                if (view != null && response != null && response.getResultCode() == 10) {
                    endCall(roomId, true);
                }
            }
        });
    }

    private void post(int requestId, Object requestBean, String what, Callback2 callback) {
        String requestJson = new Gson().toJson(requestBean);
        Timber.d(TAG + "/" + what + "/requestJson/" + requestJson);
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "http://api.example//im/interface/sdkData?requestId=" + requestId + "&a=1&b=2";
        builder.method = 1;
        // This key must match the one decrypt uses for replies.
        builder.body(AppUtils.encrypt(requestJson, "YOUR_SECRET_KEY"));
        // 0 seconds becomes 0 ms, which OkHttp treats as no timeout.
        HttpClient.with(this).enqueue(builder.timeout(0L, TimeUnit.SECONDS).build(), callback);
    }

    private static String decrypt(HttpRequest request) {
        // When no reply came, responseBody is null and that null is what AppUtils.decrypt
        // receives.
        return AppUtils.decrypt(request.responseBody, "YOUR_SECRET_KEY");
    }
}
