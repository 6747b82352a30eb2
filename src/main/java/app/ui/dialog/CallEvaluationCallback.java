/*
 * Handles the reply to the evaluation dialog's hang-up request. Both outcomes decrypt the body
 * with a fixed key and log it under the dialog's tag. A successful reply is then parsed with the
 * supplied Gson, and a non-zero result code is shown as a toast.
 */
package app.ui.dialog;

import android.widget.Toast;

import app.net.HttpRequest;
import app.net.callback.Callback2;

import com.google.gson.Gson;
import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.dialogs.EvaluationDialog;
import com.elnera.social.miyuan.model.responseBean.BaseResponse;

import java.io.IOException;

import app.util2.AppUtils;

import timber.log.Timber;

public class CallEvaluationCallback implements Callback2 {
    /**
     * Supplied by the caller and used only to parse successful replies into BaseResponse.
     */
    public final Gson gson;

    /**
     * The dialog argument is not stored; only the Gson instance is kept.
     */
    public CallEvaluationCallback(EvaluationDialog dialog, Gson gson) {
        this.gson = gson;
    }

    @Override
    public void onFailure(HttpRequest request) throws IOException {
        // A failed request is only logged; nothing is shown to the user.
        String responseString = AppUtils.decrypt(request.responseBody, "RESPONSE_KEY_PLACEHOLDER");
        Timber.d(EvaluationDialog.TAG + "/requestHangUp/onFailure/" + responseString);
    }

    @Override
    public void onSuccess(HttpRequest request) throws IOException {
        String responseString = AppUtils.decrypt(request.responseBody, "RESPONSE_KEY_PLACEHOLDER");
        Timber.d(EvaluationDialog.TAG + "/requestHangUp/onSuccess/" + responseString);

        BaseResponse result = gson.fromJson(responseString, BaseResponse.class);
        // Assumes a non-null parse; an empty body would make result null and throw here.
        Timber.d(EvaluationDialog.TAG + "/data: " + result.getData());
        // A result code of 0 counts as success and shows nothing.
        if (result.getResultCode() != 0) {
            // On a non-zero result code the raw decrypted response is shown, using the app context
            // since no dialog is held.
            Toast.makeText(App.context, responseString, Toast.LENGTH_SHORT).show();
        }
    }
}
