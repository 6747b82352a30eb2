/*
 * Handles the reply to a report submission. Both outcomes decrypt and log the body, and on success
 * it is also parsed as BaseResponse. Only a non-null response with result code 0 shows the success
 * toast and finishes the activity through the presenter's view. Any other reply is only logged.
 */
package app.report;

import com.google.gson.Gson;
import com.elnera.social.miyuan.model.responseBean.BaseResponse;

import app.util2.AppUtils;

import java.io.IOException;

import app.net.HttpRequest;
import app.net.callback.Callback2;

import timber.log.Timber;

public class ReportSubmitCallback implements Callback2 {
    public final ReportPresenter presenter;
    public final Gson gson;

    public ReportSubmitCallback(ReportPresenter presenter, Gson gson) {
        this.presenter = presenter;
        this.gson = gson;
    }

    @Override
    public void onFailure(HttpRequest httpRequest) throws IOException {
        String result = AppUtils.decrypt(httpRequest.responseBody, "YOUR_ENCRYPTION_KEY");
        Timber.d(ReportPresenter.getTag() + "-submit-onFailure: " + result);
    }

    @Override
    public void onSuccess(HttpRequest httpRequest) throws IOException {
        String result = AppUtils.decrypt(httpRequest.responseBody, "YOUR_ENCRYPTION_KEY");
        Timber.d(ReportPresenter.getTag() + "-submit-onSuccess: " + result);
        final BaseResponse response = gson.fromJson(result, BaseResponse.class);
        // The null check covers an empty decrypted body, for which Gson's fromJson returns null.
        if (response != null && response.getResultCode() == 0) {
            presenter.view.showToast("举报成功！");
            presenter.view.finishActivity();
        }
    }
}
