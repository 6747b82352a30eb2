/*
 * Sends the current user's greeting requests and reports results to the attached GreetingView:
 * loading the list, adding a voice greeting, deleting one by id, and downloading a greeting's
 * audio file. Each request follows the same path: a Gson bean with device properties and the
 * UserInfo user id is serialized, encrypted with AppUtils.encrypt and enqueued. Callbacks decrypt
 * the body with the same key before parsing. Requests are told apart only by the requestId query
 * value of a shared endpoint. The presenter keeps no state of its own beyond the view.
 */
package app.greeting;

import app.ui.base.BasePresenter;
import app.util2.AppUtils;
import app.net.HttpClient;
import app.net.HttpRequest;
import app.net.callback.Callback2;
import app.net.callback.DownloadCallback;
import app.net.download.DownloadRequest;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import timber.log.Timber;

import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.model.requestBean.BaseBean;
import com.elnera.social.miyuan.model.requestBean.DeleteGreetingBean;
import com.elnera.social.miyuan.model.requestBean.EditGreetingBean;
import com.elnera.social.miyuan.model.requestBean.GreetingListBean;
import com.elnera.social.miyuan.model.responseBean.BaseResponse;
import com.elnera.social.miyuan.model.responseBean.GreetResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * 打招呼
 */

public class GreetingPresenter extends BasePresenter<GreetingView> {
    /**
     * Long prefix for request and response log lines; some callbacks use the shorter getTag()
     * instead.
     */
    private static final String TAG = "c.b0.a.a.b3.s.i0";


