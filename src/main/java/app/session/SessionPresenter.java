/*
 * Builds request beans for the session screen's server calls, serializes them with Gson, sends
 * them through HttpClient and hands the results back to the SessionView. The sdkData calls (update
 * check, hang-up, gift list) encrypt the JSON body with the shared AES key and decrypt each
 * response the same way before parsing it. The two userLog reports send plain JSON instead. Every
 * request is enqueued asynchronously, so results reach the view only from the callbacks. Gift list
 * results feed a local file cache whose missing effect files are downloaded on a thread pool.
 */
package app.session;

import app.ui.base.BasePresenter;
import app.ui.binding.StoragePaths;
import app.util.ThreadPoolManager;
import app.util.GiftDownloader;
import app.util.PreferenceHelper;
import app.util.analytics.Analytics;

import com.blankj.utilcode.util.StringUtils;
import app.net.HttpClient;
import app.net.HttpRequest;
import app.net.download.DownloadRequest;
import app.net.callback.Callback2;
import app.net.callback.DownloadCallback;
import app.util2.AppUtils;

import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.model.requestBean.GetGiftBean;
import com.elnera.social.miyuan.model.requestBean.HangUpBean;
import com.elnera.social.miyuan.model.requestBean.LoginReportBean;
import com.elnera.social.miyuan.model.requestBean.OnlineReportBean;
import com.elnera.social.miyuan.model.requestBean.UpdateVersionBean;
import com.elnera.social.miyuan.model.responseBean.BaseResponse;
import com.elnera.social.miyuan.model.responseBean.CheckUpdateResponse;
import com.elnera.social.miyuan.model.responseBean.GiftResourceResponse;

import timber.log.Timber;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Holds no per-request state: each method builds its own Gson, bean, request and callback, so
 * calls can overlap without sharing anything but the view.
 */
public class SessionPresenter extends BasePresenter<SessionView> {

    // key for encrypting request bodies and decrypting responses
    private static final String SOCIAL_AES_KEY = "YOUR_AES_KEY";

    /**
     * Asks the sdkData endpoint with requestId=0 for the latest release, and calls
     * onUpdateAvailable only when the server's version name is newer than the local version and
     * comes with a download URL.
     */
    public void checkUpdate() {
        final String TAG = "c.b0.a.a.b3.j.d";
        final Gson gson = new Gson();
        UpdateVersionBean updateVersionBean = new UpdateVersionBean();
        UpdateVersionBean.DevicePropertiesBean devicePropertiesBean = new UpdateVersionBean.DevicePropertiesBean();
        // The device properties carry the app id plus both the numeric version and the version
        // name, each read from App.context.
        devicePropertiesBean
                .setAppId("YOUR_APP_ID")
                .setVersion(AppUtils.getVersion(App.context))
                .setVersionName( AppUtils.getVersionName(App.context))
        ;
        updateVersionBean.setDeviceProperties(devicePropertiesBean);

        String json = gson.toJson(updateVersionBean);
        Timber.d(TAG + "/checkUpdate/requestJson/" + json);

        // The encrypted string, not the raw JSON, becomes the request body; both callbacks decrypt
        // responseBody with the same key before using it.
        String base64 = AppUtils.encrypt(json,SOCIAL_AES_KEY);
        final String url = "http://api.example//im/interface/sdkData?requestId=0&a=1&b=2";

        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder();
        requestBuilder.url = url;
        requestBuilder.method = 1;
        requestBuilder.body(base64);

        requestBuilder.timeout(0L, TimeUnit.SECONDS);
        HttpRequest request = new HttpRequest(requestBuilder);

        // These callbacks run after HttpClient finishes the enqueued request, so checkUpdate
        // itself returns before any result is known.
        Callback2 callback2 = new Callback2() {
            @Override
            public void onFailure(HttpRequest call) throws IOException {
                String json = AppUtils.decrypt(call.responseBody,SOCIAL_AES_KEY);
                Timber.d(getTag() + "/checkUpdate/onFailure/" + json );
            }

            @Override
            public void onSuccess(HttpRequest call) throws IOException {
                String json = AppUtils.decrypt(call.responseBody,SOCIAL_AES_KEY);
                Timber.d(getTag() + "/checkUpdate/onSuccess/" + json);

                CheckUpdateResponse response = gson.fromJson(json, CheckUpdateResponse.class);
                Timber.d(TAG + "/data: " + response.getData());
                boolean isShowUpdate = false;
                // A zero result code with a data bean is the only path that can show an update;
                // any other code, or a missing data bean, shows the raw decrypted JSON as a toast.
                if (response.getResultCode() == 0 && response.getDataBean() != null) {
                    String onlineVersion = response.getDataBean().getVersionName();
                    String localVersion = AppUtils.getVersion(App.context);
                    // Both strings must be non-empty and the local one strictly older, e.g. local
                    // "1.9" against online "1.10" compares negative and marks the update; equal
                    // versions mark nothing.
                    if (!StringUtils.isEmpty(onlineVersion) && !StringUtils.isEmpty(localVersion) && compareVersions(localVersion, onlineVersion) < 0)
                        isShowUpdate = true;
                    if (isShowUpdate) {
                        // An update with an empty download URL is dropped without telling the
                        // view, since it would have nothing to fetch.
                        if (!StringUtils.isEmpty(response.getDataBean().getDownloadUrl()))
                            view.onUpdateAvailable(response.getDataBean());
                    }
                }else {
                    view.showToast(json);
                }
            }
        };
        // This call and fetchGiftResource pass null to HttpClient.with, while the other enqueue
        // calls pass this presenter.
        HttpClient.with(null).enqueue(request, callback2);

    }

