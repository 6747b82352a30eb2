/*
 * Requests one page of the recommended-moments feed and hands the result to a RecommendView. The
 * caller's id, page index, paging tag, gender code and target user id go into a UserMomentBean
 * with device properties. That bean is serialized with Gson, encrypted, and posted with requestId
 * 39. The reply is decrypted with the same key and parsed as RecommendResponse. RefreshListener
 * calls it with page 1 and an empty tag, while LoadMoreListener passes the last moment's id as the
 * tag.
 */
package app.message.send;

import app.ui.base.BasePresenter;

import app.util2.AppUtils;
import app.net.HttpClient;
import app.net.HttpRequest;
import app.net.HttpClient;
import app.net.callback.Callback2;
import timber.log.Timber;
import com.blankj.utilcode.util.GsonUtils;

import com.google.gson.Gson;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.model.requestBean.BaseBean;
import com.elnera.social.miyuan.model.requestBean.UserMomentBean;
import com.elnera.social.miyuan.model.responseBean.RecommendResponse;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class RecommendPresenter extends BasePresenter<RecommendView> {
    /**
     * Log tag used by the failure callback.
     */
    public static String getTag(){
        return "i";
    }

    public void requestRecommendList(String userId, final int pageIndex, String tag, int gender, String toUserId) {
        HttpClient httpClient = HttpClient.with(this);
        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder();
        requestBuilder.url = "http://api.app.example//interface/sdkData?requestId=39&a=1&b=2";
        requestBuilder.method = 1;

        UserMomentBean userMomentBean = new UserMomentBean();
        BaseBean.DevicePropertiesBean propertiesBean = new BaseBean.DevicePropertiesBean();
        userMomentBean.setDeviceProperties(propertiesBean.setDeviceParams(AppUtils.getDeviceParams(App.context)).setAppId("YOUR_WECHAT_APP_ID").setVersion(AppUtils.getVersionName(App.context)));
        // This five-argument Data carries the paging fields, unlike the three-argument form
        // MomentPresenter uses for single-moment requests.
        UserMomentBean.Data data = new UserMomentBean.Data(userId, pageIndex, tag, gender, toUserId);
        userMomentBean.setUserMoment(data);
        String requestJson = new Gson().toJson(userMomentBean);
        Timber.d("getDynamicDate-------------------"+requestJson);
        requestBuilder.body(AppUtils.encrypt(requestJson, "YOUR_ENCRYPTION_KEY"));
        requestBuilder.timeout(0L, TimeUnit.SECONDS);
        HttpRequest request = new HttpRequest(requestBuilder);

        httpClient.enqueue(request, new Callback2() {
            @Override
            public void onFailure(HttpRequest request) throws IOException {

                Timber.tag(RecommendPresenter.getTag()).d("===============");
                view.showLoadError();
            }

            @Override
            public void onSuccess(HttpRequest request) throws IOException {
                String decryStr = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.d("getDynamicDate--Success"+decryStr);
                RecommendResponse response = GsonUtils.fromJson(decryStr, RecommendResponse.class);
                Timber.i("data: " + response.getData());
                // Transport failures and non-zero result codes both end in showLoadError, so the
                // view cannot tell them apart.
                if (response.getResultCode() == 0) {
                    view.showMomentList(response.getDataBean().getMomentList());
                } else {
                    view.showLoadError();
                }
            }
        });
    }
}
