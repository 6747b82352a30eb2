/*
 * Handles the gift resource response for GiftDialog. It decrypts, logs and parses the body into a
 * GiftResourceResponse. On code 0 with data present, it shows the diamond balance in the dialog's
 * balance text; otherwise it toasts the decrypted response.
 */
package app.ui.dialog;

import app.net.HttpRequest;
import app.net.callback.Callback2;

import com.google.gson.Gson;
import com.elnera.social.miyuan.dialogs.GiftDialog;
import com.elnera.social.miyuan.model.responseBean.GiftResourceResponse;

import java.io.IOException;

import app.util2.AppUtils;

import timber.log.Timber;

public class GiftResourceCallback implements Callback2 {
    public final GiftDialog dialog;
    public final Gson gson;
    public final int index;

    public GiftResourceCallback(GiftDialog dialog, Gson gson, int index) {
        this.dialog = dialog;
        this.gson = gson;
        this.index = index;
    }

    @Override
    public void onFailure(HttpRequest request) throws IOException {
        // A failure is only logged, so the balance text keeps its previous value.
        String responseString = AppUtils.decrypt(request.responseBody, "RESPONSE_KEY_PLACEHOLDER");
        Timber.d(GiftDialog.TAG + "/getGiftResource/onFailure/" + responseString);
    }

    @Override
    public void onSuccess(HttpRequest request) throws IOException {
        String responseString = AppUtils.decrypt(request.responseBody, "RESPONSE_KEY_PLACEHOLDER");
        Timber.d(GiftDialog.TAG + "/getGiftResource/onSuccess/" + responseString);
        GiftResourceResponse result = gson.fromJson(responseString, GiftResourceResponse.class);
        Timber.d(GiftDialog.TAG + "/data: " + result.getData());
        if (result.getResultCode() == 0 && result.getDataBean() != null) {
            Timber.d(GiftDialog.TAG + result.getDataBean().toString());
            // The label is "余额：" followed by the diamond value, so 120 diamonds display as
            // "余额：120".
            dialog.balanceTv.setText(String.format("余额：%s", result.getDataBean().getDiamond()));
        } else {
            // The toast shows the whole decrypted response text, not just a message field.
            dialog.showToast(responseString);
        }
    }
}
