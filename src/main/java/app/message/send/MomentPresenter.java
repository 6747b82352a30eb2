/*
 * Turns moment actions into encrypted POST requests and reports their results to a MomentView:
 * liking, unliking, loading a moment's details and charging for a chat. Each request body is JSON
 * built from request beans and encrypted with AppUtils.encrypt, and each reply is decrypted with
 * the same key before parsing. Liking and charging share the requestPending flag, so only one of
 * them runs at a time. Successful likes and charges end in an IM message sent through
 * C2CChatManagerKit, after startChatWith selects the recipient's single chat.
 */
package app.message.send;

import android.content.Context;
import android.content.Intent;

import app.ui.base.BaseActivity;
import app.ui.base.BasePresenter;

import app.util2.AppUtils;
import org.greenrobot.eventbus.EventBus;
import app.net.HttpClient;
import app.net.HttpRequest;
import app.net.HttpClient;
import app.net.callback.Callback2;
import com.alibaba.fastjson.JSON;
import timber.log.Timber;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;

import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.model.requestBean.BaseBean;
import com.elnera.social.miyuan.model.requestBean.DeductionBean;
import com.elnera.social.miyuan.model.requestBean.UserMomentBean;
import com.elnera.social.miyuan.model.responseBean.BaseResponse;
import com.elnera.social.miyuan.model.responseBean.VideoDetailsResponse;
import com.elnera.social.miyuan.ui.chat.ChatActivity;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class MomentPresenter extends BasePresenter<MomentView> {
    /**
     * Fixed log tag used by the Timber calls in the response callbacks.
     */
    public static String getTag(){
        return "k";
    }

    /**
     * Serves as the chat context and, when no activity is attached, is cast to BaseActivity to
     * open ChatActivity. startChatWith overwrites it, but the senders in this class pass the field
     * back in, so it keeps whatever value it already held.
     */
    public Context context;
    /**
     * Gate for likeDynamic and deductAndChat, where true means a new request may start. Each
     * method sets it to false before sending and its callbacks set it back to true, so a second
     * tap while a request is in flight is dropped. unlikeMoment ignores the gate but also sets it
     * to true on success.
     */
    public boolean requestPending = true;

    /**
     * 设置当前单聊会话
     *
     * @param id 会话id
     */
    public void startChatWith(String id, Context context) {
        // An empty or null id returns without storing the context or changing the current chat.
        if (StringUtils.isEmpty(id))
            return;
        this.context = context;
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(id);//设置会话ID
        chatInfo.setChatName("");//设置聊天会话名字
        chatInfo.setTopChat(false);//设置聊天会话不置顶
        chatInfo.setType(1);//会话类型
        // Both message senders in this class call this immediately before sendMessage, using type
        // 1 for a single chat.
        C2CChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
    }

    /**
     * Sends a fixed greeting text to id. On success it posts a conversation-refresh event and then
     * opens ChatActivity on a new ChatInfo for the same user; on failure it only shows a toast
     * with the error code.
     */
    public final void sendGreetingMessage(String id) {
        MessageInfo msg = MessageInfoUtil.buildTextMessage("你的动态很有趣,能认识一下你吗?");
        final String toUserId = id;
        startChatWith(toUserId, context);
        C2CChatManagerKit.getInstance().sendMessage(msg, false, new IUIKitCallBack() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtils.showShort("errCode=" + errCode + errCode);
            }

            @Override
            public void onSuccess(Object data) {
                EventBus.getDefault().post(new MessageEvent(MessageEvent.REFRESH_CONVERSATION));
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setId(toUserId);//设置会话ID
                chatInfo.setTopChat(false);//设置聊天会话不置顶
                chatInfo.setType(1);//会话类型
                // Falls back to the stored context, which must then be a BaseActivity for the cast
                // to succeed.
                if (activity == null)
                    activity = (BaseActivity) context;
                Intent intent = ChatActivity.createIntent(activity);
                intent.putExtra("ChatInfo", chatInfo);
                activity.startActivity(intent);
                ToastUtils.showShort("data=" + data.toString());
            }
        });
    }

    /**
     * 获取加密后的请求体
     *
     * @param momentId 动态id
     * @param userId    动态发布者id
     */
    public final String buildMomentBody(String momentId, String userId) {
        // Builds the body shared by like and unlike: device properties plus a UserMomentBean.Data
        // holding the current user id, the moment id and the publisher id, serialized with
        // GsonUtils and then encrypted.
        final String pvtKey = "YOUR_ENCRYPTION_KEY";
        UserMomentBean dynamicBean = new UserMomentBean();
        BaseBean.DevicePropertiesBean propertiesBean = new BaseBean.DevicePropertiesBean();
        dynamicBean.setDeviceProperties(
                propertiesBean.setDeviceParams(AppUtils.getDeviceParams(App.context)).setAppId("YOUR_WECHAT_APP_ID")
                        .setVersion(AppUtils.getVersionName(App.context)));
        UserMomentBean.Data data = new UserMomentBean.Data(UserInfo.getInstance().getUserId(), momentId, userId);
        dynamicBean.setUserMoment(data);
        return AppUtils.encrypt(GsonUtils.toJson(dynamicBean), pvtKey);
    }

    /**
     * Posts an unlike for the moment with requestId 41. Code 0 calls onUnlikeSuccess. Any other
     * code, or an unparsable reply, calls getDataFail, with a toast of resultInfo when a response
     * object exists.
     */
    public void unlikeMoment(String momentId, String userId) {
        HttpClient httpClient = HttpClient.with(this);
        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder();
        requestBuilder.url = "http://api.app.example//interface/sdkData?requestId=41&a=1&b=2";
        requestBuilder.method = 1;

        String encryptedJson = buildMomentBody(momentId, userId);
        requestBuilder.body(encryptedJson);
        requestBuilder.timeout(0L, TimeUnit.SECONDS);
        HttpRequest request = new HttpRequest(requestBuilder);

        httpClient.enqueue(request, new Callback2() {
            @Override
            public void onFailure(HttpRequest request) throws IOException {
                // A transport failure reports getDataFail and leaves requestPending untouched.
                view.getDataFail();
                Timber.tag("c.b0.a.a.b3.j.g.k").d("===============");

            }

            @Override
            public void onSuccess(HttpRequest request) throws IOException {
                final String pvtKey = "YOUR_ENCRYPTION_KEY";
                // The reply is decrypted with the same key used for the request before it is
                // parsed.
                String response = AppUtils.decrypt(request.responseBody, pvtKey);
                BaseResponse successResponse = GsonUtils.fromJson(response, BaseResponse.class);
                Timber.tag(getTag()).d("--------------" + response);

                if (successResponse != null && successResponse.getResultCode() == 0) {
                    view.onUnlikeSuccess();
                } else {
                    view.getDataFail();
                    if (successResponse != null) {
                        view.showToast(successResponse.getResultInfo());
                    }
                }
                requestPending = true;
            }
        });
    }

    /**
     * Fetches one moment's full data with requestId 42, using the same body that buildMomentBody
     * produces, built inline here. Only result code 0 reaches the view, through showMomentDetail.
     * Failures and other codes are only logged, so the view gets no callback.
     */
    public void requestMomentDetail(String momentId, String userId) {
        HttpClient httpClient = HttpClient.with(this);
        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder();
        requestBuilder.url = "http://api.app.example//interface/sdkData?requestId=42&a=1&b=2";
        requestBuilder.method = 1;
        final String pvtKey = "YOUR_ENCRYPTION_KEY";
        UserMomentBean dynamicBean = new UserMomentBean();
        BaseBean.DevicePropertiesBean propertiesBean = new BaseBean.DevicePropertiesBean();
        dynamicBean.setDeviceProperties(
                propertiesBean.setDeviceParams(AppUtils.getDeviceParams(App.context)).setAppId("YOUR_WECHAT_APP_ID")
                        .setVersion(AppUtils.getVersionName(App.context)));
        UserMomentBean.Data data = new UserMomentBean.Data(UserInfo.getInstance().getUserId(), momentId, userId);
        dynamicBean.setUserMoment(data);
        requestBuilder.body(AppUtils.encrypt(GsonUtils.toJson(dynamicBean), pvtKey));
        requestBuilder.timeout(0L, TimeUnit.SECONDS);
        HttpRequest request = new HttpRequest(requestBuilder);
        httpClient.enqueue(request, new Callback2() {

            @Override
            public void onFailure(HttpRequest request) throws IOException {
                final String pvtKey = "YOUR_ENCRYPTION_KEY";
                String responseString = AppUtils.decrypt(request.responseBody, pvtKey);
                Timber.i(getTag() + "-deductionRequest-onFailure: " + responseString);
            }

            @Override
            public void onSuccess(HttpRequest request) throws IOException {
                final String pvtKey = "YOUR_ENCRYPTION_KEY";
                String responseString = AppUtils.decrypt(request.responseBody, pvtKey);
                Timber.i(getTag() + "-deductionRequest-onSuccess: " + responseString);
                VideoDetailsResponse detailsResponse =  GsonUtils.fromJson(responseString, VideoDetailsResponse.class);
                if (detailsResponse != null && detailsResponse.getResultCode()==0) {
                    view.showMomentDetail(detailsResponse.getDataBean().getMomentObject());
                }
            }
        });
    }

    /**
     * Charges the caller before greeting toUserId. Users whose gender is "women" skip the charge
     * and are greeted at once. Others post a DeductionBean naming sender and recipient (requestId
     * 3, under the im path) and are greeted only after the server accepts.
     */
    public void deductAndChat(final String toUserId) {
        if (!requestPending) {
            return;
        }
        requestPending = false;

        if (UserInfo.getInstance().getGender().equals("women")) {
            sendGreetingMessage(toUserId);
            // Reset at once because no network call is outstanding on this path.
            requestPending = true;
            return;
        }
        //扣费
        Gson gson = new Gson();
        DeductionBean bean = new DeductionBean();
        DeductionBean.DevicePropertiesBean propertiesBean = new DeductionBean.DevicePropertiesBean();
        bean.setDeviceProperties(propertiesBean
                .setAppId("YOUR_WECHAT_APP_ID")
                .setVersion(AppUtils.getVersionName(App.context)));
        DeductionBean.SendIMBean sendIMBean = new DeductionBean.SendIMBean();
        sendIMBean.setFormUserId(UserInfo.getInstance().getUserId()).setToUserId(toUserId);
        bean.setSendIM(sendIMBean);
        String requestJson = gson.toJson(bean);
        Timber.i("c.b0.a.a.b3.j.g.k" + "/deductionRequest/requestJson: "
                + requestJson);

        final String pvtKey = "YOUR_ENCRYPTION_KEY";
        // Unlike the moment requests, this body is serialized with a plain Gson instance and
        // carries no device params.
        String encryptedJson = AppUtils.encrypt(requestJson, pvtKey);

        HttpClient httpClient = HttpClient.with(this);
        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder();
        requestBuilder.url = "http://api.app.example//im/interface/sdkData?requestId=3&a=1&b=2";
        requestBuilder.method = 1;
        requestBuilder.body(encryptedJson);
        requestBuilder.timeout(0L, TimeUnit.SECONDS);
        HttpRequest request = new HttpRequest(requestBuilder);
        httpClient.enqueue(request, new Callback2() {

            @Override
            public void onFailure(HttpRequest request) throws IOException {
                String responseString = AppUtils.decrypt(request.responseBody, pvtKey);
                Timber.i(getTag()
                        + "-deductionRequest-onFailure: " + responseString);
                requestPending = true;
            }

            @Override
            public void onSuccess(HttpRequest request) throws IOException {
                String responseString = AppUtils.decrypt(request.responseBody, pvtKey);
                Timber.i(getTag()
                        + "-deductionRequest-onSuccess"
                        + ": " + responseString);
                // resultCode is read through fastjson and unboxed. Codes 0 and 11 both lead to the
                // greeting, 9 shows the recharge prompt, and any other code does nothing visible.
                // For example, a reply of {"resultCode":9} sends no message and calls
                // showRechargeHint.
                int mCode = (Integer) JSON.parseObject(responseString).get("resultCode");
                if (mCode == 0 || mCode == 11) {
                    Timber.i("c.b0.a.a.b3.j.g.k" + "发送消息");
                    sendGreetingMessage(toUserId);
                } else if (mCode == 9) {
                    view.showRechargeHint();
                }
                requestPending = true;
            }
        });
    }

    /**
     * Posts a like with requestId 40 through the requestPending gate. On code 0 it calls
     * onLikeSuccess. The first time this user likes this moment on this device, it also sends the
     * moment as a chat message to its publisher.
     */
    public void likeDynamic(MomentData targetMoment) {
        if (!requestPending) {
            return;
        }
        requestPending = false;
        HttpClient httpClient = HttpClient.with(this);
        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder();
        requestBuilder.url = "http://api.app.example//interface/sdkData?requestId=40&a=1&b=2";
        requestBuilder.method = 1;

        String encryptedJson = buildMomentBody(targetMoment.getMomentId(), targetMoment.getUserId());
        requestBuilder.body(encryptedJson);
        requestBuilder.timeout(0L, TimeUnit.SECONDS);
        HttpRequest request = new HttpRequest(requestBuilder);
        httpClient.enqueue(request, new Callback2() {
            @Override
            public void onFailure(HttpRequest request) throws IOException {
                view.getDataFail();
                Timber.tag("c.b0.a.a.b3.j.g.k").d("===============");

                // Reset on failure as well, so a failed like does not block later likes or
                // charges.
                requestPending = true;
            }

            @Override
            public void onSuccess(HttpRequest request) throws IOException {
                final String pvtKey = "YOUR_ENCRYPTION_KEY";
                String response = AppUtils.decrypt(request.responseBody, pvtKey);
                BaseResponse successResponse = GsonUtils.fromJson(response, BaseResponse.class);

                Timber.tag(getTag()).d("--------------" + response);
                if (successResponse != null && successResponse.getResultCode() == 0) {
                    view.onLikeSuccess();

                    // The flag key joins the moment id and the current user id; for example,
                    // moment "88" liked by user "5" checks "sp_like_dynamic_88_5". Nothing in this
                    // class clears it, so liking again after unlikeMoment sends no second message.
                    if (!SPUtils.getInstance().getBoolean("sp_like_dynamic_" + targetMoment.getMomentId() + "_" + UserInfo.getInstance().getUserId()))
                    {
                        sendDynamicMessage(targetMoment.getUserId(),targetMoment);
                        // The flag is written right after sendDynamicMessage is called, whether or
                        // not that send later succeeds.
                        SPUtils.getInstance().put("sp_like_dynamic_" + targetMoment.getMomentId() + "_" + UserInfo.getInstance().getUserId(), true);
                    }
                } else {
                    view.getDataFail();
                    if (successResponse != null) {
                        view.showToast(successResponse.getResultInfo());
                    }
                }
                requestPending = true;
            }
        });
    }

    /**
     * Sends targetMoment, serialized to JSON, as a dynamic-type message to toUserId. It skips the
     * send when the publisher in the moment's user base is the current user.
     */
    public void sendDynamicMessage(String toUserId,MomentData targetMoment) {

        // The publisher id is concatenated with "" so it can be compared with the string user id.
        if (UserInfo.getInstance().getUserId().equals(""+targetMoment.getUserBase().getUserId())) {
            return;
        }

        MessageInfo msg = MessageInfoUtil.buildDynamicMessage(GsonUtils.toJson(targetMoment));

        startChatWith(toUserId,context);
        C2CChatManagerKit.getInstance().sendMessage(msg, false,  new MessageSendCallback(this));
    }
}
