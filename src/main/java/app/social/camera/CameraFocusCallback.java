/*
 * Holds the JCameraView passed at construction in the public camera field, for whoever receives
 * this focus callback.
 */
package app.social.camera;

import app.social.camera.recorder.BorrowVideoRecorder;

import com.elnera.social.miyuan.ui.camera.JCameraView;

/**
 * Focus callback bound to a camera view; it declares no methods of its own.
 */
public class CameraFocusCallback implements BorrowVideoRecorder.FocusCallback {
    public final JCameraView camera;

    public CameraFocusCallback(JCameraView jCameraView) {
        camera=jCameraView;
    }
}
