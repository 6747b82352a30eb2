/*
 * Fetches three kinds of data for a TargetUsersView: paged user lists filtered by a like type, the
 * current user's profile summary, and the user's information. Every request follows the same path.
 * A request bean is filled with device properties and the current user's id from the UserInfo
 * singleton, serialized with Gson, encrypted with AppUtils.encrypt, and enqueued with a requestId
 * query parameter that picks the operation. The callback decrypts the response body with the same
 * key string and parses it with Gson. On a result code of 0 it hands the data bean to the view;
 * any other code shows the decrypted JSON as a toast.
 */
package app.mine.changeuser;

import app.ui.base.BasePresenter;
import app.util.PreferenceHelper;
import app.util2.AppUtils;
import app.net.HttpClient;
import app.net.HttpRequest;
import app.net.callback.Callback2;
import timber.log.Timber;

import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.model.requestBean.EditPersonalInformationBean;
import com.elnera.social.miyuan.model.requestBean.MineBean;
import com.elnera.social.miyuan.model.requestBean.ReturnTargetUsersBean;
import com.elnera.social.miyuan.model.responseBean.GetTargetUsersResponse;
import com.elnera.social.miyuan.model.responseBean.GetUserInfoResponse;
import com.elnera.social.miyuan.model.responseBean.MineResponse;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Every callback calls methods on the view field inherited from BasePresenter as soon as a reply
 * arrives.
 */
public  class TargetUsersPresenter extends BasePresenter<TargetUsersView> {

    /**
     * Requests one page of users and routes the result by likeType: 1 goes to showTargetUsers, 2
     * to showLikedUsers and 3 to showMatchedUsers. Any other value still sends the request and
     * parses the reply, but no view method is called. curPage is passed through unchanged.
     */
    public  void getTargetUsers(int curPage, int likeType) {
        Gson gson = new Gson();
        // Bean construction is delegated to buildTargetUsersBean, which also reads the current
        // user id from the UserInfo singleton.
        ReturnTargetUsersBean returnTargetUsersBean = buildTargetUsersBean(curPage, likeType);
        String returnTargetUsersJson = gson.toJson(returnTargetUsersBean);
        Timber.d("c.b0.a.a.b3.j.i.i" + "/getTargetUsers/requestJson/" + returnTargetUsersJson);
        // The body sent is the encrypted JSON, not the plain JSON logged above, and the same key
        // string decrypts both the success and the failure bodies below.
        String encryptJson = AppUtils.encrypt(returnTargetUsersJson, "YOUR_SECRET_KEY");
        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder();
        // Only the requestId value differs between the calls in this class: 17 here, 23 for
        // getMineData and 9 for getUserInformation.
        requestBuilder.url = "http://api.example//interface/sdkData?requestId=17&a=1&b=2";
        requestBuilder.method = 1;
        requestBuilder.body(encryptJson);
        requestBuilder.timeout(0L, TimeUnit.SECONDS);
        HttpRequest httpRequest = requestBuilder.build();
        // The reply is delivered only through the Callback2 methods below, and this method itself
        // returns nothing.
        HttpClient.with(this)
                .enqueue(httpRequest, new Callback2() {
                    @Override
                    public void onFailure(HttpRequest request) throws IOException {
                        // A failure is only logged; the view is not told, so no toast appears.
                        String dataJson = AppUtils.decrypt(request.responseBody, "YOUR_SECRET_KEY");
                        Timber.d(TargetUsersPresenter.getTag() + "/getTargetUsers/onFailure/" + dataJson);
                    }
                    @Override
                    public void onSuccess(HttpRequest request) throws IOException {
                        String dataJson = AppUtils.decrypt(request.responseBody, "YOUR_SECRET_KEY");
                        Timber.d(TargetUsersPresenter.getTag() + "/getTargetUsers/onSuccess/" + dataJson);
                        // The Gson instance from the enclosing method is captured by the callback
                        // and reused to parse the decrypted text.
                        GetTargetUsersResponse getTargetUsersResponse = gson.fromJson(dataJson, GetTargetUsersResponse.class);
                        Timber.d("c.b0.a.a.b3.j.i.i/data: " + getTargetUsersResponse.getData());
                        // Only result code 0 counts as success, and the data bean is then used
                        // directly for the log line and the view call.
                        if (getTargetUsersResponse.getResultCode() == 0) {
                            Timber.d("c.b0.a.a.b3.j.i.i" + getTargetUsersResponse.getDataBean().toString());
                            switch (likeType) {
                                case 1:
                                    view.showTargetUsers(getTargetUsersResponse.getDataBean());
                                    break;
                                case 2:
                                    view.showLikedUsers(getTargetUsersResponse.getDataBean());
                                    break;
                                case 3:
                                    view.showMatchedUsers(getTargetUsersResponse.getDataBean());
                                    break;
                            }
                        } else {
                            // For a non-zero code, the whole decrypted response JSON becomes the
                            // toast text.
                            view.showToast(dataJson);
                        }
                    }
                });
    }

