/*
 * Serves a TargetUsersView with three jobs: driving one C2C chat through C2CChatManagerKit, paging
 * target users, and reporting the numeric ids of unread conversations. The chat path needs
 * startChat before any messages load, and onDestroy at the end, which also stops the shared
 * AudioPlayer. loadTargetUsers and submitUnreadUsers share one pipeline: build a bean, serialize
 * it with Gson, encrypt it with a fixed key, send it with method 1, then decrypt the reply in a
 * Callback2. Only loadTargetUsers reports back to the view; submitUnreadUsers only logs.
 */
package app.social.targetusers;

import app.mine.changeuser.TargetUsersPresenter;
import app.ui.base.BasePresenter;

import timber.log.Timber;
import app.net.HttpClient;
import app.net.HttpRequest;
import app.net.callback.Callback2;
import app.util2.AppUtils;

import com.google.gson.Gson;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.elnera.social.miyuan.model.responseBean.GetTargetUsersResponse;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.model.requestBean.BaseBean;
import com.elnera.social.miyuan.model.requestBean.UnreadUserRequest;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Presenter for the chat screen; also fetches target users and reports them to the attached view.
 */
public class VisitorsPresenter extends BasePresenter<TargetUsersView> {

    /**
     * Read from getInstance once in the constructor and reused, so startChat and onDestroy act on
     * the same manager. The field is public and can be reassigned from outside.
     */
    public C2CChatManagerKit chatManager;

    public VisitorsPresenter() {
        chatManager = C2CChatManagerKit.getInstance();
    }

    /**
     * Stops any recording and playback before tearing down the chat, so audio does not outlive the
     * screen.
     */
    public void onDestroy() {
        // Stops recording first and playback second, both on the app-wide AudioPlayer instance,
        // even if this presenter never started either.
        AudioPlayer.getInstance().stopRecord();
        AudioPlayer.getInstance().stopPlay();
        // This guard exists because the public field may have been set to null after construction.
        if (chatManager != null) {
            chatManager.destroyChat();
        }
    }


    /**
     * A null chat info is ignored, so no chat is set up and no messages are loaded.
     */
    public void startChat(ChatInfo chatInfo) {
        if (chatInfo == null) {
            return;
        }
        // The manager must be given the chat before the load call below. The load callback
        // receives this presenter.
        chatManager.setCurrentChatInfo(chatInfo);
        // Passing null as the starting point loads from the newest messages.
        chatManager.loadChatMessages(null, new LoadMessagesCallback(this));
    }


    /**
     * Builds the request from page p with a fixed second argument of 3, encrypts the JSON body and
     * posts it; results go to the view.
     */
    public void loadTargetUsers(int p) {
        Gson gson = new Gson();
        Object beanRequest = TargetUsersPresenter.buildTargetUsersBean(p, 3);
        String jsonObject = gson.toJson(beanRequest);
        Timber.d("c.b0.a.a.b3.a0.f" + "/getTargetUsers/requestJson/" + jsonObject);

        // The key literal here is the only one this class uses. Every encrypt and decrypt below
        // must use the same string, or the replies will not decode.
        String json= AppUtils.encrypt(jsonObject, "your-encryption-key");

        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder();
        requestBuilder.url = "http://api.example//interface/sdkData?requestId=17&a=1&b=2";
        requestBuilder.method = 1;
        requestBuilder.body(json);
        // A timeout of zero is passed through as given to the request builder.
        requestBuilder.timeout(0L, TimeUnit.SECONDS);
        HttpRequest httpRequest = requestBuilder.build();
        HttpClient.with(this).enqueue(httpRequest, new Callback2() {
            @Override
            public void onFailure(HttpRequest request) throws IOException {
                // The view is told of the failure before the response body is decrypted for the
                // log, so a decrypt error cannot suppress it.
                view.getDataFail();

                Timber.d("c.b0.a.a.b3.a0.f" + "/getTargetUsers/onFailure/" + AppUtils.decrypt(request.responseBody, "your-encryption-key"));
            }


            @Override
            public void onSuccess(HttpRequest request) throws IOException {
                // The decrypted text is logged and parsed, and is also kept for the failure toast
                // further down.
                String responWxAuthStr= AppUtils.decrypt(request.responseBody, "your-encryption-key");

                Timber.d(getLogTag() + "/getTargetUsers/onSuccess/" + responWxAuthStr);
                // Gson returns null for an empty or null string, which would make the next log
                // line throw.
                GetTargetUsersResponse getTargetUsersResponse = gson.fromJson(responWxAuthStr, GetTargetUsersResponse.class);

                Timber.d("c.b0.a.a.b3.a0.f" + "/data: " + getTargetUsersResponse.getData());

                // Only result code 0 with a data bean counts as success; anything else shows the
                // raw decrypted response as a toast and reports failure.
                if (getTargetUsersResponse.getResultCode()==0 && getTargetUsersResponse.getDataBean()!=null){

                    Timber.d("c.b0.a.a.b3.a0.f"+getTargetUsersResponse.getDataBean().toString());
                    // The data bean goes to the view as is. Paging is left to the caller, which
                    // passes p on each call.
                    view.showTargetUsers(getTargetUsersResponse.getDataBean());

                } else {
                    view.showToast(responWxAuthStr);
                    view.getDataFail();
                }

            }
        });
    }

