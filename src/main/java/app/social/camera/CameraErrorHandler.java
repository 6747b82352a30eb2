/*
 * Two callbacks: one for a general camera or recorder failure and one for a missing audio
 * permission.
 */
package app.social.camera;

/**
 * Told by the camera view when the camera or the recorder fails.
 */
public interface CameraErrorHandler {
    void onError();

    void AudioPermissionError();
}
