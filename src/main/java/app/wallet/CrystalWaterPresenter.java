/*
 * Loads one page of the current user's crystal records for a date and hands it to a
 * CrystalWaterView. The request carries device properties plus the user id as provider id, the
 * page as current page and the date as search id. It is serialized with Gson, encrypted and posted
 * with requestId 27. The decrypted reply is parsed into the expenditures response type. Data goes
 * to showCrystalWater along with the page number, and a bad result code and a failed call both end
 * in getDataFail.
 */
package app.wallet;

import app.ui.base.BasePresenter;
import app.util2.AppUtils;
import app.net.HttpClient;
import app.net.HttpRequest;
import app.net.callback.Callback2;
import timber.log.Timber;

import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.model.requestBean.CrystalWaterBean;
import com.elnera.social.miyuan.model.responseBean.CheckDetailsOfExpendituresResponse;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class CrystalWaterPresenter extends BasePresenter<CrystalWaterView> {

    /**
     * 获取觅票流水
     */
    public void getCrystalWater(final int page,String date){
        Gson gson = new Gson();
        CrystalWaterBean request = new CrystalWaterBean();
        request.setDeviceProperties(new CrystalWaterBean.DevicePropertiesBean()
                .setDeviceParams(AppUtils.getDeviceParams(App.context))
                .setAppId("YOUR_WECHAT_APP_ID")
                .setVersion(AppUtils.getVersion(App.context)));
        // The date string is sent unchanged as the search id. page is final so the success
        // callback can pass the same value back to showCrystalWater.
        request.setUserDailyIncomeDetail(new CrystalWaterBean.UserDailyIncomeDetailBean().setProviderId(UserInfo.getInstance().getUserId())
                .setCurrentPage(page)
                .setSearchId(date));
        String requestJson = gson.toJson(request);
        Timber.d("c.b0.a.a.b3.k.l" + "/getCrystalWater/requestJson/" + requestJson);
        //加密请求
        final String encryptRequestJson = AppUtils.encrypt(requestJson, "YOUR_SECRET_KEY");
        HttpRequest.HttpRequestBuilder requestBuilder = new HttpRequest.HttpRequestBuilder();
        requestBuilder.url = "http://api.example//interface/sdkData?requestId=27&a=1&b=2";
        requestBuilder.method = 1;
        requestBuilder.body(encryptRequestJson);
        requestBuilder.timeout(0L, TimeUnit.SECONDS);
        // Despite its name, this variable holds the crystal-record query built above.
        HttpRequest getWithdrawalDetailsRequest = requestBuilder.build();
        HttpClient.with(this)
                .enqueue(getWithdrawalDetailsRequest, new Callback2() {
                    @Override
                    public void onSuccess(HttpRequest request) throws IOException {
                        String dataJson = AppUtils.decrypt(request.responseBody, "YOUR_SECRET_KEY");
                        Timber.d(CrystalWaterPresenter.getTag() + "/getCrystalWater/onSuccess/" + dataJson);
                        CheckDetailsOfExpendituresResponse responseBean = gson.fromJson(dataJson, CheckDetailsOfExpendituresResponse.class);
                        Timber.d("c.b0.a.a.b3.k.l/data: " + responseBean.getData());
                        // Success needs both result code 0 and a non-null data bean. Otherwise the
                        // decrypted JSON is toasted and getDataFail is called, so both failure
                        // routes reach the same view method.
                        if (responseBean.getResultCode() == 0 && responseBean.getDataBean() != null) {
                            view.showCrystalWater(responseBean.getDataBean(),page);
                        } else {
                            view.showToast(dataJson);
                            view.getDataFail();
                        }
                    }

                    @Override
                    public void onFailure(HttpRequest request) throws IOException {
                        // getDataFail runs before decryption, so the view is told even if
                        // decrypting or logging the body throws.
                        view.getDataFail();
                        String dataJson = AppUtils.decrypt(request.responseBody, "YOUR_SECRET_KEY");
                        Timber.d("c.b0.a.a.b3.k.l" + "/getCrystalWater/onFailure/" + dataJson);
                    }
                });
    }

    public static String getTag() {
        return "l";
    }
}
