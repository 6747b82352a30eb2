/*
 * Drives a one-to-one chat screen by tying the IM chat manager and a message list adapter to a
 * ChatView. It loads and sends messages, and calls a remote service for blacklist changes, friend
 * requests, call setup, chat details, per-message deductions and moment details. Every service
 * call runs the same path: fill a request bean, serialize it to JSON, encrypt it, post it through
 * HttpClient bound to this presenter, then decrypt the reply and branch on its result code before
 * calling the view. Loads report to MessageLoadCallback, which installs the returned provider only
 * on a first load; sends report to MessageSendCallback, which notifies the view on the UI thread.
 */
package app.chat.presenter;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import app.net.HttpClient;
import app.net.HttpClient;
import app.net.HttpRequest;
import app.net.callback.Callback2;
import app.util2.AppUtils;
import app.ui.binding.StoragePaths;
import app.social.relation.UserDetailPresenter;
import app.ui.base.BasePresenter;
import app.util.GiftDownloader;
import app.util.SvgaLoader;

import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.BackgroundTasks;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.dialogs.GiftDialog;
import com.elnera.social.miyuan.model.requestBean.AddFriendBean;
import com.elnera.social.miyuan.model.requestBean.BaseBean;
import com.elnera.social.miyuan.model.requestBean.ChatDetailBean;
import com.elnera.social.miyuan.model.requestBean.DeductionBean;
import com.elnera.social.miyuan.model.requestBean.DialBean;
import com.elnera.social.miyuan.model.requestBean.UserMomentBean;
import com.elnera.social.miyuan.model.responseBean.BaseResponse;
import com.elnera.social.miyuan.model.responseBean.ChatDetailResponse;
import com.elnera.social.miyuan.model.responseBean.DiallingResponse;
import com.elnera.social.miyuan.model.responseBean.GetTargetUsersResponse;
import com.elnera.social.miyuan.model.responseBean.VideoDetailsResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Every network callback, and the adapter's SVGA callback, reads the inherited view field without
 * a null check, so a view must be attached before any of them fire.
 */
public class ChatPresenter extends BasePresenter<ChatView> {

    /**
     * Prefixed to most log lines; callbacks mix it with the separate value from shortTag().
     */
    private static final String TAG = "c.b0.a.a.b3.d.y";

    /**
     * Obtained from the singleton in the constructor, so every ChatPresenter shares one manager;
     * release() destroys its current chat.
     */
    public C2CChatManagerKit chatManager;
    public MessageListAdapter messageAdapter;

    /**
     * Only logs; setProvider attaches it to each ChatProvider it receives.
     */
    public ChatProvider.TypingListener typingListener = () -> Timber.d("onTyping");

    /**
     * The view is read when a gift message triggers the callback, not here, so the presenter can
     * be built before a view is attached.
     */
    public ChatPresenter() {
        chatManager = C2CChatManagerKit.getInstance();
        messageAdapter = new MessageListAdapter();
        messageAdapter.setSvgaCallBack(bean -> {
            Timber.d(TAG + "播放SVGA");
            // Routes a gift message from the list into playGiftAnimation, with the gift's name
            // picking the local file and its id the cache name.
            playGiftAnimation(view.getSvgaView(), bean.getGiftGifPath(), bean.getName(), bean.getGiftId());
        });
    }

    /**
     * Recording and playback are stopped on the shared AudioPlayer before the chat is torn down,
     * so no audio keeps running for a closed chat.
     */
    public void release() {
        AudioPlayer.getInstance().stopRecord();
        AudioPlayer.getInstance().stopPlay();

        if (null != chatManager) chatManager.destroyChat();
    }