    /**
     * Sends an unencrypted login record with action type 1 to the userLog endpoint, and calls
     * onLoginReported on the view once the server answers successfully.
     */
    public void reportLogin() {
        final String TAG = "c.b0.a.a.b3.j.d";
        Gson gson = new Gson();
        LoginReportBean reportBean = new LoginReportBean();
        reportBean.setUserId(UserInfo.getInstance().getUserId());
        reportBean.setRegDate(AppUtils.formatTime(UserInfo.getInstance().getRegData()));
        // Gender is encoded as 1 for exactly "man" and as 2 for any other value.
        reportBean.setUserGender(UserInfo.getInstance().getGender().equals("man") ? 1 : 2);
        reportBean.setSysVer(AppUtils.getOsVersion());
        reportBean.setSdkVer(AppUtils.getVersion(App.context));
        reportBean.setModel( AppUtils.getDeviceBrand());
        reportBean.setActionType( 1);
        reportBean.setChannelId(Analytics.getChannel(App.context));
        reportBean.setActionDesc("Login");

        String json = gson.toJson(reportBean);
        Timber.d(TAG + "/loginReport/requestJson: " + json);
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "http://203.0.113.10:8182/api/userLog";
        builder.method = 1;
        builder.body( json);
        builder.timeout(0L, TimeUnit.SECONDS);
        HttpRequest call = new HttpRequest(builder);

        Callback2 callback2 = new Callback2() {
            @Override
            public void onFailure(HttpRequest call) throws IOException {
                String s = getTag() + "-loginReport-onFailure: " + call.responseBody;
                Timber.d(s);
            }

            @Override
            public void onSuccess(HttpRequest call) throws IOException {
                SessionPresenter.this.view.onLoginReported();
                String s = TAG + "-loginReport-onSuccess: " + call.responseBody;
                Timber.d(s);
            }
        };

        HttpClient.with(this).enqueue(call, callback2);

    }


