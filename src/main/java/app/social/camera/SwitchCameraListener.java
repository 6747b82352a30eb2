/*
 * Switch-camera button handler that asks the controller to switch, passing the surface view's
 * holder and the zoomRate current at click time.
 */
package app.social.camera;

import android.view.View;

import com.elnera.social.miyuan.ui.camera.JCameraView;

public class SwitchCameraListener implements View.OnClickListener {
    public final JCameraView camera;

    public SwitchCameraListener(JCameraView jCameraView) {
        camera=jCameraView;
    }

    @Override
    public void onClick(View v) {
        camera.controller.swtich(camera.surfaceView.getHolder(), camera.zoomRate);
    }
}
