/*
 * Handles the reply to the one-key login that ImLoginCallback sends after an IM login error. Both
 * paths hide the loading indicator. Success decrypts the body and parses it with the Gson passed
 * in. With a zero result code and data present, it fills the UserInfo singleton and reports the
 * login to the view.
 */
package app.login;

import app.net.HttpRequest;
import app.net.callback.Callback2;

import com.google.gson.Gson;
import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.model.responseBean.OneKeyLoginResponse;

import java.io.IOException;
import timber.log.Timber;
import app.util2.AppUtils;

public class OneKeyLoginCallback implements Callback2 {
    public final LoginPresenter presenter;
    public final Gson gson;

    public OneKeyLoginCallback(LoginPresenter presenter, Gson gson) {
        this.presenter = presenter;
        this.gson = gson;
    }

    @Override
    public void onFailure(HttpRequest httpRequest) throws IOException {
        presenter.view.hideLoading();
        // Failure only logs the decrypted body; no message reaches the user.
        Timber.d("c.b0.a.a.b3.m.j" + "-oneKeyLogin-onFailure: " + AppUtils.decrypt(httpRequest.responseBody, "YOUR_CRYPTO_KEY"));
    }

    @Override
    public void onSuccess(HttpRequest httpRequest) throws IOException {
        presenter.view.hideLoading();
        String dataString = AppUtils.decrypt(httpRequest.responseBody, "YOUR_CRYPTO_KEY");
        Timber.d("c.b0.a.a.b3.m.j" + "-oneKeyLogin-onSuccess: ");
        OneKeyLoginResponse result = gson.fromJson(dataString, OneKeyLoginResponse.class);
        Timber.d("c.b0.a.a.b3.m.j" + "/data: ");
        // If the code is non-zero or data is null, nothing further happens, and loading has
        // already been hidden.
        if (result.getResultCode() == 0 && result.getDataBean() != null) {
            OneKeyLoginResponse.DataBean dataBean = result.getDataBean();
            UserInfo.getInstance().setUserId(String.valueOf(dataBean.getUserId()));
            UserInfo.getInstance().setUserSig(dataBean.getSinVal());
            UserInfo.getInstance().setToken(dataBean.getToken());
            UserInfo.getInstance().setRegData(result.getDataBean().getRegDate());
            UserInfo.getInstance().setNewUserFlag(result.getDataBean().getNewUserFlag());
            // A userGender of 1 gives "man"; every other value gives "women".
            UserInfo.getInstance().setGender(result.getDataBean().getUserGender() == 1 ? "man" : "women");
            presenter.view.onLoginSuccess(String.valueOf(result.getDataBean().getUserId()), result.getDataBean().getSinVal(), result.getDataBean().getNewUserFlag(), result.getDataBean().isAuth());
        }
    }
}