    /**
     * Builds the same record as reportLogin, but with action type 2 and an online-time field, and
     * posts it to the same userLog endpoint; both callbacks only log.
     */
    public void reportOnlineTime() {
        final String TAG = "c.b0.a.a.b3.j.d";
        Gson gson = new Gson();
        OnlineReportBean reportBean = new OnlineReportBean();
        reportBean.setUserId(UserInfo.getInstance().getUserId());
        reportBean.setRegDate(AppUtils.formatTime(UserInfo.getInstance().getRegData()));
        reportBean.setUserGender(UserInfo.getInstance().getGender().equals("man") ? 1 : 2);
        reportBean.setSysVer(AppUtils.getOsVersion());
        reportBean.setSdkVer(AppUtils.getVersion(App.context));
        reportBean.setModel( AppUtils.getDeviceBrand());
        reportBean.setActionType( 2);
        reportBean.setChannelId(Analytics.getChannel(App.context));
        reportBean.setActionDesc("OnlineTime");

        int onlineTimeThisLogin = 10;
        reportBean.setOnlineTime( onlineTimeThisLogin);


        String json = gson.toJson(reportBean);

        Timber.d(TAG + "/onlineTimeReport/requestJson: " + json);
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "http://203.0.113.10:8182/api/userLog";
        builder.method = 1;
        builder.body(json);
        builder.timeout(0L, TimeUnit.SECONDS);
        HttpRequest call = new HttpRequest(builder);

        Callback2 callback2 = new Callback2() {
            @Override
            public void onFailure(HttpRequest call) throws IOException {
                String s = getTag() + "-onlineTimeReport-onFailure: " + call.responseBody;
                Timber.d(s);
            }

            @Override
            public void onSuccess(HttpRequest call) throws IOException {
                String s = getTag() + "-onlineTimeReport-onSuccess: " + call.responseBody;

                Timber.d(s);
            }
        };

        HttpClient.with(this).enqueue(call, callback2);

    }

    /**
     * Downloads url into the external files folder and reports progress and the finished file path
     * to the view.
     */
    public void download(String url) {
        // The file name is "mio" followed by the current time in milliseconds, so repeated calls
        // write separate files rather than overwriting one.
        DownloadRequest downloadRequest = new DownloadRequest(url, StoragePaths.externalFilesDirPrefix, "mio" + System.currentTimeMillis(), new DownloadCallback() {
            @Override
            public void onProgress(int pos, long total, long bytesWritten, boolean done) {
                // pos is forwarded unchanged as the view's progress value.
                view.onDownloadProgress(pos);
                Timber.tag("c.b0.a.a.b3.j.d").d("下载进度：" + pos);
            }

            @Override
            public void onComplete(String tag, HttpRequest call) {

                // The path is read from the first download request, which is the only one this
                // method adds.
                if (call.isSuccessful()) {
                    // downloaded file path = target folder + file name
                    String filePath = call.downloadRequests.get(0).folder +
                                    call.downloadRequests.get(0).fileName;
                    view.onDownloadComplete(filePath);

                    Timber.tag("c.b0.a.a.b3.j.d").d("下载成功：" + filePath);
                } else {
                    // On failure only a log line is written; in that branch the view never
                    // receives onDownloadComplete.
                    Timber.tag(getTag()).d("下载失败：" + call.responseBody);
                }
            }
        });

        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder();
        // The builder may start without a list, so one is created before the single request is
        // added.
        if (requestBuilder.downloadRequests == null) {
            requestBuilder.downloadRequests = new ArrayList<>();
        }
        requestBuilder.downloadRequests.add(downloadRequest);
        HttpRequest httpRequest = new HttpRequest(requestBuilder);

        // Downloads use their own client built with a timeout value of 120, not the with(...)
        // client that the enqueued calls use.
        HttpClient.Builder clientConfig = new HttpClient.Builder(false);
        clientConfig.setTimeout(120);
        clientConfig.build(this).download(httpRequest);
    }

