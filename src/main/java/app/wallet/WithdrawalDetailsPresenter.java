/*
 * Loads one page of the current user's withdrawal records for a WithdrawalListView. The page
 * number goes into the encrypted request, which is posted with requestId 32. The same page number
 * is handed back with the parsed list, so the view knows which page arrived. Every failure ends in
 * getDataFail: a failed request, a nonzero code or a missing data object.
 */
package app.wallet;

import app.ui.base.BasePresenter;
import timber.log.Timber;
import app.net.HttpClient;
import app.net.HttpRequest;
import app.net.callback.Callback2;
import app.util2.AppUtils;

import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.model.requestBean.WithdrawalDetailsBean;
import com.elnera.social.miyuan.model.responseBean.WithdrawalDetailsResponse;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class WithdrawalDetailsPresenter extends BasePresenter<WithdrawalListView> {

    /**
     * 加载提现列表
     */
    public void loadWithdrawalDetails(final int currentPage) {
        final Gson gson = new Gson();
        WithdrawalDetailsBean requestBean = new WithdrawalDetailsBean();
        requestBean.setDeviceProperties(new WithdrawalDetailsBean.DevicePropertiesBean().
                setDeviceParams(AppUtils.getDeviceParams(App.context)).setAppId("YOUR_WECHAT_APP_ID").setVersion(AppUtils.getVersion(App.context)));
        WithdrawalDetailsBean.UserWithdrawalRecordBean userWithdrawalRecord = new WithdrawalDetailsBean.UserWithdrawalRecordBean()
                .setUserId(UserInfo.getInstance().getUserId()).setCurrentPage(currentPage);
        requestBean.setUserWithdrawalRecord(userWithdrawalRecord);
        String requestJson = gson.toJson(requestBean);
        Timber.d("/getWithdrawalDetails/requestJson/" + requestJson);
        String requestData = AppUtils.encrypt(requestJson, "YOUR_ENCRYPTION_KEY");
        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "http://api.example//interface/sdkData?requestId=32&a=1&b=2";
        builder.method = 1;
        builder.body(requestData);
        builder.timeout(0L, TimeUnit.SECONDS);
        final HttpRequest request = builder.build();

        Callback2 callback = new Callback2() {
            @Override
            public void onFailure(HttpRequest request) throws IOException {
                // The view is notified first; only then is the decrypted failure body logged.
                view.getDataFail();
                Timber.d("/getWithdrawalDetails/onFailure/" + AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY"));
            }

            @Override
            public void onSuccess(HttpRequest request) throws IOException {
                String responseData = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.d("/getWithdrawalDetails/onSuccess/" + responseData);
                WithdrawalDetailsResponse response = gson.fromJson(responseData, WithdrawalDetailsResponse.class);
                Timber.d("/data: " + response.getData());
                // Both checks are needed. For example, a reply with code 0 but no data object
                // takes the else branch instead of dereferencing null.
                if (response.getResultCode() == 0 && response.getDataBean() != null) {
                    view.showWithdrawalList(response.getDataBean().getWithdrawalList(), currentPage);
                } else {
                    // Toasts the raw decrypted response and then calls getDataFail, so the view
                    // gets both a message and the failure signal.
                    view.showToast(responseData);
                    view.getDataFail();
                }
            }
        };
        // Hands the request to HttpClient bound to this presenter; the reply arrives through the
        // callback above.
        HttpClient.with(WithdrawalDetailsPresenter.this).enqueue(request, callback);
    }

}
