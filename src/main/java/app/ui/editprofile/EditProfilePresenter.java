/*
 * Both requests send a JSON bean with device properties and the session's user id, encrypted with
 * KEY, and decrypt the reply with the same key before Gson parses it. Loading hands the parsed
 * data to the view. Saving reads the edited fields on the calling thread, uploads the avatar and
 * album on the shared pool, and posts store back to the main thread only after every upload
 * succeeds. Any failed upload ends the save with a message and sends nothing to the server.
 */
package app.ui.editprofile;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.net.HttpClient;
import app.net.HttpRequest;
import app.net.callback.Callback2;
import app.ui.base.BasePresenter;
import app.util.FileUploader;
import app.util.PreferenceHelper;
import app.util.ThreadPoolManager;
import app.util2.AppUtils;

import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.model.requestBean.EditPersonalInformationBean;
import com.elnera.social.miyuan.model.requestBean.StorePersonalInfoBean;
import com.elnera.social.miyuan.model.responseBean.BaseResponse;
import com.elnera.social.miyuan.model.responseBean.GetUserInfoResponse;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Profile editor: loads the editable profile (requestId 9) and saves it (requestId 10,
 * StorePersonalInfoBean). On save a new avatar file and new album files are uploaded first; album
 * entries that are already URLs are kept as they are.
 */
public class EditProfilePresenter extends BasePresenter<EditProfileView> {
    private static final String TAG = "EditProfilePresenter";
    /**
     * Encrypts every request body and decrypts every reply in this class.
     */
    private static final String KEY = "YOUR_SECRET_KEY";
    /**
     * Endpoint handed to FileUploader for both avatar and album files.
     */
    private static final String UPLOAD_URL = "http://api.example//cosUpload/upload";

    /**
     * Bound to the main looper so results from the pool thread reach the view on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void loadData() {
        Gson gson = new Gson();
        EditPersonalInformationBean bean = new EditPersonalInformationBean();
        bean.setDeviceProperties(new EditPersonalInformationBean.DevicePropertiesBean()
                .setDeviceParams(AppUtils.getDeviceParams(App.context))
                .setAppId("YOUR_WECHAT_APP_ID")
                .setVersion(AppUtils.getVersion(App.context)));
        bean.setUserBase(new EditPersonalInformationBean.UserBaseBean().setUserId(UserInfo.getInstance().getUserId()));
        String json = gson.toJson(bean);
        Timber.d(TAG + "/loadData/requestJson/" + json);
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "http://api.example//interface/sdkData?requestId=9&a=1&b=2";
        builder.method = 1;
        // The body is the encrypted JSON text, so the reply must be decrypted with the same KEY.
        builder.body(AppUtils.encrypt(json, KEY));
        HttpRequest request = builder.timeout(0L, TimeUnit.SECONDS).build();
        HttpClient.with(this).enqueue(request, new Callback2() {
            @Override
            public void onFailure(HttpRequest request) throws IOException {
                // A transport failure during loading is only logged; the view gets no message.
                Timber.d(TAG + "/loadData/onFailure/" + AppUtils.decrypt(request.responseBody, KEY));
            }

            @Override
            public void onSuccess(HttpRequest request) throws IOException {
                String data = AppUtils.decrypt(request.responseBody, KEY);
                Timber.d(TAG + "/loadData/onSuccess/" + data);
                GetUserInfoResponse response = gson.fromJson(data, GetUserInfoResponse.class);
                // The view is filled only when parsing worked, the code is 0 and data is present.
                // Otherwise the toast shows resultInfo, or the raw decrypted text when parsing
                // gave null.
                if (response != null && response.getResultCode() == 0 && response.getDataBean() != null) {
                    view.showUserInfo(response.getDataBean());
                } else {
                    view.showToast(response != null ? response.getResultInfo() : data);
                }
            }
        });
    }

    /**
     * album holds the album in display order: URL strings for photos already stored, files for
     * photos picked since.
     */
    public void saveProfile(final File headImageFile, final List<Object> album) {
        final String nickName = view.getNickName();
        // A nickname made only of spaces fails here, and the trimmed value is what gets saved.
        if (TextUtils.isEmpty(nickName.trim())) {
            view.onSaveFailed("请输入昵称");
            return;
        }
        // All view getters are read here, on the calling thread, before any work moves to the
        // pool.
        final StorePersonalInfoBean.UserBaseBean userBase = new StorePersonalInfoBean.UserBaseBean()
                .setUserId(UserInfo.getInstance().getUserId())
                .setNickName(nickName.trim())
                .setBirthday(view.getBirthday())
                .setHeight(view.getHeight())
                .setIncome(view.getIncome())
                .setMaritalStatus(view.getMaritalStatus())
                .setEducation(view.getEducation())
                .setDeclaration(view.getDeclaration());
        // Copied so that later changes to the caller's list do not alter what this save uploads.
        final List<Object> sources = new ArrayList<>(album);
        ThreadPoolManager.getInstance().executor.execute(() -> {
            // The avatar goes first. If its upload returns an empty URL, the album is never
            // touched and no store request is sent.
            if (headImageFile != null) {
                String headUrl = FileUploader.upload(UPLOAD_URL, headImageFile);
                if (TextUtils.isEmpty(headUrl)) {
                    mainHandler.post(() -> view.onSaveFailed("头像上传失败"));
                    return;
                }
                userBase.setHeadImgUrl(headUrl);
                // The new URL is written to preferences as soon as it uploads, before the store
                // request is sent.
                PreferenceHelper.getInstance(App.context).put("headUrl", headUrl);
            }
            List<String> urls = new ArrayList<>();
            // Uploads run one at a time in album order, so the URL list keeps the grid's order.
            // For example, [url1, fileA, null, fileB] becomes [url1, upload of fileA, upload of
            // fileB], with nulls dropped.
            for (Object source : sources) {
                if (source instanceof File) {
                    String url = FileUploader.upload(UPLOAD_URL, (File) source);
                    if (TextUtils.isEmpty(url)) {
                        mainHandler.post(() -> view.onSaveFailed("相册上传失败"));
                        // One failed file aborts the whole save, and files already uploaded are
                        // not reported to the server.
                        return;
                    }
                    urls.add(url);
                } else if (source != null) {
                    // Entries that are not files are treated as stored URLs and kept in their
                    // string form.
                    urls.add(source.toString());
                }
            }
            userBase.setUserAlbum(urls);
            mainHandler.post(() -> store(userBase));
        });
    }

