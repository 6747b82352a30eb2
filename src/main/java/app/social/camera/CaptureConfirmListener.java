/*
 * Links the capture layout's confirm and cancel to JCameraView: both make the tip view visible
 * again and forward to the controller. Cancel also passes the surface view's holder and current
 * zoomRate to the controller, then restores defaultUiType.
 */
package app.social.camera;

import android.view.View;

import camera.listener.ConfirmCancelListener;

import com.elnera.social.miyuan.ui.camera.JCameraView;

public class CaptureConfirmListener implements ConfirmCancelListener {
    public final JCameraView camera;

    public CaptureConfirmListener(JCameraView jCameraView) {
        camera = jCameraView;
    }

    @Override
    public void cancel() {
        camera.tipView.setVisibility(View.VISIBLE);
        camera.controller.cancle(camera.surfaceView.getHolder(), camera.zoomRate);
        camera.setUiType(camera.defaultUiType);
    }

    @Override
    public void confirm() {
        camera.tipView.setVisibility(View.VISIBLE);
        camera.controller.confirm();
    }
}
