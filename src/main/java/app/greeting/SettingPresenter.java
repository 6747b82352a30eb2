/*
 * Drives the settings page: loads the user's setup info and the first blacklist page into the
 * SettingView, pushes switch changes to the server, and checks for an app update. Every request is
 * a Gson bean that is serialized, encrypted with AppUtils.encrypt and enqueued, and every callback
 * decrypts the body with the same key. The one piece of shared state is pendingSettings, filled by
 * updateSetting and drained into sendSetting by a runnable on mainHandler. It is a plain
 * LinkedHashMap, so updateSetting must be called on the main thread, where that runnable also
 * runs.
 */
package app.greeting;

import android.os.Handler;
import android.os.Looper;

import android.text.TextUtils;

import app.ui.base.BasePresenter;
import app.util2.AppUtils;
import app.net.HttpClient;
import app.net.HttpRequest;
import app.net.callback.Callback2;
import timber.log.Timber;

import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.model.requestBean.ReturnTargetUsersBean;
import com.elnera.social.miyuan.model.requestBean.SettingBean;
import com.elnera.social.miyuan.model.requestBean.UpdateSettingBean;
import com.elnera.social.miyuan.model.requestBean.UpdateVersionBean;
import com.elnera.social.miyuan.model.responseBean.CheckUpdateResponse;
import com.elnera.social.miyuan.model.responseBean.GetSettingInfoResponse;
import com.elnera.social.miyuan.model.responseBean.GetTargetUsersResponse;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SettingPresenter extends BasePresenter<SettingView> {
    /**
     * Long prefix for log lines; the callbacks also use the shorter getTag().
     */
    private static final String TAG = "c.b0.a.a.b3.s.q0";

    /**
     * Fetches setup info for attribute type 3 (requestId 20); on code 0 the same SetupInfoBean
     * goes to showSetupInfo and then to showPushSetup, otherwise the raw decrypted text is
     * toasted.
     */
    public void getSettingInfo(){
        Gson gson = new Gson();
        SettingBean requestBeanLite = new SettingBean();
        SettingBean.DevicePropertiesBean devicePropertiesBean = new SettingBean.DevicePropertiesBean();
        devicePropertiesBean.setDeviceParams(AppUtils.getDeviceParams(App.context));
        devicePropertiesBean.setAppId("YOUR_WECHAT_APP_ID");
        devicePropertiesBean.setVersion(AppUtils.getVersionCode(App.context));
        requestBeanLite.setDeviceProperties(devicePropertiesBean);
        SettingBean.UserSetupBean userSetupBean = new SettingBean.UserSetupBean();
        userSetupBean.setUserId(UserInfo.getInstance().getUserId());
        userSetupBean.setAttributeType(3);
        requestBeanLite.setUserSetup(userSetupBean);
        String json = gson.toJson(requestBeanLite);
        Timber.i(TAG + "/getSettingInfo/requestJson/" + json);

        String s = AppUtils.encrypt(json, "YOUR_ENCRYPTION_KEY");

        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "http://api.example//interface/sdkData?requestId=20&a=1&b=2";
        builder.method = 1;
        builder.body(s);
        builder.timeout(0L, TimeUnit.SECONDS);
        final HttpRequest httpRequest = new HttpRequest(builder);

        Callback2 callback2 = new Callback2() {
            @Override
            public void onFailure(HttpRequest httpRequest) throws IOException {
                // A transport failure is only logged; the view is not told.
                String s = AppUtils.decrypt(httpRequest.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.i(SettingPresenter.getTag() + "/getSettingInfo/onFailure/" + s);
            }

            @Override
            public void onSuccess(HttpRequest httpRequest) throws IOException {
                String s = AppUtils.decrypt(httpRequest.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.i(SettingPresenter.getTag() + "/getSettingInfo/onSuccess/" + s);
                GetSettingInfoResponse response = gson.fromJson(s, GetSettingInfoResponse.class);
                Timber.i(TAG + "/data: " + response.getData());
                if (response.getResultCode() == 0) {
                    Timber.i(TAG + response.getDataBean().toString());
                    view.showSetupInfo(response.getDataBean().getSetupInfo());
                    view.showPushSetup(response.getDataBean().getSetupInfo());
                } else {
                    view.showToast(s);
                }
            }
        };
        HttpClient client = HttpClient.with(this);
        client.enqueue(httpRequest, callback2);
    }

    /**
     * Loads only page 1 of the user list with like type 4 (requestId 17) and passes the whole
     * DataBean to showBlacklist; later pages are not requested here.
     */
    public void getBlacklist(){
        Gson gson = new Gson();
        ReturnTargetUsersBean requestBeanLite = new ReturnTargetUsersBean();
        ReturnTargetUsersBean.DevicePropertiesBean devicePropertiesBean = new ReturnTargetUsersBean.DevicePropertiesBean();
        devicePropertiesBean.setDeviceParams(AppUtils.getDeviceParams(App.context));
        devicePropertiesBean.setAppId("YOUR_WECHAT_APP_ID");
        devicePropertiesBean.setVersion(AppUtils.getVersionCode(App.context));
        requestBeanLite.setDeviceProperties(devicePropertiesBean);
        ReturnTargetUsersBean.UserListBean userListBean = new ReturnTargetUsersBean.UserListBean();
        userListBean.setUserId(UserInfo.getInstance().getUserId());
        userListBean.setLikeType(4);
        userListBean.setCurPage(1);
        requestBeanLite.setUserList(userListBean);
        String json = gson.toJson(requestBeanLite);
        Timber.i(TAG + "/getBlacklist/requestJson/" + json);

        String s = AppUtils.encrypt(json, "YOUR_ENCRYPTION_KEY");
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "http://api.example//interface/sdkData?requestId=17&a=1&b=2";
        builder.method = 1;
        builder.body(s);
        builder.timeout(0L, TimeUnit.SECONDS);
        final HttpRequest httpRequest = new HttpRequest(builder);

        Callback2 callback2 = new Callback2() {
            @Override
            public void onFailure(HttpRequest httpRequest) throws IOException {
                String s = AppUtils.decrypt(httpRequest.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.i(SettingPresenter.getTag() + "/updateSetting/onFailure/" + s);
            }

            @Override
            public void onSuccess(HttpRequest httpRequest) throws IOException {
                String s = AppUtils.decrypt(httpRequest.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.i(SettingPresenter.getTag() + "/getBlacklist/onSuccess/" + s);
                GetTargetUsersResponse response = gson.fromJson(s, GetTargetUsersResponse.class);
                Timber.i(TAG + "/data: " + response.getData());
                if (response.getResultCode() == 0) {
                    Timber.i(TAG + response.getDataBean().toString());
                    view.showBlacklist(response.getDataBean());
                } else {
                    // A non-zero code toasts the raw decrypted response text rather than
                    // resultInfo.
                    view.showToast(s);
                }
            }
        };
        HttpClient client = HttpClient.with(this);
        client.enqueue(httpRequest, callback2);
    }

    /**
     * Stores one switch on the server (requestId 21), where the settings page reads it back from:
     * attributeId 1 new-message reminder, 2 voice calls, 3 video calls, 4 online reminder,
     * 5 random answer; the value 0 means on. The settings page flips its switches several times while
     * it starts, so the flips of one pass of the main thread are sent once, as their end value (and
     * in order, so that the server cannot end on an earlier value).
     */
    public void updateSetting(int attributeId, boolean on) {
        // The map is non-empty exactly while a flush is posted, so only the first call of a pass
        // posts one. Example: calls (2, true), (3, false), (2, false) in one pass post once and
        // leave {2=false, 3=false}, with 2 still first because re-putting a key keeps its
        // LinkedHashMap position. The runnable then sends 2 off and 3 off and empties the map.
        if (pendingSettings.isEmpty()) {
            mainHandler.post(() -> {
                // sendSetting must not synchronously add a new key to pendingSettings, or this
                // loop throws ConcurrentModificationException.
                for (Map.Entry<Integer, Boolean> setting : pendingSettings.entrySet()) {
                    sendSetting(setting.getKey(), setting.getValue());
                }
                // Clearing after the loop restores the empty state that lets the next
                // updateSetting post a new flush.
                pendingSettings.clear();
            });
        }
        // Putting after the post works because the runnable only runs once the current main-thread
        // message has finished.
        pendingSettings.put(attributeId, on);
    }

    /** The switches changed since the last send: attributeId -> on. */
    public final Map<Integer, Boolean> pendingSettings = new LinkedHashMap<>();
    /**
     * Bound to the main looper, so the flush runs on the main thread after the code that called
     * updateSetting has returned.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Sends one switch (requestId 21) at once with no batching of its own; false is sent as value
     * 1.
     */
    public void sendSetting(int attributeId, boolean on) {
        Gson gson = new Gson();
        // Unlike the other requests here, the version field carries the version name, and these
        // bean setters return the bean so they can be chained.
        UpdateSettingBean bean = new UpdateSettingBean()
                .setDeviceProperties(new UpdateSettingBean.DevicePropertiesBean()
                        .setDeviceParams(AppUtils.getDeviceParams(App.context))
                        .setAppId("YOUR_WECHAT_APP_ID")
                        .setVersion(AppUtils.getVersionName(App.context)))
                .setUserSetup(new UpdateSettingBean.UserSetupBean()
                        .setUserId(UserInfo.getInstance().getUserId())
                        .setAttributeId(attributeId)
                        .setAttributeValue(on ? 0 : 1));
        String json = gson.toJson(bean);
        Timber.i(TAG + "/updateSetting/requestJson/" + json);
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "http://api.example//interface/sdkData?requestId=21&a=1&b=2";
        builder.method = 1;
        builder.body(AppUtils.encrypt(json, "YOUR_ENCRYPTION_KEY"));
        builder.timeout(0L, TimeUnit.SECONDS);
        HttpClient.with(this).enqueue(new HttpRequest(builder), new Callback2() {
            @Override
            public void onFailure(HttpRequest httpRequest) throws IOException {
                // Neither outcome reaches the view or is retried, and the listeners save the
                // preference before calling updateSetting, so a failed send leaves the local and
                // server values different.
                Timber.i(TAG + "/updateSetting/onFailure/" + AppUtils.decrypt(httpRequest.responseBody, "YOUR_ENCRYPTION_KEY"));
            }

            @Override
            public void onSuccess(HttpRequest httpRequest) throws IOException {
                Timber.i(TAG + "/updateSetting/onSuccess/" + AppUtils.decrypt(httpRequest.responseBody, "YOUR_ENCRYPTION_KEY"));
            }
        });
    }

    /**
     * 检测更新
     */
    public void checkUpdate() {
        // Sends only the app id, version code and version name, with no device params or user id,
        // to a different path than the other requests (requestId 0).
        Gson gson = new Gson();
        UpdateVersionBean requestBeanLite = new UpdateVersionBean();
        UpdateVersionBean.DevicePropertiesBean devicePropertiesBean = new UpdateVersionBean.DevicePropertiesBean();
        devicePropertiesBean.setAppId("YOUR_WECHAT_APP_ID");
        devicePropertiesBean.setVersion(AppUtils.getVersionCode(App.context));
        devicePropertiesBean.setVersionName(AppUtils.getVersionName(App.context));
        requestBeanLite.setDeviceProperties(devicePropertiesBean);
        String json = gson.toJson(requestBeanLite);
        Timber.i(TAG + "/checkUpdate/requestJson/" + json);

        String s = AppUtils.encrypt(json, "YOUR_ENCRYPTION_KEY");

        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "http://api.example//im/interface/sdkData?requestId=0&a=1&b=2";
        builder.method = 1;
        builder.body(s);
        builder.timeout(0L, TimeUnit.SECONDS);
        final HttpRequest httpRequest = new HttpRequest(builder);

        Callback2 callback2 = new Callback2() {
            @Override
            public void onFailure(HttpRequest httpRequest) throws IOException {
                String s = AppUtils.decrypt(httpRequest.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.i(SettingPresenter.getTag() + "/checkUpdate/onFailure/" + s);
            }

            @Override
            public void onSuccess(HttpRequest httpRequest) throws IOException {
                String s = AppUtils.decrypt(httpRequest.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.i(SettingPresenter.getTag() + "/checkUpdate/onSuccess/" + s);
                CheckUpdateResponse response = gson.fromJson(s, CheckUpdateResponse.class);
                Timber.i(TAG + "/data: " + response.getData());
                // On code 0 with data, an empty download URL toasts that the app is current and a
                // non-empty one shows nothing here; other codes or missing data toast resultInfo.
                if (response.getResultCode() == 0 && response.getDataBean() != null) {
                    if (TextUtils.isEmpty(response.getDataBean().getDownloadUrl())) {
                        view.showToast("当前已是最新版本");
                    }

                } else {
                    view.showToast(response.getResultInfo());
                }
            }
        };
        // The client is bound to null instead of this presenter, unlike the other requests in this
        // class.
        HttpClient client = HttpClient.with(null);
        client.enqueue(httpRequest, callback2);
    }

    // 回调日志使用的简短标签
    public static String getTag() {
        // Every callback here uses the same short tag and appends its own method name to the log
        // text.
        return "q0";
    }
}