    /**
     * The service is updated first; the local IM blacklist changes only after the server replies
     * with result code 0, so a rejected call leaves local state untouched.
     */
    public void removeFromBlacklist(final long userId) {
        Gson gson = new Gson();

        // Passes 4 as the second argument, the same value addToBlacklist passes to its builder.
        String requestJson = gson.toJson(UserDetailPresenter.buildDeleteTargetUserBean(userId, 4));
        Timber.d(TAG + "/deleteBlackUser/requestJson/" + requestJson);
        String data = AppUtils.encrypt(requestJson, "YOUR_ENCRYPTION_KEY");

        HttpRequest request = new HttpRequest.HttpRequestBuilder()
                .url("http://social-api.example//interface/sdkData?requestId=19&a=1&b=2")
                .body(data).timeout(0L, TimeUnit.SECONDS).build();

        // onFailure only logs, so the view gets no feedback when the request itself fails.
        HttpClient.with(this).enqueue(request, new Callback2() {
            @Override
            public void onFailure(HttpRequest request) throws IOException {
                String json = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.d(shortTag() + "/deleteBlackUser/onFailure/" + json);
            }

            @Override
            public void onSuccess(HttpRequest request) throws IOException {
                String json = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.d(shortTag() + "/deleteBlackUser/onSuccess/" + json);

                // Reuses the Gson created above, which the anonymous callback captures.
                GetTargetUsersResponse response = gson.fromJson(json, GetTargetUsersResponse.class);
                Timber.d(TAG + "/data: " + response.getData());
                if (response.getResultCode()==0) {
                    chatManager.deleteBlack(String.valueOf(userId));
                    view.showMessage("已成功从黑名单中移除");
                    view.onBlacklistRemoved();
                } else view.showMessage(json);
            }
        });
    }

    /**
     * A null info returns at once. The chat info must be set before loading, because the load
     * reads the current chat; passing null as the last message marks a first load, the only case
     * in which MessageLoadCallback installs the provider.
     */
    public void startChat(final ChatInfo info) {
        if (null == info) return;

        chatManager.setCurrentChatInfo(info);
        chatManager.loadChatMessages(null, new MessageLoadCallback(null));
    }

    /**
     * Pages from lastMsg onward. A non-null lastMsg keeps the provider already bound; passing null
     * here behaves like startChat's first load and installs the provider again.
     */
    public void loadMessages(MessageInfo lastMsg) {
        chatManager.loadChatMessages(lastMsg, new MessageLoadCallback(lastMsg));
    }

    /**
     * source must be a ChatProvider, since it is cast before the listener is set. A null source
     * skips the listener but still reaches the adapter's setDataSource, which
     * MessageLoadCallback.onError uses to detach the list.
     */
    public void setProvider(IChatProvider source) {
        if(null!=source)((ChatProvider) source).setTypingListener(typingListener);
        if (null != messageAdapter) messageAdapter.setDataSource(source);
    }

    /**
     * resend is passed through to the chat manager; on success the view is told on the UI thread.
     */
    public void sendMessage(MessageInfo info, boolean resend) {
        chatManager.sendMessage(info, resend, new MessageSendCallback());
    }

    /**
     * The sender comes from the UserInfo singleton and giftId goes along in the request; success
     * only shows a message and changes no local state.
     */
    public void addFriend(String userId, int giftId) {
        Gson gson = new Gson();

        AddFriendBean addFriendBean = new AddFriendBean();
        addFriendBean.setDeviceProperties(new AddFriendBean.DevicePropertiesBean()
                .setAppId("YOUR_APP_ID")
                .setVersion(AppUtils.getVersionName(App.context)));
        addFriendBean.setSendIM(new AddFriendBean.SendIMBean()
                .setFormUserId(UserInfo.getInstance().getUserId())
                .setToUserId(userId)
                .setGiftId(giftId));

        String requestJson = gson.toJson(addFriendBean);
        Timber.d(TAG + "/addFriend/requestJson: " + requestJson);
        String data = AppUtils.encrypt(requestJson, "YOUR_ENCRYPTION_KEY");

        HttpRequest request = new HttpRequest.HttpRequestBuilder()
                .url("http://social-api.example//im/interface/sdkData?requestId=6&a=1&b=2")
                .body(data).timeout(0L, TimeUnit.SECONDS).build();

        HttpClient.with(this).enqueue(request, new Callback2() {
            @Override
            public void onFailure(HttpRequest request) throws IOException {
                String json = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.d(shortTag() + "-addFriend-onFailure: " + json);
            }

            @Override
            public void onSuccess(HttpRequest request) throws IOException {
                String json = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.d(shortTag() + "-addFriend-onSuccess: " + json);

                BaseResponse response = gson.fromJson(json, BaseResponse.class);
                Timber.d(TAG + "/data: " + response.getData());
                if (0 == response.getResultCode()) view.showMessage("已发送添加好友接口");
                else view.showMessage(json);
            }
        });
    }