    /**
     * Builds the request from device parameters and version read through App.context, a fixed app
     * id, and a user part holding the current user id, page and like type. The setters are
     * chained, so each one returns its own bean. For example, curPage 2 and likeType 3 give a user
     * part with those two values and the signed-in user's id.
     */
    public static ReturnTargetUsersBean buildTargetUsersBean(int curPage, int likeType) {
        ReturnTargetUsersBean returnTargetUsersBean = new ReturnTargetUsersBean();
        ReturnTargetUsersBean.DevicePropertiesBean devicePropertiesBean = new ReturnTargetUsersBean.DevicePropertiesBean();
        returnTargetUsersBean.setDeviceProperties(devicePropertiesBean
                .setDeviceParams(AppUtils.getDeviceParams(App.context))
                .setAppId("YOUR_WECHAT_APP_ID")
                .setVersion(AppUtils.getVersion(App.context)));
        ReturnTargetUsersBean.UserListBean userListBean = new ReturnTargetUsersBean.UserListBean();
        returnTargetUsersBean.setUserList(userListBean
                .setUserId(UserInfo.getInstance().getUserId())
                .setCurPage(curPage)
                .setLikeType(likeType));
        return returnTargetUsersBean;
    }

    /**
     * Fetches the signed-in user's summary with requestId 23. On success it copies the avatar URL,
     * gender and phone into shared state and then updates the view.
     */
    public void getMineData() {
        Gson gson = new Gson();
        MineBean mineBean = new MineBean();
        MineBean.DevicePropertiesBean devicePropertiesBean = new MineBean.DevicePropertiesBean();
        mineBean.setDeviceProperties(devicePropertiesBean
                .setDeviceParams(AppUtils.getDeviceParams(App.context))
                .setAppId("YOUR_WECHAT_APP_ID")
                .setVersion(AppUtils.getVersion(App.context)));
        // The user part carries only the user id; apart from the device properties, nothing else
        // goes into the request.
        MineBean.UserBaseBean userBaseBean = new MineBean.UserBaseBean();
        mineBean.setUserBase(userBaseBean
                .setUserId(UserInfo.getInstance().getUserId()));
        String mineJson = gson.toJson(mineBean);
        Timber.d("c.b0.a.a.b3.j.i.i" + "/getMineData/requestJson/" + mineJson);
        final String encryptJson = AppUtils.encrypt(mineJson, "YOUR_SECRET_KEY");
        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder();
        requestBuilder.url = "http://api.example//interface/sdkData?requestId=23&a=1&b=2";
        requestBuilder.method = 1;
        requestBuilder.body(encryptJson);
        requestBuilder.timeout(0L, TimeUnit.SECONDS);
        HttpRequest httpRequest = requestBuilder.build();
        HttpClient.with(this)
                .enqueue(httpRequest, new Callback2() {
                    @Override
                    public void onFailure(HttpRequest request) throws IOException {
                        String dataJson = AppUtils.decrypt(request.responseBody, "YOUR_SECRET_KEY");
                        Timber.d(TargetUsersPresenter.getTag() + "/getMineData/onFailure/" + dataJson);
                    }
                    @Override
                    public void onSuccess(HttpRequest request) throws IOException {
                        String dataJson = AppUtils.decrypt(request.responseBody, "YOUR_SECRET_KEY");
                        Timber.d(TargetUsersPresenter.getTag() + "/getMineData/onSuccess/" + dataJson);
                        MineResponse mineResponse = gson.fromJson(dataJson, MineResponse.class);
                        Timber.d("c.b0.a.a.b3.j.i.i/data: " + mineResponse.getData());
                        // This path also requires a non-null data bean, because the lines below
                        // dereference it several times.
                        if (mineResponse.getResultCode() == 0 && mineResponse.getDataBean() != null) {
                            Timber.d("c.b0.a.a.b3.j.i.i" + mineResponse.getDataBean().toString());
                            // The avatar URL is written in two places: into preferences under the
                            // key headUrl, and onto the UserInfo singleton on the next line.
                            PreferenceHelper.getInstance(App.context).put("headUrl", mineResponse.getDataBean().getUserBaseInfo().getHeadImgUrl());
                            UserInfo.getInstance().setAvatar(mineResponse.getDataBean().getUserBaseInfo().getHeadImgUrl());
                            // Gender code 1 maps to the string man, and every other value, such as
                            // 0 or 2, maps to women.
                            UserInfo.getInstance().setGender(mineResponse.getDataBean().getUserBaseInfo().getGender() == 1 ? "man" : "women");
                            UserInfo.getInstance().setPhone(mineResponse.getDataBean().getUserBaseInfo().getPhone());
                            // The shared state is updated before the view call, so showMine runs
                            // after the avatar, gender and phone are already set.
                            view.showMine(mineResponse.getDataBean());
                        } else {
                            view.showToast(dataJson);
                        }
                    }
                });
    }

