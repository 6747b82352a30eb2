package app.social.camera;

import app.social.camera.recorder.BorrowVideoRecorder;

import com.elnera.social.miyuan.ui.camera.JCameraView;

/**
 * Record callback bound to a camera view; it declares no methods of its own.
 */
public class RecordCallbackListener implements BorrowVideoRecorder.RecordCallback {
    public final JCameraView camera;

    public RecordCallbackListener(JCameraView jCameraView) {
        camera=jCameraView;
    }
}