    /**
     * Fetches the user's greetings (requestId 52); a transport failure, a null parse result or a
     * non-zero resultCode all end in onGreetingsLoadFailed, and only code 0 reaches showGreetings.
     */
    public void loadGreetings() {


        HttpClient httpClient = HttpClient.with(this);
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "http://api.example//interface/sdkData?requestId=52&a=1&b=2";
        builder.method = 1;

        GreetingListBean greetingListBean = new GreetingListBean();
        BaseBean.DevicePropertiesBean devicePropertiesBean = new BaseBean.DevicePropertiesBean();
        devicePropertiesBean.setDeviceParams(AppUtils.getDeviceParams(App.context));
        devicePropertiesBean.setAppId("YOUR_WECHAT_APP_ID");
        devicePropertiesBean.setVersion(AppUtils.getVersionCode(App.context));
        greetingListBean.setDeviceProperties(devicePropertiesBean);
        // This bean takes the user id as the string UserInfo returns; the add and delete requests
        // parse it to a long instead.
        GreetingListBean.UserBaseBean userBaseBean = new GreetingListBean.UserBaseBean(UserInfo.getInstance().getUserId());
        greetingListBean.setUserBaseBean(userBaseBean);

        Gson gson = new Gson();
        String json = gson.toJson(greetingListBean);
        Timber.d("getGreetingDate-------------------" + json);
        // The body is the encrypted JSON, so every callback must decrypt with the same key before
        // parsing.
        String s = AppUtils.encrypt(json, "YOUR_ENCRYPTION_KEY");
        builder.body(s);


        builder.timeout(0L, TimeUnit.SECONDS);
        HttpRequest httpRequest = new HttpRequest(builder);
        Callback2 callback2 = new Callback2() {
            @Override
            public void onFailure(HttpRequest httpRequest) throws IOException {

                view.onGreetingsLoadFailed();
                LogUtils.e(new Object[]{TAG, "==============="});
            }

            @Override
            public void onSuccess(HttpRequest httpRequest) throws IOException {
                String s = AppUtils.decrypt(httpRequest.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.d("getGreetingDate--Success" + s);
                GreetResponse searchUserResponse = GsonUtils.fromJson(s, GreetResponse.class);
                // GsonUtils.fromJson gives null for an empty body, which this check routes to
                // onGreetingsLoadFailed.
                if (searchUserResponse != null && searchUserResponse.getResultCode() == 0) {
                    view.showGreetings(searchUserResponse.getDataBean().getSayHis());
                } else{
                    view.onGreetingsLoadFailed();
                }
            }
        };
        httpClient.enqueue(httpRequest , callback2);
    }

    /**
     * Saves a voice greeting (requestId 50) with content type 2, the audio URL and time as its
     * length; on success the view gets onGreetingAdded plus a toast, otherwise
     * onGreetingSaveFailed.
     */
    public void addVoiceGreeting(int time, String audioUrl) {
        Gson gson = new Gson();
        EditGreetingBean requestBeanLite = new EditGreetingBean();
        BaseBean.DevicePropertiesBean devicePropertiesBean = new BaseBean.DevicePropertiesBean();
        devicePropertiesBean.setDeviceParams(AppUtils.getDeviceParams(App.context));
        devicePropertiesBean.setAppId("YOUR_WECHAT_APP_ID");
        devicePropertiesBean.setVersion(AppUtils.getVersionCode(App.context));
        requestBeanLite.setDeviceProperties(devicePropertiesBean);
        EditGreetingBean.SayHi sayHi = new EditGreetingBean.SayHi();
        // Long.parseLong throws NumberFormatException if the stored user id is null or not
        // numeric, before anything is sent.
        sayHi.setUserId(Long.parseLong(UserInfo.getInstance().getUserId()));
        sayHi.setContentType(2);
        sayHi.setAudioUrl(audioUrl);
        sayHi.setTimeLength(time);
        requestBeanLite.setSayHi(sayHi);
        String json = gson.toJson(requestBeanLite);
        Timber.i(TAG + "/addVoiceGreeting/requestJson/" + json);
        String s = AppUtils.encrypt(json, "YOUR_ENCRYPTION_KEY");

        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "http://api.example//interface/sdkData?requestId=50&a=1&b=2";
        builder.method = 1;
        builder.body(s);
        builder.timeout(0L, TimeUnit.SECONDS);
        final HttpRequest httpRequest = new HttpRequest(builder);

        Callback2 callback2 = new Callback2() {
            @Override
            public void onFailure(HttpRequest httpRequest) throws IOException {
                // On a transport failure the view is notified first; the response body is
                // decrypted only for the log.
                view.onGreetingSaveFailed();
                String s = AppUtils.decrypt(httpRequest.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.i(TAG + "/addVoiceGreeting/onFailure/" + s);

            }

            @Override
            public void onSuccess(HttpRequest httpRequest) throws IOException {
                String s1 = AppUtils.decrypt(httpRequest.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.i(GreetingPresenter.getTag() + "/addVoiceGreeting/onSuccess/" + s1);
                // Reuses the gson built above, which the callback can capture because it is
                // effectively final.
                BaseResponse response = gson.fromJson(s1, BaseResponse.class);
                Timber.i(TAG + "/data: " + response);
                // Code 0 means saved; any other code shows the server's resultInfo text as the
                // toast.
                if (response.getResultCode() == 0) {
                    view.onGreetingAdded();
                    view.showToast("添加成功");
                } else {
                    view.onGreetingSaveFailed();
                    view.showToast(response.getResultInfo());
                }
            }
        };
        HttpClient client = HttpClient.with(this);
        client.enqueue(httpRequest, callback2);

    }

    //删除的是某一条
    public void deleteGreeting(long id) {
        // Deletes the greeting with this id for the current user (requestId 51). Only toasts
        // report the result, the view's list is left as it is, and a transport failure is just
        // logged.
        Gson gson = new Gson();
        DeleteGreetingBean requestBeanLite = new DeleteGreetingBean();
        BaseBean.DevicePropertiesBean devicePropertiesBean = new BaseBean.DevicePropertiesBean();
        devicePropertiesBean.setDeviceParams(AppUtils.getDeviceParams(App.context));
        devicePropertiesBean.setAppId("YOUR_WECHAT_APP_ID");
        devicePropertiesBean.setVersion(AppUtils.getVersionCode(App.context));
        requestBeanLite.setDeviceProperties(devicePropertiesBean);
        DeleteGreetingBean.SayHi sayHi = new DeleteGreetingBean.SayHi();
        sayHi.setId(id);
        sayHi.setUserId(Long.parseLong(UserInfo.getInstance().getUserId()));
        requestBeanLite.setSayHi(sayHi);
        String json = gson.toJson(requestBeanLite);
        Timber.i(TAG + "/deleteGreeting/requestJson/" + json);

        String s = AppUtils.encrypt(json, "YOUR_ENCRYPTION_KEY");

        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "http://api.example//interface/sdkData?requestId=51&a=1&b=2";
        builder.method = 1;
        builder.body(s);
        builder.timeout(0L, TimeUnit.SECONDS);
        final HttpRequest httpRequest = new HttpRequest(builder);

        Callback2 callback2 = new Callback2() {
            @Override
            public void onFailure(HttpRequest httpRequest) throws IOException {
                String s = AppUtils.decrypt(httpRequest.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.i(GreetingPresenter.getTag() + "/deleteGreeting/onFailure/" + s);
            }

            @Override
            public void onSuccess(HttpRequest httpRequest) throws IOException {
                String s = AppUtils.decrypt(httpRequest.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.i(GreetingPresenter.getTag() + "/deleteGreeting/onSuccess/" + s);
                BaseResponse response = gson.fromJson(s, BaseResponse.class);
                Timber.i(TAG + "/data: " + response);
                if (response.getResultCode() == 0) {
                    view.showToast("删除成功");
                } else {
                    // On a non-zero code the toast shows the whole decrypted response text, not
                    // just resultInfo.
                    view.showToast(s);
                }
            }
        };
        HttpClient client = HttpClient.with(this);
        client.enqueue(httpRequest, callback2);
    }

    /**
     * Downloads one audio file, given savePath and filename, on a separately built client;
     * progress is ignored and the outcome is only logged, never passed to the view.
     */
    public void downloadVoiceGreeting(String url, String savePath, String filename) {
        HttpRequest.HttpRequestBuilder builder2 = new HttpRequest.HttpRequestBuilder();
        DownloadCallback callback1 = new DownloadCallback() {
            @Override
            public void onProgress(int percent, long total, long written, boolean done) {

            }

            @Override
            public void onComplete(String s, HttpRequest httpRequest) {
                // isSuccessful() only decides which log line is written; nothing else changes
                // either way.
                if (httpRequest.isSuccessful()) {
                    LogUtils.i(new Object[]{GreetingPresenter.getTag(), "语音招呼语下载成功："});
                } else {
                    LogUtils.i(new Object[]{GreetingPresenter.getTag(), "语音招呼语下载失败："});
                }
            }
        };
        DownloadRequest downloadRequest = new DownloadRequest(url, savePath, filename, callback1);
        // A fresh builder may have no download list yet, so the list is created before the single
        // request is added.
        if (builder2.downloadRequests == null) {
            builder2.downloadRequests = new ArrayList<>();
        }
        builder2.downloadRequests.add(downloadRequest);
        // A new client is built for each download with setTimeout(120), unlike the
        // HttpClient.with(this) clients of the other requests.
        HttpClient.Builder builder = new HttpClient.Builder(false);
        builder.setTimeout(120);
        HttpClient httpClient = builder.build(this);
        httpClient.download(new HttpRequest(builder2));
    }

    // 回调日志使用的简短标签
    public static String getTag() {
        return "i0";
    }
}