    /**
     * Tells the sdkData endpoint, with requestId=12, that the call in roomId has ended. It uses
     * the same encrypt, send, decrypt and parse sequence as checkUpdate.
     */
    public void hangUp(int roomId) {

        final String TAG = "c.b0.a.a.b3.j.d";
        final Gson gson = new Gson();
        HangUpBean hangUpBean = new HangUpBean();
        HangUpBean.DevicePropertiesBean devicePropertiesBean = new HangUpBean.DevicePropertiesBean();
        devicePropertiesBean
                .setAppId("YOUR_APP_ID")
                .setVersion(AppUtils.getVersion(App.context))
        ;
        hangUpBean.setDeviceProperties(devicePropertiesBean);
        HangUpBean.SendIMBean sendIMBean = new HangUpBean.SendIMBean();
        // roomId is the only call-specific field; everything else in the bean is the app id and
        // version.
        sendIMBean.setRoomId( roomId);
        hangUpBean.setSendIM( sendIMBean);


        String json = gson.toJson(hangUpBean);
        Timber.d(TAG + "/requestHangUp/requestJson/" + json);

        String base64 = AppUtils.encrypt(json,SOCIAL_AES_KEY);
        final String url = "http://api.example//im/interface/sdkData?requestId=12&a=1&b=2";

        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder();
        requestBuilder.url = url;
        requestBuilder.method = 1;
        requestBuilder.body(base64);

        requestBuilder.timeout(0L, TimeUnit.SECONDS);
        HttpRequest request = new HttpRequest(requestBuilder);

        Callback2 callback2 = new Callback2() {
            @Override
            public void onFailure(HttpRequest call) throws IOException {
                String json = AppUtils.decrypt(call.responseBody,SOCIAL_AES_KEY);
                Timber.d(getTag() + "/requestHangUp/onFailure/" + json );
            }

            @Override
            public void onSuccess(HttpRequest call) throws IOException {
                String json = AppUtils.decrypt(call.responseBody,SOCIAL_AES_KEY);
                Timber.d(getTag() + "/requestHangUp/onSuccess/" + json);

                BaseResponse response = gson.fromJson(json, BaseResponse.class);
                Timber.d(TAG + "/data: " + response);
                // Result code 0 is only logged; any other code shows the raw decrypted JSON to the
                // user.
                if (response.getResultCode() == 0)  {
                    Timber.d("异常挂断成功");
                }else {
                    view.showToast(json);
                }
            }
        };
        HttpClient.with(this).enqueue(request, callback2);

    }

    /**
     * Requests the gift list (requestId=1) for the current user, passing isAddFriend through
     * unchanged. On success it stores the decrypted JSON in preferences and caches any missing
     * effect files.
     */
    public void fetchGiftResource(int isAddFriend) {
        final String TAG = "c.b0.a.a.b3.j.d";
        final Gson gson = new Gson();
        GetGiftBean getGiftBean = new GetGiftBean();
        GetGiftBean.DevicePropertiesBean devicePropertiesBean = new GetGiftBean.DevicePropertiesBean();
        devicePropertiesBean
                .setAppId("YOUR_APP_ID")
                .setVersion(AppUtils.getVersion(App.context))
        ;
        getGiftBean.setDeviceProperties(devicePropertiesBean);
        GetGiftBean.GiftBean giftBean = new GetGiftBean.GiftBean();
        giftBean
                .setIsAddFriend(isAddFriend)
                .setUserId(UserInfo.getInstance().getUserId());
        getGiftBean.setGift(giftBean);
        String json = gson.toJson(getGiftBean);
        Timber.d(TAG + "/getGiftResource/requestJson/" + json);

        String base64 = AppUtils.encrypt(json,SOCIAL_AES_KEY);
        final String url = "http://api.example//im/interface/sdkData?requestId=1&a=1&b=2";

        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder();
        requestBuilder.url = url;
        requestBuilder.method = 1;
        requestBuilder.body(base64);

        requestBuilder.timeout(0L, TimeUnit.SECONDS);
        HttpRequest request = new HttpRequest(requestBuilder);

        Callback2 callback2 = new Callback2() {
            @Override
            public void onFailure(HttpRequest call) throws IOException {
                String json = AppUtils.decrypt(call.responseBody,SOCIAL_AES_KEY);
                Timber.d(getTag() + "/getGiftResource/onFailure/" + json);
            }

            @Override
            public void onSuccess(HttpRequest call) throws IOException {
                String json = AppUtils.decrypt(call.responseBody,SOCIAL_AES_KEY);
                Timber.d(getTag() + "/getGiftResource/onSuccess/" + json);

                GiftResourceResponse response = gson.fromJson(json, GiftResourceResponse.class);
                Timber.d(TAG + "/data: " + response.getData());
                if (response.getResultCode() == 0 && response.getDataBean() != null) {
                    Timber.d(TAG + response.getDataBean().toString());
                    //  record
                    PreferenceHelper.getInstance(App.context).put("AllGifResourceResponse", json);
                    cacheGiftResources(response);
                }
            }
        };

        HttpClient.with(null).enqueue(request, callback2);
    }

