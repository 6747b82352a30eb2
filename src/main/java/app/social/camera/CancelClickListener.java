/*
 * Cancel button handler for MyCaptureLayout: it notifies confirmCancelListener if one is set, then
 * hides the buttons and shows the record buttons again.
 */
package app.social.camera;

import android.view.View;

import com.elnera.social.miyuan.ui.camera.MyCaptureLayout;

public class CancelClickListener implements View.OnClickListener {
    public final MyCaptureLayout layout;

    public CancelClickListener(MyCaptureLayout myCaptureLayout) {
        layout = myCaptureLayout;
    }

    @Override
    public void onClick(View v) {
        if (layout.confirmCancelListener != null) {
            layout.confirmCancelListener.cancel();
        }
        // This layout reset runs whether or not a listener is set.
        layout.hideButtons();
        layout.showRecordButtons();
    }
}
