/*
 * Publishes a new moment in two stages. Media files are uploaded on a ThreadPoolManager executor
 * and each upload's response text is collected in imageUrls. Then releaseNews sends one encrypted
 * request with the description, the collected URLs, the moment type and an optional location.
 * momentType, location and imageUrls are fields shared by the upload runnable and releaseNews:
 * they are set before the runnable starts and read when the request is built. A failure at either
 * stage hides loading and shows the same fixed toast; success calls onReleaseSuccess.
 */
package app.moment.ui;

import android.os.Handler;
import android.os.Looper;

import app.util.ThreadPoolManager;
import app.ui.base.BasePresenter;
import app.util.FileUploader;
import app.util2.AppUtils;
import app.net.HttpClient;
import app.net.HttpRequest;
import app.net.callback.Callback2;

import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.model.requestBean.ReleaseNewsBean;
import com.elnera.social.miyuan.model.responseBean.BaseResponse;
import timber.log.Timber;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ReleaseNewsPresenter extends BasePresenter<ReleaseNewsView> {
    /**
     * Set by either upload method before the background work starts and sent unchanged in the
     * release request.
     */
    public int momentType;
    public PoiItem location;
    /**
     * Cleared at the start of each upload run and filled in file order; releaseNews sends whatever
     * it holds.
     */
    public List<String> imageUrls = new ArrayList<>();

    public void uploadPictures(List<File> files, PoiItem location, int type) {
        // A null or empty list returns at once, without touching the fields or the view, so the
        // caller's loading state stays as it is.
        if (files == null || files.size() == 0) {
            return;
        }
        this.momentType = type;
        this.location = location;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Clearing first keeps URLs from an earlier attempt out of this release.
                imageUrls.clear();

                for (int i = 0; i < files.size(); i++) {
                    String url = "http://api.example//cosUpload/upload";
                    String key = "file" + i;

                    // Uploads run one at a time in the background; each response, the file's URL as
                    // plain text, is stored. A failed upload ends the release with the failure toast.
                    String responseJson = FileUploader.upload(url, files.get(i));
                    Timber.d("c.b0.a.a.b3.g.k0" + "/uploadPictures/" + responseJson);
                    if (responseJson == null) {
                        // The upload loop runs on the executor thread, so these view calls are
                        // posted to the main looper.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            view.hideReleaseLoading();
                            view.showToast("发布失败，请重试");
                        });
                        return;
                    }
                    imageUrls.add(responseJson);
                    // The release is sent only after the last file's URL is added. With three
                    // files, i == 2 triggers it; an earlier failure returns before reaching it.
                    if (i == files.size() - 1) {
                        releaseNews();
                    }
                }
            }
        };
        ThreadPoolManager.getInstance().executor.execute(runnable);
    }

    /**
     * Builds the release request from the shared fields plus view.getDescription(). Both upload
     * runnables call it on the executor thread.
     */
    public void releaseNews() {
        Gson gson = new Gson();
        ReleaseNewsBean bean = new ReleaseNewsBean();
        bean.setDeviceProperties(new ReleaseNewsBean.DevicePropertiesBean()
                .setDeviceParams(AppUtils.getDeviceParams(App.context))
                .setAppId("WECHAT_APP_ID_PLACEHOLDER")
                .setVersion(AppUtils.getVersionName(App.context)));

        ReleaseNewsBean.UserMomentBean userMomentBean = new ReleaseNewsBean.UserMomentBean()
                .setUserId(UserInfo.getInstance().getUserId())
                .setDescription(view.getDescription())
                .setUrls(imageUrls)
                .setMomentType(momentType);
        // Location is optional. With null, the location, latitude and longitude fields stay unset;
        // otherwise the coordinates are sent as decimal strings.
        if (location != null) {
            userMomentBean.setLocation(location.getTitle())
                    .setLatitude("" + location.getLatLonPoint().getLatitude())
                    .setLongitude("" + location.getLatLonPoint().getLongitude());
        }
        bean.setUserMoment(userMomentBean);

        String requestJson = gson.toJson(bean);
        Timber.d("c.b0.a.a.b3.g.k0" + "/releaseNews/requestJson/" + requestJson);
        String encryptBase64 = AppUtils.encrypt(requestJson, "ENCRYPTION_KEY_PLACEHOLDER");

        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        // requestId 11 marks this as the release call, next to 12 for delete and 13 for fetch in
        // DynamicPresenter.
        builder.url = "http://api.example//interface/sdkData?requestId=11&a=1&b=2";
        builder.method = 1;
        builder.body(encryptBase64);
        builder.timeout(0L, TimeUnit.SECONDS);
        HttpRequest request = builder.build();
        Callback2 callback = new Callback2() {
            @Override
            public void onFailure(HttpRequest request) throws IOException {
                // Hides loading and shows the failure toast before decrypting and logging the
                // body.
                view.hideReleaseLoading();
                view.showToast("发布失败，请重试");
                String bodyStr = AppUtils.decrypt(request.responseBody, "ENCRYPTION_KEY_PLACEHOLDER");
                Timber.d(getTag() + "/releaseNews/onFailure/" + bodyStr);
            }

            @Override
            public void onSuccess(HttpRequest request) throws IOException {
                String bodyStr = AppUtils.decrypt(request.responseBody, "ENCRYPTION_KEY_PLACEHOLDER");
                Timber.d(getTag() + "/releaseNews/onSuccess/" + bodyStr);
                BaseResponse baseResponse = gson.fromJson(bodyStr, BaseResponse.class);
                Timber.d("c.b0.a.a.b3.g.k0" + "/data: " + baseResponse.getData());

                // Zero ends in onReleaseSuccess with no hideReleaseLoading call here. Other codes
                // hide loading and show the server's resultInfo text.
                if (baseResponse.getResultCode() == 0) {
                    view.onReleaseSuccess();
                } else {
                    view.hideReleaseLoading();
                    view.showToast(baseResponse.getResultInfo());
                }

            }
        };
        HttpClient.with(this).enqueue(request, callback);
    }

    /**
     * Same flow as uploadPictures for a single file. Null returns early; otherwise one background
     * upload supplies the only imageUrls entry before releaseNews runs.
     */
    public void uploadVideo(File videoFile, PoiItem location, int type) {
        if (videoFile == null) {
            return;
        }
        Timber.d("c.b0.a.a.b3.g.k0" + "videoFile size:" + videoFile.length());
        this.momentType = type;
        this.location = location;
        Runnable runnable = () -> {
            imageUrls.clear();
            String url = "http://api.example//cosUpload/upload";
            String responseJson = FileUploader.upload(url, videoFile);
            Timber.d("c.b0.a.a.b3.g.k0" + "/uploadVideo/" + responseJson);
            if (responseJson == null) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    view.hideReleaseLoading();
                    view.showToast("发布失败，请重试");
                });
                return;
            }
            imageUrls.add(responseJson);
            releaseNews();
        };
        ThreadPoolManager.getInstance().executor.execute(runnable);
    }

    /**
     * Returns the short tag that prefixes this presenter's callback log lines.
     */
    public static String getTag() {
        return "k0";
    }
}
