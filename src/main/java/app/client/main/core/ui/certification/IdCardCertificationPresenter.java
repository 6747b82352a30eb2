/*
 * Collects two ID card bitmaps. On submit it saves each one as a JPEG in the cache folder, uploads
 * them one after the other on the pool thread, and posts the two returned addresses in an
 * encrypted request. An upload failure and a server refusal both end in a toast; success calls
 * onIdCardSubmitted.
 */
package app.client.main.core.ui.certification;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import app.net.HttpClient;
import app.net.HttpRequest;
import app.net.callback.Callback2;
import app.ui.base.BasePresenter;
import app.util.FileUploader;
import app.util.ThreadPoolManager;
import app.util2.AppUtils;
import timber.log.Timber;

import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.model.requestBean.BaseBean;
import com.elnera.social.miyuan.model.requestBean.UserAuthUpload;
import com.elnera.social.miyuan.model.responseBean.AuthInfoBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * ID card photos: the screen hands over each side as it is picked; submit needs both, uploads them
 * and sends their addresses for review with the real-name record (requestId 44, authType 2,
 * authContent "front,back").
 */
public class IdCardCertificationPresenter extends BasePresenter<IdCardCertificationView> {
    /**
     * Holds the latest pick for each side; picking again replaces it, and submit checks both for
     * null.
     */
    public Bitmap positive;
    public Bitmap negative;

    public void keepImage(boolean isPositive, Bitmap bitmap) {
        if (isPositive) {
            positive = bitmap;
        } else {
            negative = bitmap;
        }
    }

    public void submitIdCard() {
        if (positive == null) {
            view.showToast("请上传身份证人像面照片");
            return;
        }
        if (negative == null) {
            view.showToast("请上传身份证国徽面照片");
            return;
        }
        view.showLoading();
        final File dir = App.context.getCacheDir();
        // These copies are taken on the main thread, so a new pick during the upload does not
        // change what this submission sends.
        final Bitmap front = positive;
        final Bitmap back = negative;
        ThreadPoolManager.getInstance().executor.execute(() -> {
            // Both files have fixed names, so each submission overwrites the previous one's files;
            // the uploads run in order, front first.
            String frontUrl = upload(front, new File(dir, "id_card_front.jpg"));
            String backUrl = upload(back, new File(dir, "id_card_back.jpg"));
            Timber.d("IdCardCertificationPresenter/upload/" + frontUrl + "," + backUrl);
            submit(frontUrl, backUrl);
        });
    }

    /**
     * Returns null when the JPEG cannot be written; otherwise it returns whatever
     * FileUploader.upload returns for the saved file.
     */
    public String upload(Bitmap bitmap, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Timber.e(e, "IdCardCertificationPresenter save");
            return null;
        }
        return FileUploader.upload("http://api.example//cosUpload/upload", file);
    }

    /**
     * Runs on the pool thread; the failure path posts to the main looper before it touches the
     * view.
     */
    public void submit(String frontUrl, String backUrl) {
        final Gson gson = new Gson();
        UserAuthUpload userAuthUpload = new UserAuthUpload();
        userAuthUpload.setDeviceProperties(new BaseBean.DevicePropertiesBean()
                .setDeviceParams(AppUtils.getDeviceParams(App.context))
                .setAppId("YOUR_WECHAT_APP_ID")
                .setVersion(AppUtils.getVersion(App.context)));
        // A null address from either upload stops the request, so the server never gets a
        // half-filled record.
        if (frontUrl == null || backUrl == null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                view.hideLoading();
                view.showToast("图片上传失败，请重试");
            });
            return;
        }
        // For example, addresses A and B give authContent "A,B", which goes into UserBase with the
        // user id and type 2.
        String content = frontUrl + "," + backUrl;
        userAuthUpload.setUserBase(new UserAuthUpload.UserBase(UserInfo.getInstance().getUserId(), 2, content));
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "http://api.example//interface/sdkData?requestId=44&a=1&b=2";
        builder.method = 1;
        // The JSON body is encrypted with AppUtils.encrypt, and the reply is decrypted with the
        // same key before it is parsed.
        builder.body(AppUtils.encrypt(gson.toJson(userAuthUpload), "YOUR_ENCRYPTION_KEY"));
        builder.timeout(0L, TimeUnit.SECONDS);
        HttpClient.with(this).enqueue(new HttpRequest(builder), new Callback2() {
            @Override
            public void onFailure(HttpRequest request) throws IOException {
                view.hideLoading();
                view.showToast("提交失败，请重试");
            }

            @Override
            public void onSuccess(HttpRequest request) throws IOException {
                view.hideLoading();
                String json = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.d("IdCardCertificationPresenter/submit/onSuccess/" + json);
                AuthInfoBean result = gson.fromJson(json, AuthInfoBean.class);
                // A resultCode of 0 means the server accepted the photos; any other code shows the
                // server's resultInfo.
                if (result.getResultCode() == 0) {
                    view.onIdCardSubmitted();
                } else {
                    view.showToast(result.getResultInfo());
                }
            }
        });
    }
}
