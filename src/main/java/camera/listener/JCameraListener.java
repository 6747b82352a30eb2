package camera.listener;

import android.graphics.Bitmap;

/**
 * Results the camera view hands to its screen once the user confirms them.
 */
public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);
}
