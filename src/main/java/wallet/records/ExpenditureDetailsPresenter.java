/*
 * Fetches one page of the current user's expenditure records and hands it to an
 * ExpenditureDetailsView. A request bean holding device properties and the page query is
 * serialized with Gson, encrypted by AppUtils and sent as the body of a request enqueued on
 * HttpClient. The callback decrypts the reply and parses it into
 * CheckDetailsOfExpendituresResponse. The view field inherited from BasePresenter then receives
 * either the list with its page number or a failure call.
 */
package wallet.records;

import app.net.HttpClient;
import app.net.HttpRequest;
import app.net.callback.Callback2;
import app.ui.base.BasePresenter;
import app.util2.AppUtils;
import timber.log.Timber;

import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.model.requestBean.DetailsOfExpendituresBean;
import com.elnera.social.miyuan.model.responseBean.CheckDetailsOfExpendituresResponse;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class ExpenditureDetailsPresenter extends BasePresenter<ExpenditureDetailsView> {

    /**
     * currentPage is final so the callback can pass it back unchanged to showExpenditureDetails;
     * searchId is forwarded as given.
     */
    public void requestExpenditureDetails(final int currentPage, String searchId) {
        // The same Gson instance is captured by the callback and also parses the response.
        final Gson gson = new Gson();
        DetailsOfExpendituresBean detailsOfExpendituresBean = new DetailsOfExpendituresBean();
        detailsOfExpendituresBean.setDeviceProperties(new DetailsOfExpendituresBean.DevicePropertiesBean()
                .setDeviceParams(AppUtils.getDeviceParams(App.context))
                .setAppId("YOUR_WECHAT_APP_ID")
                .setVersion(AppUtils.getVersion(App.context)));
        detailsOfExpendituresBean.setUserDailyIncomeDetail(new DetailsOfExpendituresBean.UserDailyIncomeDetailBean()
                .setUserId(UserInfo.getInstance().getUserId())
                .setCurrentPage(currentPage)
                .setSearchId(searchId));
        String json = gson.toJson(detailsOfExpendituresBean);
        Timber.d("/checkDetailsOfExpenditures/requestJson/" + json);
        // The body is sent encrypted, and both callbacks decrypt the reply with the same key
        // before reading it.
        String encrypt = AppUtils.encrypt(json, "YOUR_ENCRYPTION_KEY");

        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "http://api.example//interface/sdkData?requestId=27&a=1&b=2";
        builder.method = 1;
        builder.body(encrypt);
        builder.timeout(0L, TimeUnit.SECONDS);
        HttpRequest request = builder.build();

        Callback2 callback = new Callback2() {
            @Override
            public void onFailure(HttpRequest request) throws IOException {
                // 失败
                view.getDataFail();
                String s = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.d("/checkDetailsOfExpenditures/onFailure/" + s);
            }

            @Override
            public void onSuccess(HttpRequest request) throws IOException {
                // 成功
                String s = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.d("/checkDetailsOfExpenditures/onSuccess/" + s);
                CheckDetailsOfExpendituresResponse response = gson.fromJson(s, CheckDetailsOfExpendituresResponse.class);
                Timber.d("/data: " + response.getData());
                // A result code of 0 means success; any other code shows the server's resultInfo
                // as a toast before getDataFail is called.
                if (response.getResultCode() == 0) {
                    // getData() is only logged; the record list itself is read through
                    // getDataBean().
                    view.showExpenditureDetails(response.getDataBean().getDisburseDetailList(), currentPage);
                } else {
                    // 失败
                    view.showToast(response.getResultInfo());
                    view.getDataFail();
                }
            }
        };
        // The request is handed to an HttpClient obtained for this presenter, and results reach
        // the view only through the callback above.
        HttpClient httpClient = HttpClient.with(this);
        httpClient.enqueue(request
                , callback);
    }
}
