/*
 * Uploads a photo or video file on a pool thread and, once the upload returns a URL, submits that
 * URL as a real-person authentication request; it can also fetch the current user's authentication
 * list. Both requests share one pattern: build a UserAuthUpload with device properties and the
 * current user id, serialize it to JSON, encrypt it, enqueue it through HttpClient, then decrypt
 * and parse the response in a Callback2. All UI feedback goes through the inherited `view`, and a
 * loading indicator shown by an upload stays up until the authentication request's callback hides
 * it.
 */
package certification.presenter;

import android.os.Handler;
import android.os.Looper;

import app.ui.base.BasePresenter;
import app.util.ThreadPoolManager;
import app.util.FileUploader;
import app.util2.AppUtils;
import app.net.HttpClient;
import app.net.HttpRequest;
import app.net.HttpClient;
import app.net.callback.Callback2;
import com.blankj.utilcode.util.GsonUtils;
import timber.log.Timber;

import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.model.requestBean.BaseBean;
import com.elnera.social.miyuan.model.requestBean.UserAuthUpload;
import com.elnera.social.miyuan.model.responseBean.AuthInfoBean;
import com.elnera.social.miyuan.model.responseBean.UserAuthListResponse;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class CertificationPresenter extends BasePresenter<CertificationView> {
    /**
     * A null file returns before anything is shown. Otherwise loading is shown on the calling
     * thread and the blocking upload runs on the shared pool executor.
     */
    public void uploadCertificationPhoto(final File file) {
        if(file == null)    return;
        view.showLoading();

        final Runnable uploadPhotoTask = () -> {
            // A null URL is the only failure signal checked here; any non-null string is passed on
            // as the uploaded file's location.
            final String url = FileUploader.upload("http://api.example//cosUpload/upload", file);
            String tag = "CertificationPresenter/uploadCertificationPhoto/" + url;
            Timber.d(tag);
            if (url == null) {
                // The task runs off the main thread, so hiding the loader and showing the toast
                // are posted to the main looper.
                new Handler(Looper.getMainLooper()).post(() -> {
                    view.hideLoading();
                    view.showToast("上传失败");
                });
                return;
            }
            // This runs on the pool thread and only builds and enqueues the request. Loading is
            // hidden later by that request's callback, not here.
            submitRealPersonAuth(url);
        };
        ThreadPoolManager.getInstance().executor.execute(uploadPhotoTask);
    }

    /**
     * Same flow as the photo upload; the only difference is that the file size is logged before
     * the task is queued.
     */
    public void uploadCertificationVideo(final File videoFile) {
        if(videoFile == null)   return;
        view.showLoading();
        Timber.d("CertificationPresenter"+"videoFile size:"+videoFile.length());
        final Runnable uploadVideoTask = () -> {
            final String url = FileUploader.upload("http://api.example//cosUpload/upload", videoFile);
            String tag = "CertificationPresenter/uploadVideo/" + url;
            Timber.d(tag);
            if (url == null) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    view.hideLoading();
                    view.showToast("上传失败");
                });
                return;
            }
            submitRealPersonAuth(url);
        };
        ThreadPoolManager.getInstance().executor.execute(uploadVideoTask);
    }

    /**
     * Uses requestId=45 and a UserBase built from the user id alone. No loading indicator is
     * shown, so the callbacks never hide one.
     */
    public void fetchUserAuthList() {
        HttpClient requestExecutor = HttpClient.with(this);
        HttpRequest.HttpRequestBuilder hb = new HttpRequest.HttpRequestBuilder();
        hb.url = "http://api.example//interface/sdkData?requestId=45&a=1&b=2";
        hb.method = 1;

        UserAuthUpload userAuthUpload = new UserAuthUpload();

        BaseBean.DevicePropertiesBean devicePropertiesBean = new BaseBean.DevicePropertiesBean();
        String appId = "YOUR_WECHAT_APP_ID";
        userAuthUpload.setDeviceProperties(devicePropertiesBean.setDeviceParams(AppUtils.getDeviceParams(App.context)).setAppId(appId).setVersion(AppUtils.getVersion(App.context)));

        userAuthUpload.setUserBase(new UserAuthUpload.UserBase(UserInfo.getInstance().getUserId()));
        // The plain JSON is logged before encryption; only the encrypted text becomes the request
        // body.
        String res = GsonUtils.toJson(userAuthUpload);
        String tag = "CertificationPresenter/getUserAuthList/requestJson/" + res;
        Timber.d(tag);
        res = AppUtils.encrypt(res, "YOUR_ENCRYPTION_KEY");

        hb.body(res);
        hb.timeout(0L, TimeUnit.SECONDS);
        HttpRequest request = new HttpRequest(hb);
        Callback2 callback2 = new Callback2() {
            // Failure is ignored here, so a failed list request gives the user no feedback.
            @Override
            public void onFailure(HttpRequest request) throws IOException {

            }

            @Override
            public void onSuccess(HttpRequest request) throws IOException {
                String jsonByte = request.responseBody;
                // The response body is encrypted with the same key as the request, so it must be
                // decrypted before Gson can parse it.
                String jsonStr = AppUtils.decrypt(jsonByte, "YOUR_ENCRYPTION_KEY");
                UserAuthListResponse authListResponse = GsonUtils.fromJson(jsonStr, UserAuthListResponse.class);
                String tag = "CertificationPresenter/getUserAuthList/onSuccess/" + jsonStr;
                Timber.d(tag);
                // Both conditions must hold to list entries. For example, resultCode 0 with data
                // present calls showAuthList, while a nonzero resultCode shows resultInfo as a
                // toast.
                if(authListResponse.getDataBean() != null && authListResponse.getResultCode() == 0) {
                    UserAuthListResponse.DataBean dataBean = authListResponse.getDataBean();
                    if(dataBean != null) {
                        view.showAuthList(dataBean.getAuthInfo());
                    } else {
                        view.showEmpty();
                    }
                } else {
                    String message = authListResponse.getResultInfo();
                    view.showToast(message);
                }
            }
        };
        requestExecutor.enqueue(request, callback2);
    }


    /**
     * Sends the uploaded file URL with requestId=44. The three-argument UserBase carries the user
     * id, the value 3 and the URL.
     */
    public void submitRealPersonAuth(String URL) {
        Gson gson = new Gson();
        UserAuthUpload userAuthUpload = new UserAuthUpload();
        BaseBean.DevicePropertiesBean devicePropertiesBean = new BaseBean.DevicePropertiesBean();
        String appId = "YOUR_WECHAT_APP_ID";
        userAuthUpload.setDeviceProperties(devicePropertiesBean.setDeviceParams(AppUtils.getDeviceParams(App.context)).setAppId(appId).setVersion(AppUtils.getVersion(App.context)));
        userAuthUpload.setUserBase(new UserAuthUpload.UserBase(UserInfo.getInstance().getUserId(),3,URL));
        String res = gson.toJson(userAuthUpload);
        String tag = "CertificationPresenter/realPersonAuth/requestJson/" + res;
        Timber.d(tag);
        res = AppUtils.encrypt(res, "YOUR_ENCRYPTION_KEY");
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "http://api.example//interface/sdkData?requestId=44&a=1&b=2";
        builder.method = 1;
        builder.body(res);
        builder.timeout(0L, TimeUnit.SECONDS);
        HttpRequest request = new HttpRequest(builder);
        Callback2 callback2 = new Callback2() {
            // On failure the body is still decrypted, but the only visible effect is hiding the
            // loader shown by the upload.
            @Override
            public void onFailure(HttpRequest request) throws IOException {
                String jsonByte = request.responseBody;
                String jsonStr = AppUtils.decrypt(jsonByte, "YOUR_ENCRYPTION_KEY");
                view.hideLoading();
            }

            @Override
            public void onSuccess(HttpRequest request) throws IOException {
                String jsonByte = request.responseBody;
                String jsonStr = AppUtils.decrypt(jsonByte, "YOUR_ENCRYPTION_KEY");
                String tag = "CertificationPresenter/realPersonAuth/onSuccess/" + jsonStr;
                Timber.d(tag);
                AuthInfoBean authInfoBean = gson.fromJson(jsonStr, AuthInfoBean.class);
                tag = new StringBuilder("CertificationPresenter/data: ").append(authInfoBean.getData()).toString();
                Timber.d(tag);
                view.hideLoading();
                // Only a null authInfo or authStatus 0 triggers showUnverified. Any other status
                // on a successful response leaves the view unchanged apart from the hidden loader.
                if(authInfoBean.getDataBean() != null && authInfoBean.getResultCode() == 0) {
                    AuthInfoBean.AuthInfo authInfo = authInfoBean.getDataBean().getAuthInfo();
                    if(authInfo == null || authInfo.getAuthStatus() == 0)   view.showUnverified();
                } else {
                    String message = authInfoBean.getResultInfo();
                    view.showToast(message);
                }

                view.hideLoading();

            }
        };
        // The client is obtained with this presenter only after the callback is built; enqueue
        // then hands both off, so this method returns before any response arrives.
        HttpClient requestExecutor = HttpClient.with(this);
        requestExecutor.enqueue(request, callback2);
    }

}
