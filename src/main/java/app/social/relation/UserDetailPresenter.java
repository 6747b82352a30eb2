/*
 * Sends the profile page's relation requests (like, unlike, blacklist add and remove, user detail,
 * dial parameters) and routes each answer to the attached UserDetailView. Every method runs the
 * same pipeline: build a request bean with device properties and the current user's id, serialize
 * it with Gson, encrypt it with SECRET_KEY, send it through HttpClient with method 1, then
 * decrypt, parse and branch on the result code in a Callback2. The two static builders supply the
 * add and delete beans. addLike and addToBlacklist share one request id, and removeLike and
 * removeFromBlacklist share another; likeType tells them apart. The callbacks call the inherited
 * view field with no null check.
 */
package app.social.relation;

import app.net.HttpClient;
import app.net.HttpRequest;
import app.net.callback.Callback2;
import timber.log.Timber;
import app.ui.base.BasePresenter;
import app.util2.AppUtils;

import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.model.requestBean.AddTargetUserBean;
import com.elnera.social.miyuan.model.requestBean.DeleteTargetUserBean;
import com.elnera.social.miyuan.model.requestBean.DialBean;
import com.elnera.social.miyuan.model.requestBean.UserDetailBean;
import com.elnera.social.miyuan.model.responseBean.BaseResponse;
import com.elnera.social.miyuan.model.responseBean.DiallingResponse;
import com.elnera.social.miyuan.model.responseBean.GetTargetUsersResponse;
import com.elnera.social.miyuan.model.responseBean.UserDetailResponse;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Presenter for relation actions: blacklist, likes, user detail and dial parameters.
 */
public class UserDetailPresenter extends BasePresenter<UserDetailView> {

    /**
     * One key serves both directions in this class: every request body is encrypted with it and
     * every response body is decrypted with it, so it must match what the other side uses for
     * both.
     */
    private static final String SECRET_KEY = "YOUR_SECRET_KEY";

    /**
     * Sends a delete bean with likeType 1 to the same request id that removeFromBlacklist uses. On
     * result code 0 the view switches to the not-liked state; on any other code the whole
     * decrypted JSON is toasted.
     */
    public  void removeLike(final long targetUserId) {
        final Gson gson = new Gson();

        String json = gson.toJson(buildDeleteTargetUserBean(targetUserId, 1));

        // Shares the deleteBlackUser log tag with removeFromBlacklist, so the two calls are told
        // apart in the log only by the likeType inside the logged JSON.
        Timber.d("c.b0.a.a.b3.f.y" + "/deleteBlackUser/requestJson/" + json);
        String encryptedData = AppUtils.encrypt(json, SECRET_KEY);
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "http://api.example//interface/sdkData?requestId=19&a=1&b=2";
        builder.method = 1;
        builder.body(encryptedData);
        HttpRequest request = builder.timeout(0L, TimeUnit.SECONDS).build();
        // The method returns nothing. Its outcome reaches the UI only through the view calls made
        // inside the callbacks below.
        HttpClient httpClient = HttpClient.with(this);
        Callback2 callBack2 = new Callback2() {
            @Override
            public void onFailure(HttpRequest r) throws IOException {
                // On failure the decrypted body is only logged. The view is neither told nor
                // toasted, so the UI keeps its current like state.
                String decrypt = AppUtils.decrypt(r.responseBody, SECRET_KEY);
                Timber.d(logTag() + "/deleteBlackUser/onFailure/" + decrypt);
            }

            @Override
            public void onSuccess(HttpRequest r) throws IOException {
                String resultJson = AppUtils.decrypt(r.responseBody, SECRET_KEY);
                Timber.d(logTag() + "/deleteBlackUser/onSuccess/" + resultJson);
                // The result is held as a BaseResponse, and only getData and getResultCode are
                // read from it. The decrypted text must be a JSON object: Gson returns null for
                // empty input, and the next line would then throw.
                BaseResponse response = gson.fromJson(resultJson, GetTargetUsersResponse.class);

                Timber.d("c.b0.a.a.b3.f.y/data: " + response.getData());
                // Result code 0 is the only success. Any other code shows the raw decrypted JSON
                // as the toast text, not a message field.
                if (response.getResultCode() == 0) {
                    view.showNotLiked();
                } else {
                    view.showToast(resultJson);
                }
            }
        };
        httpClient.enqueue(request, callBack2);
    }

