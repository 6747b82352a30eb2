// Stands in for the pay plugin's own code (the iPayNow SDK), which the app never held: its loading dialog (a
// progress dialog whose message the request task updates).
package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

public class LoadingDialog implements LoadingListener {
    public Dialog dialog;

    public LoadingDialog(Context context) {
        ProgressDialog progress = new ProgressDialog(context);
        progress.setCancelable(false);
        this.dialog = progress;
    }

    public void show() {
        dialog.show();
    }

    public void updateMessage(String message) {
        ((ProgressDialog) dialog).setMessage(message);
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
