/*
 * Confirm button handler: it tells confirmCancelListener to confirm if one is set, then hides the
 * layout's buttons; unlike cancel, it does not show the record buttons again.
 */
package app.social.camera;

import android.view.View;

import com.elnera.social.miyuan.ui.camera.MyCaptureLayout;

public class ConfirmClickListener implements View.OnClickListener {
    public final MyCaptureLayout layout;

    public ConfirmClickListener(MyCaptureLayout myCaptureLayout) {
        this.layout = myCaptureLayout;
    }

    @Override
    public void onClick(View v) {
        if (layout.confirmCancelListener != null) {
            layout.confirmCancelListener.confirm();
        }
        layout.hideButtons();
    }
}