    /**
     * Loads the current user's information with requestId 9. It sends the same device-plus-user-id
     * shape as getMineData and, on result code 0, passes the data bean to showUserInfo.
     */
    public void getUserInformation() {
        Gson gson = new Gson();
        EditPersonalInformationBean editPersonalInformationBean = new EditPersonalInformationBean();
        EditPersonalInformationBean.DevicePropertiesBean devicePropertiesBean = new EditPersonalInformationBean.DevicePropertiesBean();
        editPersonalInformationBean.setDeviceProperties(devicePropertiesBean
                .setDeviceParams(AppUtils.getDeviceParams(App.context))
                .setAppId("YOUR_WECHAT_APP_ID")
                .setVersion(AppUtils.getVersion(App.context)));
        EditPersonalInformationBean.UserBaseBean userBaseBean = new EditPersonalInformationBean.UserBaseBean();
        editPersonalInformationBean.setUserBase(userBaseBean
                .setUserId(UserInfo.getInstance().getUserId()));

        String getUserInformationJson = gson.toJson(editPersonalInformationBean);
        Timber.d("c.b0.a.a.b3.j.i.i" + "/getUserInformation/requestJson/" + getUserInformationJson);
        final String encryptJson = AppUtils.encrypt(getUserInformationJson, "YOUR_SECRET_KEY");
        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder();
        requestBuilder.url = "http://api.example//interface/sdkData?requestId=9&a=1&b=2";
        requestBuilder.method = 1;
        requestBuilder.body(encryptJson);
        requestBuilder.timeout(0L, TimeUnit.SECONDS);
        HttpRequest httpRequest = requestBuilder.build();
        HttpClient.with(this)
                .enqueue(httpRequest, new Callback2() {
                    @Override
                    public void onFailure(HttpRequest request) throws IOException {
                        String dataJson = AppUtils.decrypt(request.responseBody, "YOUR_SECRET_KEY");
                        // This failure log is labelled storeUserInfo, not getUserInformation, so
                        // look for that label when this call fails.
                        Timber.d(TargetUsersPresenter.getTag() + "/storeUserInfo/onFailure/" + dataJson);
                    }
                    @Override
                    public void onSuccess(HttpRequest request) throws IOException {
                        String dataJson = AppUtils.decrypt(request.responseBody, "YOUR_SECRET_KEY");
                        Timber.d(TargetUsersPresenter.getTag() + "/getUserInformation/onSuccess/" + dataJson);
                        GetUserInfoResponse response = gson.fromJson(dataJson, GetUserInfoResponse.class);
                        Timber.d("c.b0.a.a.b3.j.i.i/data: " + response.getData());
                        if (response.getResultCode() == 0) {
                            Timber.d("c.b0.a.a.b3.j.i.i" + response.getDataBean().toString());
                            view.showUserInfo(response.getDataBean());
                        } else {
                            view.showToast(dataJson);
                        }
                    }
                });
    }

    /**
     * Short tag that prefixes the callback log lines; the request-side log lines use a separate
     * fixed prefix string.
     */
    public static String getTag() {
        return "i";
    }
}
