/*
 * Uploads a list of image files one at a time on a pool thread and collects the returned URLs.
 * Once the last file has uploaded, it sends an encrypted moment-submission request. The first null
 * URL stops the loop and reports failure to the view on the main thread; `submit` is never reached
 * in that case. `submit` reads the `urls` and `momentType` fields, serializes device and user data
 * to JSON, encrypts it and enqueues the request. The decrypted response's result code decides
 * whether the view hears of success or failure.
 */
package app.greeting;

import android.os.Handler;
import android.os.Looper;

import app.ui.base.BasePresenter;
import app.util.ThreadPoolManager;
import app.util.FileUploader;
import app.util2.AppUtils;
import app.net.HttpClient;
import app.net.HttpRequest;
import app.net.callback.Callback2;
import timber.log.Timber;
import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.model.requestBean.ReleaseNewsBean;
import com.elnera.social.miyuan.model.responseBean.BaseResponse;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SuggestPresenter extends BasePresenter<SuggestView> {
    /**
     * Filled by `uploadPictures` in file order and read by `submit` as the moment's image list.
     */
    public List<String> urls = new ArrayList<>();
    /**
     * Stored here because `submit` takes no arguments and reads it when building the moment.
     */
    public int momentType;

    public void uploadPictures(final List<File> files, int momentType) {
        // Null or empty input returns before anything is stored, so `urls` and `momentType` keep
        // values from any earlier call.
        if (files == null || files.size() == 0) {
            return;
        }
        this.momentType = momentType;

        Runnable uploadImagesRunnable = new Runnable() {
            @Override
            public void run() {
                // Cleared when the upload run starts, so URLs from an earlier run are not sent
                // again.
                urls.clear();
                for (int i = 0; i < files.size(); i++) {
                    String uploadUrl = "http://app-server.example//cosUpload/upload";
                    String requestName = "file" + i;
                    String url = FileUploader.upload(uploadUrl, files.get(i));
                    Timber.i("c.b0.a.a.b3.s.t0" + "/uploadPictures/" + url);
                    // A null result ends the run at that file: URLs already added stay in `urls`
                    // and `submit` is not called. The view calls are posted to the main looper
                    // because this loop runs on a pool thread.
                    if (url == null) {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            view.onSubmitFailed();
                            view.showToast("上传失败");
                        });
                        return;
                    }
                    urls.add(url);
                    //图片全部上传成功
                    if (i == files.size() - 1) {
                        submit();
                    }
                }
            }
        };

        ThreadPoolManager.getInstance().executor.execute(uploadImagesRunnable);
    }

//  =========================================================
//                      接口
//  =========================================================
    public void submit() {
        view.onSubmitStarted();
        Gson gson = new Gson();
        ReleaseNewsBean requestBody = new ReleaseNewsBean();
        ReleaseNewsBean.DevicePropertiesBean devicePropertiesBean = new ReleaseNewsBean.DevicePropertiesBean();
        devicePropertiesBean.setDeviceParams(AppUtils.getDeviceParams(App.context))
                .setAppId("YOUR_WECHAT_APP_ID")
                .setVersion(AppUtils.getVersionName(App.context));
        requestBody.setDeviceProperties(devicePropertiesBean);
        ReleaseNewsBean.UserMomentBean userMoment = new ReleaseNewsBean.UserMomentBean();
        userMoment.setUserId(UserInfo.getInstance().getUserId())
                .setDescription(view.getDescription())
                .setUrls(urls)
                .setMomentType(momentType);
        requestBody.setUserMoment(userMoment);
        String requestJson = gson.toJson(requestBody);
        Timber.i("c.b0.a.a.b3.s.t0" + "/suggest/requestJson/" + requestJson);
        // The encrypted JSON, not the plain JSON, becomes the request body.
        String parameter = AppUtils.encrypt(requestJson, "YOUR_ENCRYPTION_KEY");

        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "http://app-server.example//interface/sdkData?requestId=49&a=1&b=2";
        builder.method = 1;
        builder.body(parameter);
        HttpRequest request = builder.timeout(0L, TimeUnit.SECONDS).build();
        Callback2 callback = new Callback2() {
            @Override
            public void onFailure(HttpRequest request) throws IOException {
                // On failure the response is only decrypted and logged; no view method is called.
                String decryptData = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.i(SuggestPresenter.getTag() + "/suggest/onFailure/" + decryptData);
            }

            @Override
            public void onSuccess(HttpRequest request) throws IOException {
                String decryptData = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.i(SuggestPresenter.getTag() + "/suggest/onSuccess/" + decryptData);
                BaseResponse response = gson.fromJson(decryptData, BaseResponse.class);
                Timber.i("c.b0.a.a.b3.s.t0" + "/data: " + response);
                // A result code of 0 counts as success. Any other code calls `onSubmitFailed` and
                // shows the server's `resultInfo` as a toast.
                if (response.getResultCode() == 0) {
                    view.showToast("提交成功");
                    view.onSubmitSuccess();
                } else {
                    view.onSubmitFailed();
                    view.showToast(response.getResultInfo());
                }
            }
        };
        HttpClient.with(this).enqueue(request, callback);
    }

//  =========================================================
//                      Logger
//  =========================================================
    public static String getTag() {
        // Fixed tag prefixed to the callback log lines.
        return "t0";
    }
}
