/*
 * Submits a user report with images. On a thread pool worker, it uploads each file in order and
 * collects the returned URLs. It then builds, encrypts and enqueues the report request, and
 * ReportSubmitCallback handles the reply. The description is read from the view at submit time.
 */
package app.report;

import android.os.Handler;
import android.os.Looper;

import app.util.ThreadPoolManager;
import app.ui.base.BasePresenter;
import app.util.FileUploader;

import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.model.requestBean.ReportBean;

import app.util2.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.net.HttpClient;
import app.net.HttpRequest;
import app.net.callback.Callback2;

import timber.log.Timber;

public class ReportPresenter extends BasePresenter<ReportView> {
    /**
     * This field is cleared at the start of each submit, so only the URLs from the current uploads
     * are sent.
     */
    public List<String> imageUrls = new ArrayList<>();

    /**
     * 异步操作
     * @param files
     * @param targetUserId
     * @param reasonType
     */
    public void uploadAndSubmit(List<File> files, String targetUserId, final int reasonType) {
        // A null or empty list returns with no request and no feedback to the view.
        if (files == null || files.size() == 0) {
            return;
        }
        // Runs off the main thread, because FileUploader.upload returns the URL directly and so
        // waits for each upload.
        Runnable runnable = () -> {
            final int count = files.size(); // 图片的个数, 最少一张
            imageUrls.clear();
            for (int i = 0; i < count; i++) {
                final String fileUrl = FileUploader.upload("http://server.example//cosUpload/upload", files.get(i));
                Timber.d("c.b0.a.a.b3.r.i" + "/upLoadHead/" + fileUrl);
                // One failed upload aborts the whole report, and URLs already collected stay in
                // the field. The toast is posted to the main looper because this code runs on a
                // worker thread.
                if (fileUrl == null) {
                    new Handler(Looper.getMainLooper()).post(() -> view.showToast("上传失败"));
                    return;
                }
                imageUrls.add(fileUrl);
            }
            final List<String> imageUrls = this.imageUrls;

            final Gson gson = new Gson();
            ReportBean requestBean = new ReportBean();
            requestBean.setDeviceProperties(new ReportBean.DevicePropertiesBean()
                    .setDeviceParams(AppUtils.getDeviceParams(App.context))
                    .setAppId("YOUR_WECHAT_APP_ID")
                    .setVersion(AppUtils.getVersionName(App.context)));
            requestBean.setUserReport(new ReportBean.UserReportBean()
                    .setTargetUserId(targetUserId)
                    .setUserId(UserInfo.getInstance().getUserId())
                    .setDescription(view.getDescription())
                    .setImageUrls(imageUrls)
                    .setReasonType(reasonType));
            final String requestJson = gson.toJson(requestBean);
            Timber.d("c.b0.a.a.b3.r.i" + "/submit/requestJson: " + requestJson);
            // ReportSubmitCallback decrypts the reply with this same key.
            final String params = AppUtils.encrypt(requestJson, "YOUR_ENCRYPTION_KEY");

            final HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
            builder.url = "http://server.example//interface/sdkData?requestId=36&a=1&b=2";
            builder.method = 1;
            builder.body(params);
            builder.timeout(0L, TimeUnit.SECONDS);
            final HttpRequest request = builder.build();
            // The callback shares this Gson instance and reaches the view through this presenter.
            final Callback2 callback = new ReportSubmitCallback(this, gson);
            HttpClient.with(this).enqueue(request, callback);
        };
        ThreadPoolManager.getInstance().executor.execute(runnable);
    }

    /**
     * Tag that ReportSubmitCallback prefixes to its log lines.
     */
    public static String getTag() {
        return "i";
    }
}
