/*
 * Handles the reply to a store-user-info request for StoreUserInfoPresenter. Both paths hide
 * loading and log the decrypted body. On success the Gson passed in parses the reply. A zero
 * result code sets the UserInfo gender from the view and calls onStoreUserInfoSuccess; any other
 * code shows the server's resultInfo.
 */
package app.login;

import app.net.HttpRequest;
import app.net.callback.Callback2;

import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.model.responseBean.StoreUserInfoResponse;

import java.io.IOException;
import timber.log.Timber;
import app.util2.AppUtils;

public class StoreUserInfoCallback implements Callback2 {
    public final StoreUserInfoPresenter presenter;
    public final Gson gson;

    public StoreUserInfoCallback(StoreUserInfoPresenter presenter, Gson gson) {
        this.presenter = presenter;
        this.gson = gson;
    }

    @Override
    public void onFailure(HttpRequest httpRequest) throws IOException {
        presenter.view.hideLoading();
        String dataString = AppUtils.decrypt(httpRequest.responseBody, "YOUR_CRYPTO_KEY");
        Timber.d(presenter.tag + "/storeUserInfo/onFailure/" + dataString);
    }

    @Override
    public void onSuccess(HttpRequest httpRequest) throws IOException {
        presenter.view.hideLoading();
        String dataString = AppUtils.decrypt(httpRequest.responseBody, "YOUR_CRYPTO_KEY");
        Timber.d(presenter.tag + "/storeUserInfo/onSuccess/" + dataString);
        StoreUserInfoResponse response = gson.fromJson(dataString, StoreUserInfoResponse.class);
        Timber.d(presenter.tag + "/data: " + response.getData());
        if (response.getResultCode() == 0) {
            // Gender comes from the view, not from the reply: 1 gives "man", any other value gives
            // "women".
            UserInfo.getInstance().setGender(presenter.view.getGender() == 1 ? "man" : "women");
            presenter.view.onStoreUserInfoSuccess();
        } else {
            presenter.view.showToast(response.getResultInfo());
        }
    }
}
