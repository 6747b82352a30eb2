/*
 * The states reach the view only through these calls, passing a bitmap, a video path or a type
 * code.
 */
package app.camera;

import android.graphics.Bitmap;

/**
 * What the camera states ask of the camera view (ui.camera.JCameraView). Types: 1 picture, 2 video,
 * 3 a recording too short to keep.
 */
public interface CameraUi {
    void resetState(int type);

    void confirmState(int type);

    void showPicture(Bitmap bitmap, boolean isVertical);

    void playVideo(Bitmap firstFrame, String url);
}
