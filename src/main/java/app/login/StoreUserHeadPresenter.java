/*
 * Saves a user's head image URL on the server and, once the server accepts it, records it locally.
 * storeUserHead builds a request from device properties, the UserInfo user id and the URL, then
 * encrypts and posts it; UploadHeadTask calls it after a file upload. On a zero result code the
 * URL goes into the ProfileManager user model, preferences under "headUrl" and the UserInfo
 * avatar, and then the view's onHeadStored runs. Any other code shows the server's resultInfo.
 */
package app.login;

import app.ui.base.BasePresenter;
import app.util.PreferenceHelper;

import app.net.HttpRequest;
import app.net.HttpClient;
import app.net.callback.Callback2;

import com.google.gson.Gson;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.login.UserModel;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.model.requestBean.StoreUserHeadBean;
import com.elnera.social.miyuan.model.responseBean.StoreUserHeadResponse;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import timber.log.Timber;
import app.util2.AppUtils;

public class StoreUserHeadPresenter extends BasePresenter<HeadView> {

    /**
     * The simple class name, used as a log prefix here and by UploadHeadTask.
     */
    public final String tag = StoreUserHeadPresenter.class.getSimpleName();


    /**
     * 存储头像URL
     *
     * @param headImgUrl 头像URL
     */
    public void storeUserHead(final String headImgUrl) {
        // Declared final so the anonymous callback can parse the reply with it.
        final Gson gson = new Gson();
        StoreUserHeadBean requestBean = new StoreUserHeadBean();
        requestBean.setDeviceProperties((new StoreUserHeadBean.DevicePropertiesBean()).setDeviceParams(AppUtils.getDeviceParams(App.context)).setAppId("YOUR_WECHAT_APP_ID").setVersion(AppUtils.getVersionName(App.context)));
        // The user id is read from the UserInfo singleton at call time, so a login must have set
        // it first.
        requestBean.setUserBase((new StoreUserHeadBean.UserBaseBean()).setUserId(UserInfo.getInstance().getUserId()).setHeadImgUrl(headImgUrl));
        String jsonString = gson.toJson(requestBean);

        Timber.d(this.tag + "/storeUserHead/requestJson" + jsonString);
        jsonString = AppUtils.encrypt(jsonString, "YOUR_CRYPTO_KEY");

        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "https://api.example//interface/sdkData?requestId=6&a=1&b=2";
        builder.method = 1;
        builder.body(jsonString);
        builder.timeout(0L, TimeUnit.SECONDS);

        HttpRequest request = new HttpRequest(builder);
        Callback2 callback = new Callback2() {
            @Override
            public void onFailure(HttpRequest httpRequest) throws IOException {
                String dataString = AppUtils.decrypt(httpRequest.responseBody, "YOUR_CRYPTO_KEY");
                Timber.d(tag + "/storeUserHead/onFailure/" + dataString);
                // On failure a fixed string resource is shown, not the server's message, and
                // loading is then hidden.
                view.showToast(R.string.store_user_head_failed);
                view.hideLoading();
            }

            @Override
            public void onSuccess(HttpRequest httpRequest) throws IOException {
                // Loading is hidden before the result code is checked, so both outcomes below
                // leave it hidden.
                view.hideLoading();
                String dataString = AppUtils.decrypt(httpRequest.responseBody, "YOUR_CRYPTO_KEY");
                Timber.d(tag + "/storeUserHead/onSuccess/" + dataString);
                StoreUserHeadResponse response = gson.fromJson(dataString, StoreUserHeadResponse.class);
                Timber.d(StoreUserHeadPresenter.this.tag + "/data: " + response.getData());
                if (response.getResultCode() == 0) {
                    // The existing user model is changed in place and set again; before the first
                    // IM login (a new user's profile steps) there is none yet.
                    UserModel userModel = ProfileManager.getInstance().getUserModel();
                    if (userModel != null) userModel.userHead = headImgUrl;
                    ProfileManager.getInstance().setUserModel(userModel);
                    // Auto login is turned on only once the head URL has been stored.
                    UserInfo.getInstance().setAutoLogin(true);
                    PreferenceHelper.getInstance(App.context).put("headUrl", headImgUrl);
                    UserInfo.getInstance().setAvatar(headImgUrl);
                    view.onHeadStored();
                } else {
                    view.showToast(response.getResultInfo());
                }
            }
        };
        HttpClient.with(this).enqueue(request, callback);
    }

}
