/*
 * Fetches target-user data for a TargetUsersView. A request bean is built for the given type,
 * serialized with Gson, encrypted and sent asynchronously as the request body. The reply arrives
 * through a Callback2, is decrypted with the same key and parsed into GetTargetUsersResponse. The
 * result reaches the view either as loaded data or as a failure.
 */
package app.social;

import app.ui.base.BasePresenter;
import app.ui.base.BasePresenter;

import app.net.HttpRequest;
import app.net.HttpClient;
import app.net.callback.Callback2;

import com.google.gson.Gson;
import com.elnera.social.miyuan.model.responseBean.GetTargetUsersResponse;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import timber.log.Timber;
import app.util2.AppUtils;

public class TargetUsersPresenter extends BasePresenter<TargetUsersView> {
    /**
     * One key serves both directions: it encrypts the request body here and decrypts the response
     * in both callbacks, so changing it affects both.
     */
    private static final String ENCRYPT_KEY = "YOUR_ENCRYPT_KEY";

    public void loadTargetUsers(int type) {
        Gson gson = new Gson();
        Object requestBean = app.mine.changeuser.TargetUsersPresenter.buildTargetUsersBean(type, 2);
        String requestJson = gson.toJson(requestBean);
        Timber.d("c.b0.a.a.b3.z.e" + "/getTargetUsers/requestJson/" + requestJson);
        String requestJsonEncrypt = AppUtils.encrypt(requestJson, ENCRYPT_KEY);
        HttpRequest.HttpRequestBuilder httpRequestBuilder = new HttpRequest.HttpRequestBuilder();
        httpRequestBuilder.url = "http://server.example//interface/sdkData?requestId=17&a=1&b=2";
        httpRequestBuilder.method = 1;
        httpRequestBuilder.body(requestJsonEncrypt);
        HttpRequest request = httpRequestBuilder.timeout(0L, TimeUnit.SECONDS).build();
        Callback2 callback = new Callback2() {
            @Override
            public void onFailure(HttpRequest request) throws IOException {
                // The view is told of the failure first; the body is then decrypted only for
                // logging and is never parsed.
                view.getDataFail();
                String jsonData = AppUtils.decrypt(request.responseBody, ENCRYPT_KEY);
                Timber.d("c.b0.a.a.b3.z.e" + "/getTargetUsers/onFailure/" + jsonData);
            }

            @Override
            public void onSuccess(HttpRequest request) throws IOException {
                String jsonData = AppUtils.decrypt(request.responseBody, ENCRYPT_KEY);
                Timber.d(getTag() + "/getTargetUsers/onSuccess/" + jsonData);
                GetTargetUsersResponse getTargetUsersResponse = gson.fromJson(jsonData, GetTargetUsersResponse.class);
                Timber.d("c.b0.a.a.b3.z.e" + "/data: " + getTargetUsersResponse.getData());
                // Success needs both a result code of 0 and a non-null data bean. Any other code,
                // or 0 with no data, shows the raw decrypted JSON as a toast and then reports
                // failure.
                if (getTargetUsersResponse.getResultCode() == 0 && getTargetUsersResponse.getDataBean() != null) {
                    Timber.d("c.b0.a.a.b3.z.e" + getTargetUsersResponse.getDataBean().toString());
                    view.onTargetUsersLoaded(getTargetUsersResponse.getDataBean());
                } else {
                    view.showToast(jsonData);
                    view.getDataFail();
                }
            }
        };
        // Enqueuing returns at once; the view hears the outcome only later, through one of the two
        // callbacks.
        HttpClient.with(this).enqueue(request, callback);
    }

    public static String getTag() {
        return "e";
    }
}
