/*
 * Sends the nearby page's network requests and reports the results to NearbyView. Each request
 * serializes a bean with Gson, encrypts it with TOKEN and posts it through HttpClient. Each
 * callback decrypts the reply with the same TOKEN before parsing. Loading nearby users and liking
 * a user are single calls. Sending a greeting first runs a paid request for men, whose
 * SendMessageCallback reads the reply and then calls sendChatMessage; sendEnabled is shared with
 * that callback to block repeat taps.
 */
package app.home.nearby;

import timber.log.Timber;
import app.net.HttpClient;
import app.net.HttpRequest;
import app.net.callback.Callback2;
import app.social.relation.UserDetailPresenter;
import com.blankj.utilcode.util.ToastUtils;
import app.ui.base.BasePresenter;
import app.util2.AppUtils;

import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.model.requestBean.DeductionBean;
import com.elnera.social.miyuan.model.requestBean.NearByPeopleBean;
import com.elnera.social.miyuan.model.responseBean.BaseResponse;
import com.elnera.social.miyuan.model.responseBean.NearByResponse;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class NearbyPresenter extends BasePresenter<NearbyView> {

    /**
     * Prefix for debug log lines; the callbacks use getShortTag instead.
     */
    private static final String TAG = "c.b0.a.a.b3.j.h.o";
    /**
     * Package-visible so SendMessageCallback can decrypt replies with the same key.
     */
    static final String TOKEN = "YOUR_CRYPTO_KEY";
    /**
     * Sent as the appId in each request's device properties.
     */
    private static final String WX_ID = "YOUR_WECHAT_APP_ID";

    /**
     * False only while a paid greeting request is open; SendMessageCallback sets it back on
     * success and on failure.
     */
    public boolean sendEnabled=true;
    public void likeUser(long targetUserId) {

        Gson gson = new Gson();
        String requestJson = gson.toJson(UserDetailPresenter.buildAddTargetUserBean(targetUserId,1));
            Timber.d(TAG + "/addLike/requestJson/" + requestJson);
        String json = AppUtils.encrypt(requestJson,TOKEN);
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "https://social-api.example//interface/sdkData?requestId=18&a=1&b=2";
        builder.method = 1;
        builder.body(json);
        HttpRequest request = builder.timeout(0L, TimeUnit.SECONDS).build();
        Callback2 callback = new Callback2() {
            @Override
            public void onFailure(HttpRequest request) throws IOException {
                String response = AppUtils.decrypt(request.responseBody, TOKEN);
                Timber.d(getShortTag() + "/addLike/onFailure/" + response);
            }

            @Override
            public void onSuccess(HttpRequest request) throws IOException {
                String response = AppUtils.decrypt(request.responseBody, TOKEN);
                Timber.d(getShortTag() + "/addLike/onSuccess/" + response);
                BaseResponse baseResponse = gson.fromJson(response, BaseResponse.class);
                // The view refreshes and shows a success toast only for a parsed reply with
                // resultCode 0; any other reply is dropped without notice.
                if (baseResponse != null && baseResponse.getResultCode() == 0) {
                    view.refreshLikeState();
                    view.showToast("加关注成功！");
                }
            }
        };
        HttpClient.with(null).enqueue(request, callback);
    }

    /**
     * Id is sent as the page number, and city goes out as the area alongside the coordinates and
     * the app version.
     */
    public void loadNearbyPeople(int Id, String city, double latitude, double longitude) {
        Gson gson = new Gson();
        NearByPeopleBean peopleBean = new NearByPeopleBean();
        peopleBean.setDeviceProperties(new NearByPeopleBean.DevicePropertiesBean().setAppId(WX_ID)
                .setLatitude(latitude)
                .setLongitude(longitude)
                .setArea(city)
                .setVersion(AppUtils.getVersionName(App.context)));
        // The current user's id comes from the shared UserInfo instance.
        peopleBean.setUserInfo(new NearByPeopleBean.UserInfoBean().setUserId(UserInfo.getInstance().getUserId())
                .setPage(Id));

        String requestJson = gson.toJson(peopleBean);
        Timber.d(TAG + "/getNearByPeople/requestJson/" + requestJson);
        String json = AppUtils.encrypt(requestJson,TOKEN);
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "https://social-api.example//im/interface/sdkData?requestId=16&a=1&b=2";
        builder.method = 1;
        builder.body(json);
        HttpRequest request = builder.timeout(0L, TimeUnit.SECONDS).build();
        Callback2 callback = new Callback2() {
            @Override
            public void onFailure(HttpRequest request) throws IOException {
                String response = AppUtils.decrypt(request.responseBody, TOKEN);
                Timber.d(getShortTag() + "/getTargetUsers/onFailure/" + response);
                // This case, a reply that parses to null and a non-zero result code all end in
                // getDataFail.
                view.getDataFail();
            }

            @Override
            public void onSuccess(HttpRequest request) throws IOException {
                String response = AppUtils.decrypt(request.responseBody, TOKEN);
                Timber.d(getShortTag() + "/getNearByPeople/onSuccess/" + response);
                // A reply that parses to null is reported as a failure.
                NearByResponse baseResponse = gson.fromJson(response, NearByResponse.class);
                if (baseResponse == null) {
                    view.getDataFail();
                    return;
                }
                Timber.d(TAG + "/data: " + baseResponse.getData());
                if (baseResponse.getResultCode()==0){
                    Timber.d(TAG + baseResponse.getDataBean());
                    // The whole response is passed on, and the view reads the user list from it.
                    view.showNearbyUsers(baseResponse);
                }else {
                    view.getDataFail();
                }

            }
        };
        HttpClient.with(this).enqueue(request, callback);
    }

    /**
     * The say-hi from a nearby card: women send it at once; men first pay for it (im-requestId 3,
     * isSayHello 1), and SendMessageCallback sends it, or asks to recharge, by the reply. A tap
     * while a request is open is ignored.
     */
    public void sendMessage(String chatId, MessageInfo messageInfo) {
        // Users for whom isMan is false skip both the paid request and the sendEnabled guard.
        if (!UserInfo.getInstance().isMan()) {
            sendChatMessage(chatId, messageInfo);
            return;
        }
        if (!sendEnabled) {
            return;
        }
        // Cleared before enqueuing, so a second tap is ignored until the callback resets it.
        sendEnabled = false;
        Gson gson = new Gson();
        DeductionBean deductionBean = new DeductionBean();
        deductionBean.setDeviceProperties(new DeductionBean.DevicePropertiesBean()
                .setAppId(WX_ID)
                .setVersion(AppUtils.getVersionName(App.context)));
        deductionBean.setSendIM(new DeductionBean.SendIMBean()
                .setFormUserId(UserInfo.getInstance().getUserId())
                .setToUserId(chatId)
                .setIsSayHello(1));
        String requestJson = gson.toJson(deductionBean);
        Timber.d(TAG + "/deductionRequest/requestJson: " + requestJson);
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "https://social-api.example//im/interface/sdkData?requestId=3&a=1&b=2";
        builder.method = 1;
        builder.body(AppUtils.encrypt(requestJson, TOKEN));
        HttpRequest request = builder.timeout(0L, TimeUnit.SECONDS).build();
        // The callback keeps chatId and messageInfo so it can send the message once the reply
        // allows it.
        HttpClient.with(this).enqueue(request, new SendMessageCallback(this, chatId, messageInfo));
    }

    public void sendChatMessage(String chatId,MessageInfo messageInfo){
        // The chat info carries only the target id, with an empty name and the type set to 1.
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(chatId);
        chatInfo.setChatName("");
        chatInfo.setTopChat(false);
        chatInfo.setType(1);

        // The current chat is set on the shared manager instance, and the message is then sent
        // through that same instance.
        C2CChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
        C2CChatManagerKit.getInstance().sendMessage(messageInfo, false, new IUIKitCallBack() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtils.showShort("errCode="+errCode+errCode);
            }

            @Override
            public void onSuccess(Object data) {

                // On success, EventBus asks the conversation list to refresh, and then the view is
                // told the message went out.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.REFRESH_CONVERSATION));
                view.onMessageSent();
                ToastUtils.showShort("data="+data.toString());
            }
        });

    }

    /**
     * Short prefix used in the request callbacks' log lines.
     */
    public static String getShortTag() {
        return "o";
    }
}
