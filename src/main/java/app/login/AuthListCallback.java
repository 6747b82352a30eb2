/*
 * Handles the reply to a user-auth-list request for an AuthPresenter. On success it decrypts the
 * body, parses it with fastjson, and then either sends the user to registration or shows a toast.
 * Failure only writes a log line.
 */
package app.login;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import app.net.HttpRequest;
import app.net.callback.Callback2;

import java.io.IOException;
import timber.log.Timber;
import app.util2.AppUtils;

public class AuthListCallback implements Callback2 {
    public final AuthPresenter presenter;

    public AuthListCallback(AuthPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(HttpRequest httpRequest) throws IOException {
        Timber.d(presenter.tag + "/getUserAuthList/onFailure/");
    }

    @Override
    public void onSuccess(HttpRequest httpRequest) throws IOException {
        String dataString = AppUtils.decrypt(httpRequest.responseBody, "YOUR_CRYPTO_KEY");
        JSONObject jsonObject = JSON.parseObject(dataString);
        // The data field is parsed from its own string, so data is null when that field is absent.
        int resultCode = (int) jsonObject.get("resultCode");
        JSONObject data = JSON.parseObject(jsonObject.getString("data"));
        if (data != null && resultCode == 0) {
            boolean isExist = data.getBooleanValue("isExist");
            Timber.d(presenter.tag + "/getUserAuthList/onSuccess/" + dataString);
            // If isExist is false the phone is not yet taken, so registration starts; otherwise a
            // toast says it is already registered.
            if (!isExist)
                presenter.goToRegister();
            else
                presenter.view.showToast("该手机已注册，不可绑定");
        } else {
            // This branch is also reached when data is null, so resultInfo is read from the top level.
            presenter.view.showToast(jsonObject.getString("resultInfo"));
        }
    }
};
