/*
 * Passes camera errors from the recorder on to ShootingActivity.
 */
package app.client.main.core.ui.camera;

import android.widget.Toast;

import app.social.camera.CameraErrorHandler;

import com.elnera.social.miyuan.ui.camera.ShootingActivity;

/**
 * Camera errors of ShootingActivity: a camera failure closes the screen with result code 103, a
 * missing microphone permission is only told.
 */
public class ErrorListener implements CameraErrorHandler {
    public final ShootingActivity activity;

    public ErrorListener(ShootingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError() {
        // The result is set before finish, so the caller of ShootingActivity receives code 103.
        activity.setResult(103);
        activity.finish();
    }

    @Override
    public void AudioPermissionError() {
        // Only a short toast is shown; the screen stays open.
        Toast.makeText(activity, "请开启录音权限", Toast.LENGTH_SHORT).show();
    }
}