    /**
     * Same request id and bean shape as removeLike, but with likeType 4. On success it toasts a
     * fixed confirmation and removes the user from C2CChatManagerKit's blacklist.
     */
    public  void removeFromBlacklist(final long targetUserId) {
        final Gson gson = new Gson();

        String json = gson.toJson(buildDeleteTargetUserBean(targetUserId, 4));

        Timber.d("c.b0.a.a.b3.f.y" + "/deleteBlackUser/requestJson/" + json);
        String encryptedData = AppUtils.encrypt(json, SECRET_KEY);
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "http://api.example//interface/sdkData?requestId=19&a=1&b=2";
        builder.method = 1;
        builder.body(encryptedData);
        HttpRequest request = builder.timeout(0L, TimeUnit.SECONDS).build();
        HttpClient httpClient = HttpClient.with(this);
        Callback2 callBack2 = new Callback2() {
            @Override
            public void onFailure(HttpRequest r) throws IOException {
                String decrypt = AppUtils.decrypt(r.responseBody, SECRET_KEY);
                Timber.d(logTag() + "/deleteBlackUser/onFailure/" + decrypt);
            }

            @Override
            public void onSuccess(HttpRequest r) throws IOException {
                String resultJson = AppUtils.decrypt(r.responseBody, SECRET_KEY);
                Timber.d(logTag() + "/deleteBlackUser/onSuccess/" + resultJson);
                BaseResponse response = gson.fromJson(resultJson, GetTargetUsersResponse.class);

                Timber.d("c.b0.a.a.b3.f.y/data: " + response.getData());
                if (response.getResultCode() == 0) {
                    // The server is updated first. The local IM blacklist is changed only after
                    // result code 0, so a rejected request leaves both unchanged.
                    view.showToast("已成功从黑名单中移除");
                    // The long id is turned into its decimal string, e.g. 10023 becomes "10023".
                    // This is the same key addToBlacklist passes to addBlack, so an add and a
                    // later remove refer to the same entry.
                    C2CChatManagerKit.getInstance().deleteBlack(String.valueOf(targetUserId));
                } else {
                    view.showToast(resultJson);
                }
            }
        };
        httpClient.enqueue(request, callBack2);
    }

    /**
     * Sends an add bean with likeType 4 to the request id that addLike shares. On success it only
     * mirrors the change into C2CChatManagerKit and shows nothing to the user; any other code
     * toasts the raw response.
     */
    public  void addToBlacklist(final long targetUserId) {
        final Gson gson = new Gson();

        String json = gson.toJson(buildAddTargetUserBean(targetUserId, 4));

        Timber.d("c.b0.a.a.b3.f.y" + "/addBlacklist/requestJson/" + json);
        String encryptedData = AppUtils.encrypt(json, SECRET_KEY);
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "http://api.example//interface/sdkData?requestId=18&a=1&b=2";
        builder.method = 1;
        builder.body(encryptedData);
        HttpRequest request = builder.timeout(0L, TimeUnit.SECONDS).build();
        HttpClient httpClient = HttpClient.with(this);
        Callback2 callBack2 = new Callback2() {
            @Override
            public void onFailure(HttpRequest r) throws IOException {
                String decrypt = AppUtils.decrypt(r.responseBody, SECRET_KEY);
                Timber.d(logTag() + "/addBlacklist/onFailure/" + decrypt);
            }

            @Override
            public void onSuccess(HttpRequest r) throws IOException {
                String resultJson = AppUtils.decrypt(r.responseBody, SECRET_KEY);
                Timber.d(logTag() + "/addBlacklist/onSuccess/" + resultJson);
                BaseResponse response = gson.fromJson(resultJson, GetTargetUsersResponse.class);

                Timber.d("c.b0.a.a.b3.f.y/data: " + response.getData());
                if (response.getResultCode() == 0) {
                    C2CChatManagerKit.getInstance().addBlack(String.valueOf(targetUserId));
                } else {
                    view.showToast(resultJson);
                }
            }
        };
        httpClient.enqueue(request, callBack2);
    }

    /**
     * Sends an add bean with likeType 1. Unlike the other three relation calls, it parses into
     * plain BaseResponse and logs the whole response object rather than getData.
     */
    public  void addLike(final long targetUserId) {
        final Gson gson = new Gson();

        String json = gson.toJson(buildAddTargetUserBean(targetUserId, 1));

        Timber.d("c.b0.a.a.b3.f.y" + "/addLike/requestJson/" + json);
        String encryptedData = AppUtils.encrypt(json, SECRET_KEY);
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "http://api.example//interface/sdkData?requestId=18&a=1&b=2";
        builder.method = 1;
        builder.body(encryptedData);
        HttpRequest request = builder.timeout(0L, TimeUnit.SECONDS).build();
        HttpClient httpClient = HttpClient.with(this);
        Callback2 callBack2 = new Callback2() {
            @Override
            public void onFailure(HttpRequest r) throws IOException {
                String decrypt = AppUtils.decrypt(r.responseBody, SECRET_KEY);
                Timber.d(logTag() + "/addLike/onFailure/" + decrypt);
            }

            @Override
            public void onSuccess(HttpRequest r) throws IOException {
                String resultJson = AppUtils.decrypt(r.responseBody, SECRET_KEY);
                Timber.d(logTag() + "/addLike/onSuccess/" + resultJson);
                BaseResponse response = gson.fromJson(resultJson, BaseResponse.class);

                Timber.d("c.b0.a.a.b3.f.y" + "/data: " + response);
                if (response.getResultCode() == 0) {
                    // Only result code 0 flips the view to liked. On a failure callback the view
                    // is left as it was.
                    view.showLiked();
                } else {
                    view.showToast(resultJson);
                }
            }
        };
        httpClient.enqueue(request, callBack2);
    }