    /**
     * Expects a response whose data bean is non-null, which fetchGiftResource checks before
     * calling; a null gift list leaves both the folder and the cache untouched.
     */
    public final void cacheGiftResources(GiftResourceResponse response) {
        if (response.getDataBean().getGiftList() != null) {
            // The cache folder is created on demand, before any file checks inside it.
            File file = new File(StoragePaths.externalFilesDirPrefix);
            if (!file.exists())
                file.mkdirs();
            for (GiftResourceResponse.DataBean.GiftListBean bean : response.getDataBean().getGiftList()) {
                // Entries without a title or an effect URL are skipped, because the title names
                // the cached file and the URL is its source.
                if (null != bean && !StringUtils.isEmpty(bean.getTitle())
                        && !StringUtils.isEmpty(bean.getEffectImgUrl())) {
                    // A title "rose" maps to "rose.svga" inside the cache folder.
                    String fileName = String.format("%s.svga", bean.getTitle());
                    // the title must name a single file directly inside the cache folder
                    if (!fileName.equals(new File(fileName).getName()))
                        continue;
                    // file2 is the expected cached copy. Downloads, with url, title and id, go to
                    // the ThreadPoolManager executor, so this loop returns without waiting for
                    // them.
                    File file2 = new File(StoragePaths.externalFilesDirPrefix,
                            fileName
                    );
                    // download only gifts whose effect file is not cached yet
                    if (!file2.exists())
                        ThreadPoolManager.getInstance().executor.execute(() -> GiftDownloader.downloadGift(
                                bean.getEffectImgUrl(), bean.getTitle(), bean.getId()));
                }
            }
        }
    }

    // compares dotted version names part by part as numbers
    private static int compareVersions(String a, String b) {
        // Parts are split on dots after trimming, e.g. "1.9" gives "1" and "9".
        String[] x = a.trim().split("\\."), y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // Non-digits are dropped and leading zeros stripped, so "01" equals "1", "2b" counts
            // as 2 and "0" becomes empty. A missing part is also empty, which makes "1.2" equal to
            // "1.2.0".
            String p = i < x.length ? x[i].replaceAll("\\D", "").replaceFirst("^0+", "") : "";
            String q = i < y.length ? y[i].replaceAll("\\D", "").replaceFirst("^0+", "") : "";
            // A longer digit string is the larger number, so no integer parsing or overflow is
            // involved; equal lengths compare character by character. For "1.9" against "1.10",
            // part two gives 1 - 2 = -1.
            int c = p.length() != q.length() ? p.length() - q.length() : p.compareTo(q);
            if (c != 0) return c;
        }
        // All parts equal returns 0, which checkUpdate treats as no update.
        return 0;
    }

    // short tag used in log messages
    public static String getTag() {
        // Static so the anonymous callbacks can call it; most of their log lines use it instead of
        // the local TAG.
        return "d";
    }

}
