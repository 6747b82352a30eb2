/*
 * Holds one loading dialog built with dialog_loading_layout for an activity, and shows or
 * dismisses it through the shared LoadingDialogManager.
 */
package app.dialog;

import android.app.Activity;

import com.elnera.social.miyuan.R;

public class LoadingController {
    public LoadingDialog dialog = null;

    public LoadingController(Activity ac) {
        dialog = LoadingDialogManager.getInstance().createDialog(ac, R.layout.dialog_loading_layout);
    }

    public void dismiss()
    {
        LoadingDialogManager.getInstance().dismissDialog(dialog);
    }

    public void show()
    {
        LoadingDialogManager.getInstance().showDialog(dialog);
    }
}