    /**
     * showLoading runs before the request, and both callback branches call hideLoading as their
     * first step, so the spinner clears even if decryption or parsing fails after it.
     */
    public void getDialParams(String userId, final int type) {
        view.showLoading();
        Gson gson = new Gson();
        DialBean dialBean = new DialBean();
        dialBean.setDeviceProperties(new DialBean.DevicePropertiesBean()
                .setAppId("YOUR_APP_ID")
                .setVersion(AppUtils.getVersionName(App.context)));
        dialBean.setSendIM(new DialBean.SendIMBean()
                .setFormUserId(UserInfo.getInstance().getUserId())
                .setToUserId(userId)
                .setType(type));

        String requestJson = gson.toJson(dialBean);
        Timber.d(TAG + "/getDialParams/requestJson/" + requestJson);
        String data = AppUtils.encrypt(requestJson, "YOUR_ENCRYPTION_KEY");

        HttpRequest request = new HttpRequest.HttpRequestBuilder().url("http://social-api.example//im/interface/sdkData?requestId=10&a=1&b=2").body(data).timeout(0L, TimeUnit.SECONDS).build();

        HttpClient.with(this).enqueue(request, new Callback2() {
            @Override
            public void onFailure(HttpRequest request) throws IOException {
                view.hideLoading();

                String json = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.d(TAG + "/getDialParams/onFailure/" + json);
            }

            @Override
            public void onSuccess(HttpRequest request) throws IOException {
                view.hideLoading();

                String json = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.d(TAG + "/getDialParams/onSuccess/" + json);
                // type is final so the callback can hand it back to the view with the dial data.
                DiallingResponse response = gson.fromJson(json, DiallingResponse.class);
                Timber.d(TAG + "/data: " + response.getData());
                // Result code 0 with no data bean does not reach onDialParams; it falls through to
                // the last branch and shows resultInfo. Code 10 opens the recharge dialog and 13
                // shows the video call tip.
                if ((0 == response.getResultCode()) && (null != response.getDataBean())) {
                    Timber.d(TAG + response.getDataBean().toString());
                    view.onDialParams(response.getDataBean(), type);
                } else if (10 == response.getResultCode()) {
                    view.showRechargeDialog();
                } else if (13 == response.getResultCode()) {
                    view.showVideoCallTip();
                } else {
                    view.showMessage(response.getResultInfo());
                }

            }
        });
    }

