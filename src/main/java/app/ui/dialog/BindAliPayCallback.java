/*
 * Handles the response to the bind request sent from BindAliPayDialog. It decrypts and logs the
 * body, then parses it into a BaseResponse. On result code 0 it toasts the server message, passes
 * the stored payload to the dialog's listener and closes the dialog.
 */
package app.ui.dialog;

import app.net.HttpRequest;
import app.net.callback.Callback2;

import com.google.gson.Gson;
import com.elnera.social.miyuan.dialogs.BindAliPayDialog;
import com.elnera.social.miyuan.model.responseBean.BaseResponse;

import java.io.IOException;

import app.util2.AppUtils;

import timber.log.Timber;

public class BindAliPayCallback implements Callback2 {
    public final BindAliPayDialog dialog;
    public final Gson gson;
    /**
     * Handed unchanged to the dialog listener, and only after a successful bind.
     */
    public final String payload;

    public BindAliPayCallback(BindAliPayDialog dialog, Gson gson, String payload) {
        this.dialog = dialog;
        this.gson = gson;
        this.payload = payload;
    }

    @Override
    public void onFailure(HttpRequest request) throws IOException {
        // A failure is only logged; the dialog stays open and the user sees no toast.
        String responseString = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
        Timber.d(BindAliPayDialog.TAG + "/bindCardNo/onFailure/" + responseString);
    }

    @Override
    public void onSuccess(HttpRequest request) throws IOException {

        String responseString = AppUtils.decrypt(request.responseBody, "YOUR_ENCRYPTION_KEY");
        Timber.d(BindAliPayDialog.TAG + "/bindCardNo/onSuccess/" + responseString);

        BaseResponse result = gson.fromJson(responseString, BaseResponse.class);

        // Gson returns null for an empty body, and then the user gets no feedback at all.
        if (result != null) {
            if (result.getResultCode() == 0) {
                dialog.showToast(result.getResultInfo());
                if(dialog.listener != null) {
                    dialog.listener.onSuccess(payload);
                }
                dialog.dismiss();
            } else {
                // A nonzero code shows the server's message but leaves the dialog open so the user
                // can retry.
                dialog.showToast(result.getResultInfo());
            }
        }
    }
}
