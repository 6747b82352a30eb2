/*
 * Handles the server's reply to a call rating request. The encrypted body is decrypted and logged,
 * and the loading indicator on the presenter's view is hidden. A BaseResponse with result code 0
 * reports success to the view; any other reply is shown to the user as a toast of the decrypted
 * text.
 */
package app.payment.consume;

import app.net.HttpRequest;
import app.net.callback.Callback2;
import app.util2.AppUtils;

import com.google.gson.Gson;
import com.elnera.social.miyuan.model.responseBean.BaseResponse;

import java.io.IOException;

import timber.log.Timber;

/**
 * Answer of the call rating (im 14) sent by the rating screen: 0 closes it, anything else shows
 * the answer.
 */
public class ConsumeMoneyCallback implements Callback2 {
    public final ConsumeMoneyPresenter presenter;
    public final Gson gson;

    public ConsumeMoneyCallback(ConsumeMoneyPresenter presenter, Gson gson) {
        this.presenter = presenter;
        this.gson = gson;
    }

    @Override
    public void onFailure(HttpRequest request) throws IOException {
        String json = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
        Timber.d(ConsumeMoneyPresenter.getTag() + "/evaluate/onFailure/" + json);
        // The view may already be detached from the presenter when the reply arrives, so every
        // view call is guarded.
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onSuccess(HttpRequest request) throws IOException {
        String json = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
        Timber.d(ConsumeMoneyPresenter.getTag() + "/evaluate/onSuccess/" + json);
        // Returning before parsing means that a reply arriving for a closed screen is only logged.
        if (presenter.view == null) {
            return;
        }
        presenter.view.hideLoading();
        BaseResponse response = gson.fromJson(json, BaseResponse.class);
        // A body that Gson maps to null, such as an empty one, also falls to the toast branch.
        if (response != null && response.getResultCode() == 0) {
            presenter.view.onSubmitSuccess();
        } else {
            presenter.view.showToast(json);
        }
    }
}
