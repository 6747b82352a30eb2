/*
 * Loads one page of the current user's recharge history and passes it to a RechargeDetailsView. It
 * follows the same path as the expenditure request. A Gson-serialized bean with device properties,
 * the user id and the page number is encrypted into the body of a request enqueued on HttpClient.
 * The decrypted reply is parsed into CheckRechargeDetailResponse, and the view gets either the
 * records with their page or a failure call plus a toast.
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
import com.elnera.social.miyuan.model.requestBean.DetailsOfRechargesBean;
import com.elnera.social.miyuan.model.responseBean.CheckRechargeDetailResponse;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class RechargeDetailsPresenter extends BasePresenter<RechargeDetailsView> {

    /**
     * Only the user id and currentPage are sent, with no search id; currentPage is final so the
     * callback can echo it back to showRechargeRecords.
     */
    public void requestRechargeDetails(final int currentPage) {
        final Gson gson = new Gson();
        DetailsOfRechargesBean detailsOfRechargesBean = new DetailsOfRechargesBean();
        detailsOfRechargesBean.setDeviceProperties(new DetailsOfRechargesBean.DevicePropertiesBean()
                .setDeviceParams(AppUtils.getDeviceParams(App.context))
                .setAppId("YOUR_WECHAT_APP_ID")
                .setVersion(AppUtils.getVersion(App.context)));
        // The paging query travels in the bean's UserMoment part.
        detailsOfRechargesBean.setUserMoment(new DetailsOfRechargesBean.UserMomentBean()
                .setUserId(UserInfo.getInstance().getUserId())
                .setCurrentPage(currentPage));
        String json = gson.toJson(detailsOfRechargesBean);
        Timber.d("/checkDetailsOfRecharges/requestJson/" + json);
        String encrypt = AppUtils.encrypt(json, "YOUR_ENCRYPTION_KEY");

        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url = "http://api.example//interface/sdkData?requestId=28&a=1&b=2";
        builder.method = 1;
        builder.body(encrypt);
        builder.timeout(0L, TimeUnit.SECONDS);
        HttpRequest request = builder.build();

        Callback2 callback = new Callback2() {
            @Override
            public void onFailure(HttpRequest request) throws IOException {
                // 失败
                view.getDataFail();
                // A transport failure calls getDataFail first, then shows the fixed 获取数据失败 toast.
                view.showToast("获取数据失败");
                String s = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.d("/checkDetailsOfRecharges/onFailure/" + s);
            }

            @Override
            public void onSuccess(HttpRequest request) throws IOException {
                // 成功
                String s = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
                Timber.d("/checkDetailsOfRecharges/onSuccess/" + s);
                CheckRechargeDetailResponse response = gson.fromJson(s, CheckRechargeDetailResponse.class);
                Timber.d("/data: " + response.getData());
                // Result code 0 delivers the list and its page. Any other code calls getDataFail
                // and then toasts the server's resultInfo, which is the reverse order of the
                // expenditure presenter.
                if (response.getResultCode() == 0) {
                    view.showRechargeRecords(response.getDataBean().getRechargeRecordList(), currentPage);
                } else {
                    // 失败
                    view.getDataFail();
                    view.showToast(response.getResultInfo());
                }
            }
        };
        // The client is obtained for this presenter, and the view hears back only through the
        // callback.
        HttpClient httpClient = HttpClient.with(this);
        httpClient.enqueue(request
                , callback);
    }
}