    /**
     * Only some of this class's log lines use this tag. The request and data lines in
     * loadTargetUsers use the longer literal prefix.
     */
    public static String getLogTag() {
        return "f";
    }


    /**
     * Men only: tells the server which users wait for my answer (the numeric peers of the
     * conversations with unread messages). The tree names no request id for UnreadUserRequest;
     * it goes to the unused id 38, and the answer is only logged.
     */
    public void submitUnreadUsers(List<ConversationInfo> conversations) {
        // Keeps only conversations that have unread messages and an all-digit id. For example,
        // "1024" with 2 unread, "abc" with 1 and "77" with 0 yield [1024].
        List<Long> fromUserIds = new ArrayList<>();
        // A null list still sends the request, with an empty fromUserId list.
        if (conversations != null) {
            for (ConversationInfo info : conversations) {
                // The pattern rejects empty ids and signs. A digit string above Long.MAX_VALUE
                // still reaches parseLong, which throws NumberFormatException.
                if (info.getUnRead() > 0 && info.getId() != null && info.getId().matches("[0-9]+")) {
                    fromUserIds.add(Long.parseLong(info.getId()));
                }
            }
        }
        UnreadUserRequest.Unread unread = new UnreadUserRequest.Unread();
        // The current user id must be numeric; otherwise parseLong throws here, before any request
        // is sent.
        unread.setUserId(Long.parseLong(UserInfo.getInstance().getUserId()));
        unread.setFromUserId(fromUserIds);
        UnreadUserRequest bean = new UnreadUserRequest();
        // Uses getVersionName where the other beans use getVersion, and sets no device params.
        bean.setDeviceProperties(new BaseBean.DevicePropertiesBean().setAppId("YOUR_APP_ID").setVersion(AppUtils.getVersionName(App.context)));
        bean.setUnread(unread);
        String requestJson = new Gson().toJson(bean);
        Timber.d(getLogTag() + "/submitUnreadUsers/requestJson/" + requestJson);

        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder();
        requestBuilder.url = "http://api.example//interface/sdkData?requestId=38&a=1&b=2";
        requestBuilder.method = 1;
        requestBuilder.body(AppUtils.encrypt(requestJson, "your-encryption-key"));
        HttpClient.with(this).enqueue(requestBuilder.timeout(0L, TimeUnit.SECONDS).build(), new Callback2() {
            @Override
            public void onFailure(HttpRequest request) throws IOException {
                Timber.d(getLogTag() + "/submitUnreadUsers/onFailure/" + AppUtils.decrypt(request.responseBody, "your-encryption-key"));
            }

            @Override
            public void onSuccess(HttpRequest request) throws IOException {
                Timber.d(getLogTag() + "/submitUnreadUsers/onSuccess/" + AppUtils.decrypt(request.responseBody, "your-encryption-key"));
            }
        });
    }
}