    /**
     * Mirrors removeFromBlacklist: the IM blacklist entry is added only after the server returns
     * 0, then the view is told before the toast.
     */
    public void addToBlacklist(final long userId) {
        Gson gson = new Gson();

        String requestJson = gson.toJson(UserDetailPresenter.buildAddTargetUserBean(userId, 4));
        Timber.d(TAG + "/addBlacklist/requestJson/" + requestJson);
        String data = AppUtils.encrypt(requestJson, "YOUR_ENCRYPTION_KEY");

        HttpRequest request = new HttpRequest.HttpRequestBuilder()
                .url("http://social-api.example//interface/sdkData?requestId=18&a=1&b=2")
                .body(data).timeout(0L, TimeUnit.SECONDS).build();

        HttpClient.with(this).enqueue(request, new Callback2() {
            @Override
            public void onFailure(HttpRequest request) throws IOException {
                String json = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.d(shortTag() + "/addBlacklist/onFailure/" + json);
            }

            @Override
            public void onSuccess(HttpRequest request) throws IOException {
                String json = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.d(shortTag() + "/addBlacklist/onSuccess/" + json);

                GetTargetUsersResponse response = gson.fromJson(json, GetTargetUsersResponse.class);
                Timber.d(TAG + "/data: " + response.getData());
                if (response.getResultCode()==0) {
                    chatManager.addBlack(String.valueOf(userId));
                    view.onBlacklistAdded();
                    view.showMessage("已拉黑");
                } else view.showMessage(json);
            }
        });
    }

    /**
     * On result code 0 the whole response, not just its data, goes to view.onChatDetail; any other
     * code shows resultInfo.
     */
    public void getChatDetail(String userId) {
        Gson gson = new Gson();
        ChatDetailBean chatDetailBean = new ChatDetailBean();
        chatDetailBean.setDeviceProperties(new ChatDetailBean.DevicePropertiesBean()
                .setAppId("YOUR_APP_ID")
                .setVersion(AppUtils.getVersionName(App.context)));
        chatDetailBean.setSendIM(new ChatDetailBean.SendIMBean()
                .setFormUserId(UserInfo.getInstance().getUserId())
                .setToUserId(userId));

        String requestJson = gson.toJson(chatDetailBean);
        Timber.d(TAG + "/getChatDetail/requestJson: " + requestJson);
        String data = AppUtils.encrypt(requestJson, "YOUR_ENCRYPTION_KEY");

        HttpRequest request = new HttpRequest.HttpRequestBuilder()
                .url("http://social-api.example//im/interface/sdkData?requestId=2&a=1&b=2")
                .body(data).timeout(0L, TimeUnit.SECONDS).build();

        HttpClient.with(this).enqueue(request, new Callback2() {
            @Override
            public void onFailure(HttpRequest request) throws IOException {
                String json = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.d(shortTag() + "-getChatDetail-onFailure: " + json);
            }

            @Override
            public void onSuccess(HttpRequest request) throws IOException {
                String json = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.d(shortTag() + "-getChatDetail-onSuccess: " + json);

                ChatDetailResponse response = gson.fromJson(json, ChatDetailResponse.class);
                Timber.d(TAG + "/data: " + response.getData());
                if (0 == response.getResultCode()) view.onChatDetail(response);
                else view.showMessage(response.getResultInfo());
            }
        });
    }

