/*
 * Loads the current user's sound resources from the server and deletes single entries. Both
 * methods fill a request bean with device properties and the UserInfo user id, serialize it with
 * Gson, encrypt the JSON, and enqueue it with method 1 through HttpClient. Each reply is decrypted
 * and parsed as CheckUserSourceResponse: result code 0 updates the inherited view, while any other
 * code shows the whole decoded reply as a toast. Failures are only logged and never reach the
 * view.
 */
package app.recording;

import app.ui.base.BasePresenter;

import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.model.requestBean.CheckUserSourceBean;
import com.elnera.social.miyuan.model.requestBean.DeleteSourceBean;
import com.elnera.social.miyuan.model.responseBean.CheckUserSourceResponse;

import app.util2.AppUtils;
import timber.log.Timber;
import app.net.HttpClient;
import app.net.HttpRequest;
import app.net.callback.Callback2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ResourcePresenter extends BasePresenter<ResourceListView> {

    /**
     * Asks for resources of type 2, the same type uploadVoiceFile registers recordings under, so
     * uploaded recordings appear in this list.
     */
    public void loadSoundResources() {
        // Declared final so the anonymous callback can reuse the same instance to parse the reply.
        final Gson gson = new Gson();
        CheckUserSourceBean bean = new CheckUserSourceBean();
        bean.setDeviceProperties(new CheckUserSourceBean.DevicePropertiesBean()
                .setDeviceParams(AppUtils.getDeviceParams(App.context))
                .setAppId("YOUR_APP_ID")
                .setVersion(AppUtils.getVersion(App.context)));
        bean.setUserResource(new CheckUserSourceBean.UserResourceBean().setUserId(UserInfo.getInstance().getUserId())
        .setResourceType(2));
        String requestJson = gson.toJson(bean);
        Timber.d("c.b0.a.a.b3.q.h" + "/getSoundResource/requestJson/" + requestJson);
        // The same key decrypts the reply in both callbacks, so a change here must be made in all
        // three places or the reply cannot be parsed.
        String requestJsonEncode = AppUtils.encrypt(requestJson, "YOUR_ENCRYPTION_KEY");
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        // The requestId query value selects the server operation: 16 for this list, 15 for delete
        // and 14 for storing a recording.
        builder.url = "http://api.example//interface/sdkData?requestId=16&a=1&b=2";
        builder.method = 1;
        builder.body(requestJsonEncode);
        HttpRequest request = builder.timeout(0L, TimeUnit.SECONDS).build();
        Callback2 callback = new Callback2() {


            @Override
            public void onFailure(HttpRequest request) throws IOException {
                // Only logs the decoded body; the view gets no message, so the list simply stays
                // as it was.
                String responseJsonDecode = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.d("c.b0.a.a.b3.q.h" + "/getSoundResource/onFailure/" + responseJsonDecode);
            }

            @Override
            public void onSuccess(HttpRequest request) throws IOException {
                String responseJsonDecode = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.d("c.b0.a.a.b3.q.h" + "/getSoundResource/onSuccess/" + responseJsonDecode);
                CheckUserSourceResponse response = gson.fromJson(responseJsonDecode, CheckUserSourceResponse.class);
                Timber.d("c.b0.a.a.b3.q.h" + "/data: " + response.getData());
                // Code 0 pushes the data bean's resource list to the view; any other code shows
                // the raw decoded JSON as a toast.
                if (response.getResultCode() == 0) {
                    CheckUserSourceResponse.DataBean dataBean = response.getDataBean();
                    Timber.d("c.b0.a.a.b3.q.h" + "/bean" + dataBean.toString());
                    //视图更新
                    view.showResourceList(dataBean.getResourceList());
                } else {
                     view.showToast(responseJsonDecode);
                }
            }
        };
        // The request is bound to this presenter through HttpClient.with; results arrive only
        // through the callback above.
        HttpClient.with(this).enqueue(request, callback);
    }

    /**
     * Deletes one resource by wrapping its id in a one-element list, because the request bean
     * carries a list of ids.
     */
    public void deleteResource(CheckUserSourceResponse.DataBean.ResourceListBean item) {

        final Gson gson = new Gson();
        List<Long> resourceIds = new ArrayList<>();
        resourceIds.add(item.getResourceId());
        DeleteSourceBean bean = new DeleteSourceBean();
        bean.setDeviceProperties(new DeleteSourceBean.DevicePropertiesBean()
                .setDeviceParams(AppUtils.getDeviceParams(App.context))
                .setAppId("YOUR_APP_ID")
                .setVersion(AppUtils.getVersion(App.context)));
        bean.setUserResource(new DeleteSourceBean.UserResourceBean().setUserId(UserInfo.getInstance().getUserId())
                .setResourceIds(resourceIds));
        String requestJson = gson.toJson(bean);
        Timber.d("c.b0.a.a.b3.q.h" + "/deleteSource/requestJson/" + requestJson);
        String requestJsonEncode = AppUtils.encrypt(requestJson, "YOUR_ENCRYPTION_KEY");
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        // requestId 15 selects the delete operation on the same endpoint used for listing.
        builder.url = "http://api.example//interface/sdkData?requestId=15&a=1&b=2";
        builder.method = 1;
        builder.body(requestJsonEncode);
        HttpRequest request = builder.timeout(0L, TimeUnit.SECONDS).build();
        Callback2 callback = new Callback2() {


            @Override
            public void onFailure(HttpRequest request) throws IOException {
                // As with loading, a failed delete is only logged and the view is not informed.
                String responseJsonDecode = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.d("c.b0.a.a.b3.q.h" + "/deleteSource/onFailure/" + responseJsonDecode);
            }

            @Override
            public void onSuccess(HttpRequest request) throws IOException {
                String responseJsonDecode = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.d("c.b0.a.a.b3.q.h" + "/deleteSource/onSuccess/" + responseJsonDecode);
                // The delete reply is parsed with the same response class as the list reply.
                CheckUserSourceResponse response = gson.fromJson(responseJsonDecode, CheckUserSourceResponse.class);
                Timber.d("c.b0.a.a.b3.q.h" + "/data: " + response.getData());
                // On code 0 the view is sent null rather than an updated list, so showResourceList
                // must accept null.
                if (response.getResultCode() == 0) {
                    CheckUserSourceResponse.DataBean dataBean = response.getDataBean();
                    Timber.d("c.b0.a.a.b3.q.h" + "/bean" + dataBean.toString());
                    //视图更新
                    view.showResourceList(null);
                } else {
                    view.showToast(responseJsonDecode);
                }
            }
        };
        // Enqueued the same way as the list request, bound to this presenter.
        HttpClient.with(this).enqueue(request, callback);
    }
}
