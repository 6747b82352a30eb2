/*
 * Builds a fixed dialog from a layout, a theme and a gravity that the caller supplies.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * A loading dialog showing the given layout, placed at the given gravity; LoadingDialogManager builds and shows it.
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context, int layoutId, int themeId, int gravity) {
        super(context, themeId);
        setContentView(layoutId);
        // The user cannot dismiss it with back, so the code that showed it must dismiss it.
        setCancelable(false);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
        }
    }
}