    /**
     * Only for senders whose gender is not "women" does the message wait on the server: it is sent
     * only once the deduction reply allows it, so a refused deduction means the message is never
     * sent.
     */
    public void sendWithDeduction(final String toUserId, final MessageInfo info) {
        // Female users send directly without a deduction request
        String userGender = UserInfo.getInstance().getGender();
        // A sender whose gender is exactly "women" skips the request and sends at once; any other
        // value, including different letter case, takes the server path.
        if (userGender.equals("women")) {
            chatManager.sendMessage(info, false, new MessageSendCallback());
            return;
        }

        Gson gson = new Gson();
        DeductionBean deductionBean = new DeductionBean();
        deductionBean.setDeviceProperties(new DeductionBean.DevicePropertiesBean()
                .setAppId("YOUR_APP_ID")
                .setVersion(AppUtils.getVersionName(App.context)));
        deductionBean.setSendIM(new DeductionBean.SendIMBean()
                .setFormUserId(UserInfo.getInstance().getUserId())
                .setToUserId(toUserId));

        String requestJson = gson.toJson(deductionBean);
        Timber.d(TAG + "/deductionRequest/requestJson: " + requestJson);
        String data = AppUtils.encrypt(requestJson, "YOUR_ENCRYPTION_KEY");

        HttpRequest request = new HttpRequest.HttpRequestBuilder()
                .url("http://social-api.example//im/interface/sdkData?requestId=3&a=1&b=2")
                .body(data).timeout(0L, TimeUnit.SECONDS).build();

        HttpClient.with(this).enqueue(request, new Callback2() {
            @Override
            public void onFailure(HttpRequest request) throws IOException {
                String json = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.d(shortTag() + "-deductionRequest-onFailure: " + json);
            }

            @Override
            public void onSuccess(HttpRequest request) throws IOException {
                String json = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.d(shortTag() + "-deductionRequest-onSuccess: " + json);

                // The reply is read with fastjson here instead of Gson; "data" is itself a JSON
                // string and is parsed a second time, and a missing "data" field leaves dataObject
                // null.
                JSONObject jsonObject = JSON.parseObject(json);
                int resultCode = ((Integer) jsonObject.get("resultCode")).intValue();
                String resultInfo = jsonObject.getString("resultInfo");
                String dataStr = jsonObject.getString("data");
                JSONObject dataObject = JSON.parseObject(dataStr);

                // Example: code 0 with data {"closeNum":"12"} sends the message and updates
                // intimacy to "12"; code 11 sends it with no intimacy update; any other code, or 0
                // without data, shows resultInfo and the message is not sent.
                if ((null != dataObject) && (0 == resultCode)) {
                    String closeString = dataObject.getString("closeNum");
                    Timber.d(TAG + "准备发送消息");
                    sendMessage(info, false);
                    view.updateIntimacy(closeString);
                } else if (11 == resultCode) {
                    sendMessage(info, false);
                } else {
                    view.showMessage(resultInfo);
                }
            }
        });
    }

    // 播放本地
    public void playGiftAnimation(SVGAImageView svga, String url, String fileName, int id) {
        // Cache name follows the gift id and the file follows the gift name: id 7 named "rose"
        // gives cache "gift7" and file "rose.svga" under externalFilesDirPrefix.
        final String cacheName = "gift" + id;
        final File gifFile = new File(StoragePaths.externalFilesDirPrefix, String.format("%s.svga", fileName));

        // The callback is set before choosing local or network playback, so both paths stop the
        // animation once it finishes.
        svga.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                Timber.d("playSvg-----onFinished()");
                svga.stopAnimation();
            }

            @Override
            public void onRepeat() {
                Timber.d("playSvg-----onRepeat()");
            }

            @Override
            public void onPause() {
                Timber.d("playSvg-----onPause()");
            }