    /**
     * Builds its own UserDetailBean instead of using the static builders. The bean carries device
     * properties plus the user and target ids, and no likeType. On result code 0 it hands the
     * parsed data bean to showUserDetail.
     */
    public void getUserDetail(final long targetUserId) {
        final Gson gson = new Gson();

        UserDetailBean userDetailBean = new UserDetailBean();
        UserDetailBean.DevicePropertiesBean devicePropertiesBean = new UserDetailBean.DevicePropertiesBean();
        devicePropertiesBean.setDeviceParams(AppUtils.getDeviceParams(App.context))
                .setAppId("YOUR_APP_ID")
                .setVersion(AppUtils.getVersion(App.context));
        userDetailBean.setDeviceProperties(devicePropertiesBean);
        UserDetailBean.UserLikeBean userLikeBean = new UserDetailBean.UserLikeBean();
        // The sender id is read from the UserInfo singleton at call time, so it follows whichever
        // user is logged in when the call is made. The target id is the long argument.
        userLikeBean.setUserId(UserInfo.getInstance().getUserId())
                .setTargetUserId(targetUserId);
        userDetailBean.setUserLike(userLikeBean);
        String json = gson.toJson(userDetailBean);

        Timber.d("c.b0.a.a.b3.f.y" + "/getUserDetail/requestJson/" + json);
        String encryptedData = AppUtils.encrypt(json, SECRET_KEY);
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "http://api.example//interface/sdkData?requestId=22&a=1&b=2";
        builder.method = 1;
        builder.body(encryptedData);
        HttpRequest request = builder.timeout(0L, TimeUnit.SECONDS).build();
        HttpClient httpClient = HttpClient.with(this);
        Callback2 callBack2 = new Callback2() {
            @Override
            public void onFailure(HttpRequest r) throws IOException {
                String decrypt = AppUtils.decrypt(r.responseBody, SECRET_KEY);
                Timber.d(logTag() + "/getUserDetail/onFailure/" + decrypt);
            }

            @Override
            public void onSuccess(HttpRequest r) throws IOException {
                String resultJson = AppUtils.decrypt(r.responseBody, SECRET_KEY);
                Timber.d(logTag() + "/getUserDetail/onSuccess/" + resultJson);
                UserDetailResponse response = gson.fromJson(resultJson, UserDetailResponse.class);

                Timber.d("c.b0.a.a.b3.f.y/data: " + response.getData());
                if (response.getResultCode() == 0) {
                    // getDataBean is handed on without the null check that getDialParams applies
                    // before startVideoCall.
                    view.showUserDetail(response.getDataBean());
                } else {
                    view.showToast(resultJson);
                }
            }
        };
        httpClient.enqueue(request, callBack2);
    }