    /**
     * Wraps the filled UserBaseBean with fresh device properties in one request; saveProfile calls
     * it once all uploads are done.
     */
    public void store(StorePersonalInfoBean.UserBaseBean userBase) {
        Gson gson = new Gson();
        StorePersonalInfoBean bean = new StorePersonalInfoBean();
        bean.setDeviceProperties(new StorePersonalInfoBean.DevicePropertiesBean()
                .setDeviceParams(AppUtils.getDeviceParams(App.context))
                .setAppId("YOUR_WECHAT_APP_ID")
                .setVersion(AppUtils.getVersion(App.context)));
        bean.setUserBase(userBase);
        String json = gson.toJson(bean);
        Timber.d(TAG + "/saveProfile/requestJson/" + json);
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "http://api.example//interface/sdkData?requestId=10&a=1&b=2";
        builder.method = 1;
        builder.body(AppUtils.encrypt(json, KEY));
        HttpRequest request = builder.timeout(0L, TimeUnit.SECONDS).build();
        HttpClient.with(this).enqueue(request, new Callback2() {
            @Override
            public void onFailure(HttpRequest request) throws IOException {
                Timber.d(TAG + "/saveProfile/onFailure/" + AppUtils.decrypt(request.responseBody, KEY));
                // Unlike loading, a failed save always reports back, with a fixed retry message.
                view.onSaveFailed("保存失败，请稍后重试");
            }

            @Override
            public void onSuccess(HttpRequest request) throws IOException {
                String data = AppUtils.decrypt(request.responseBody, KEY);
                Timber.d(TAG + "/saveProfile/onSuccess/" + data);
                BaseResponse response = gson.fromJson(data, BaseResponse.class);
                // Result code 0 counts as saved. Any other code passes resultInfo to the view, or
                // the raw reply when it did not parse.
                if (response != null && response.getResultCode() == 0) {
                    view.onSaveSuccess();
                } else {
                    view.onSaveFailed(response != null ? response.getResultInfo() : data);
                }
            }
        });
    }
}