            @Override
            public void onStep(int i, double v) {
                Timber.d("playSvg-----onStep()");
            }
        });

        // Canonical paths resolve ".." and links, so a name such as "../x" lands outside the
        // folder and is played from the network instead of read from disk.
        if (!isInsideFolder(new File(StoragePaths.externalFilesDirPrefix, "."), gifFile)) {
            GiftDialog.playNetworkSvga(svga, url);
            return;
        }

        // When the file does not exist, opening it throws FileNotFoundException; the gift is then
        // downloaded for later use and played from the network now.
        try {
            SvgaLoader.loadSvga(new FileInputStream(gifFile), cacheName, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoItem) {
                    svga.setVideoItem(svgaVideoItem);
                    // Shows the first frame and starts playing; GiftDialog.stopAfterDelay then
                    // stops it after a delay.
                    svga.stepToFrame(0,true);
                    GiftDialog.stopAfterDelay(svga);
                }

                @Override
                public void onError() {
                    // A parse failure clears the view rather than leaving an old animation on
                    // screen.
                    svga.clear();
                }
            });
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            GiftDownloader.downloadGift(url, fileName, id);
            GiftDialog.playNetworkSvga(svga, url);
        }
    }

    /**
     * Uses GsonUtils instead of a local Gson and serializes the bean twice, once for the log and
     * once for the body; both give the same JSON.
     */
    public void getMomentDetails(String targetUserId, String momentId) {
        HttpClient caller = HttpClient.with(this);

        UserMomentBean userMomentBean = new UserMomentBean();
        BaseBean.DevicePropertiesBean devicePropertiesBean = new BaseBean.DevicePropertiesBean();
        userMomentBean.setDeviceProperties(devicePropertiesBean
                .setAppId("YOUR_APP_ID")
                .setVersion(AppUtils.getVersionName(App.context)));
        userMomentBean.setUserMoment(new UserMomentBean.Data(UserInfo.getInstance().getUserId(), targetUserId, momentId));

        Timber.d(GsonUtils.toJson(userMomentBean));
        String data = AppUtils.encrypt(GsonUtils.toJson(userMomentBean), "YOUR_ENCRYPTION_KEY");

        HttpRequest request = new HttpRequest.HttpRequestBuilder()
                .url("http://social-api.example//interface/sdkData?requestId=42&a=1&b=2")
                .body(data).timeout(0L, TimeUnit.SECONDS).build();

        caller.enqueue(request, new Callback2() {
            @Override
            public void onFailure(HttpRequest request) throws IOException {
                String json = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.d(shortTag() + "-deductionRequest-onFailure: " + json);
            }

            @Override
            public void onSuccess(HttpRequest request) throws IOException {
                String json = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.d(shortTag() + "-deductionRequest-onSuccess: " + json);

                VideoDetailsResponse response = GsonUtils.fromJson(json, VideoDetailsResponse.class);
                // A null parse result or a non-zero code is ignored, so the view is only called on
                // success.
                if (response != null && response.getResultCode() == 0) {
                    view.showMoment(response.getDataBean().getMomentObject());
                }
            }
        });
    }

    /**
     * Returns a fixed short tag used by most callback log lines.
     */
    public static String shortTag() {
        return "y";
    }

    /**
     * The separator is appended so a sibling folder sharing a prefix does not match: with base
     * "/a/files", "/a/files2/x.svga" fails while "/a/files/x.svga" passes. If a canonical path
     * cannot be resolved the answer is false, and the caller falls back to the network.
     */
    private static boolean isInsideFolder(File folder, File file) {
        try {
            String base = folder.getCanonicalPath();
            String path = file.getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return path.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Posts its success work to the UI thread, so the view calls run there whatever thread the IM
     * SDK calls back on.
     */
    private class MessageSendCallback implements IUIKitCallBack {
        @Override
        public void onSuccess(Object data) {
            BackgroundTasks.getInstance().runOnUiThread(new SendSuccessTask());
        }

        @Override
        public void onError(String module, int errCode, String errMsg) {

        }

        private class SendSuccessTask implements Runnable {
            @Override
            public void run() {
                // The view is told the message went out before the list scrolls to the newest
                // entry.
                view.onMessageSent();
                view.scrollToEnd();
            }
        }
    }

    /**
     * Holds the last message the load started from; null marks a first load, and that choice
     * decides whether a result installs a provider.
     */
    private class MessageLoadCallback implements IUIKitCallBack {
        private final MessageInfo info;

        MessageLoadCallback(MessageInfo msg) {
            this.info = msg;
        }

        @Override
        public void onSuccess(Object data) {
            // Only a first load with data installs the provider, which must be a ChatProvider;
            // paged loads keep the one already bound.
            if (info == null && null != data) {
                ChatProvider provider = (ChatProvider) data;
                // Logs the provider's data source with the short tag as the message format.
                Timber.e(shortTag(), new Object[]{provider.getDataSource().toString()});
                setProvider(provider);
            }
        }

        @Override
        public void onError(String module, int errCode, String errMsg) {
            // The error text is always toasted; only a failed first load also detaches the list,
            // by passing null to setProvider, which skips the listener and clears the adapter's
            // source.
            ToastUtil.toastLongMessage(errMsg);
            if (info == null) {
                setProvider(null);
            }
        }
    }
}