    /**
     * Shows loading first, then asks for call parameters for toUserId with the given type. Both
     * callbacks hide the indicator as their first step, so either reply closes the indicator that
     * this call opened.
     */
    public void getDialParams(final String toUserId, final int type) {
        view.showLoading();
        final Gson gson = new Gson();

        DialBean dialBean = new DialBean();
        // Unlike the other beans in this class, no device params are set here, only the app id and
        // the version.
        DialBean.DevicePropertiesBean devicePropertiesBean = new DialBean.DevicePropertiesBean();
        devicePropertiesBean
                .setAppId("YOUR_APP_ID")
                .setVersion(AppUtils.getVersion(App.context));
        dialBean.setDeviceProperties(devicePropertiesBean);
        DialBean.SendIMBean userLikeBean = new DialBean.SendIMBean();
        // The sender is the current user. Here toUserId is a String passed on unchanged, whereas
        // the other methods take a long target id.
        userLikeBean.setFormUserId(UserInfo.getInstance().getUserId())
                .setToUserId(toUserId)
                .setType(type);
        dialBean.setSendIM(userLikeBean);
        String json = gson.toJson(dialBean);

        Timber.d("c.b0.a.a.b3.f.y" + "/getDialParams/requestJson/" + json);
        String encryptedData = AppUtils.encrypt(json, SECRET_KEY);
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        // This request goes to a different path under im, with its own request id, unlike every
        // other call in this class.
        builder.url = "http://api.example//im/interface/sdkData?requestId=10&a=1&b=2";
        builder.method = 1;
        builder.body(encryptedData);
        HttpRequest request = builder.timeout(0L, TimeUnit.SECONDS).build();
        HttpClient httpClient = HttpClient.with(this);
        Callback2 callBack2 = new Callback2() {
            @Override
            public void onFailure(HttpRequest r) throws IOException {
                // The indicator is hidden before decrypting, so an exception from decrypt cannot
                // leave it showing.
                view.hideLoading();

                String decrypt = AppUtils.decrypt(r.responseBody, SECRET_KEY);
                Timber.d("c.b0.a.a.b3.f.y" + "/getDialParams/onFailure/" + decrypt);
            }

            @Override
            public void onSuccess(HttpRequest r) throws IOException {
                view.hideLoading();

                String resultJson = AppUtils.decrypt(r.responseBody, SECRET_KEY);
                Timber.d("c.b0.a.a.b3.f.y" + "/getDialParams/onSuccess/" + resultJson);
                DiallingResponse response = gson.fromJson(resultJson, DiallingResponse.class);

                Timber.d("c.b0.a.a.b3.f.y" + "/data: " + response.getData());
                // The branches are checked in order. Code 0 with data starts the call and passes
                // type back as requestType. Code 10 opens the recharge dialog, and code 13 shows
                // the video call tip. Everything else falls through to the toast, including code 0
                // with null data.
                if (response.getResultCode() == 0 && response.getDataBean() != null) {
                    Timber.d("c.b0.a.a.b3.f.y" + response.getDataBean().toString());
                        view.startVideoCall(response.getDataBean(),type);
                } else if (response.getResultCode() == 10){
                    view.showRechargeDialog();
                } else if (response.getResultCode() == 13){
                    view.showVideoCallTip();
                } else {
                    // This fallback toasts getResultInfo rather than the raw JSON used by the
                    // other methods.
                    view.showToast(response.getResultInfo());
                }
            }
        };
        httpClient.enqueue(request, callBack2);
    }

    /**
     * Returns a fresh bean per call and sends nothing itself. It fills the device params, app id
     * and version from App.context, plus the current user id, the target id and likeType. Because
     * it is static, it needs App.context and UserInfo to be ready before it is called.
     */
    public static AddTargetUserBean buildAddTargetUserBean(long targetUserId, int likeType) {
        AddTargetUserBean addTargetUserBean = new AddTargetUserBean();
        AddTargetUserBean.DevicePropertiesBean devicePropertiesBean = new AddTargetUserBean.DevicePropertiesBean();
        devicePropertiesBean.setDeviceParams(AppUtils.getDeviceParams(App.context))
                .setAppId("YOUR_APP_ID")
                .setVersion(AppUtils.getVersion(App.context));
        addTargetUserBean.setDeviceProperties(devicePropertiesBean);
        AddTargetUserBean.UserLikeBean userLikeBean = new AddTargetUserBean.UserLikeBean();
        userLikeBean.setUserId(UserInfo.getInstance().getUserId())
                .setTargetUserId(targetUserId)
                .setLikeType(likeType);
        addTargetUserBean.setUserLike(userLikeBean);
        return addTargetUserBean;
    }

    /**
     * Mirrors buildAddTargetUserBean for DeleteTargetUserBean. The two types expose the same
     * setters but are separate classes, so each needs its own builder; a change to one field list
     * must be made in both.
     */
    public static DeleteTargetUserBean buildDeleteTargetUserBean(long targetUserId, int likeType) {
        DeleteTargetUserBean deleteTargetUserBean = new DeleteTargetUserBean();
        DeleteTargetUserBean.DevicePropertiesBean devicePropertiesBean = new DeleteTargetUserBean.DevicePropertiesBean();
        devicePropertiesBean.setDeviceParams(AppUtils.getDeviceParams(App.context))
                .setAppId("YOUR_APP_ID")
                .setVersion(AppUtils.getVersion(App.context));
        deleteTargetUserBean.setDeviceProperties(devicePropertiesBean);
        DeleteTargetUserBean.UserLikeBean userLikeBean = new DeleteTargetUserBean.UserLikeBean();
        userLikeBean.setUserId(UserInfo.getInstance().getUserId())
                .setTargetUserId(targetUserId)
                .setLikeType(likeType);
        deleteTargetUserBean.setUserLike(userLikeBean);
        return deleteTargetUserBean;
    }

    /**
     * Prefixes only the callback log lines. The request and data lines use the longer literal
     * prefix instead, so filtering the log by one tag misses the other lines.
     */
    public static String logTag() {
        return "y";
    }

}
