/*
 * Declares the actions the camera screen sends to whichever state is current; a state that ignores
 * an action leaves that method empty.
 */
package app.camera;

import android.view.Surface;
import android.view.SurfaceHolder;

import app.social.camera.recorder.BorrowVideoRecorder;

/**
 * One state of the camera screen (preview, picture taken, video recorded); BorrowVideoContext hands
 * every action to its current state.
 */
public interface BorrowState {
    void start(SurfaceHolder holder, float zoom);

    void record(Surface surface, float zoom);

    void capture();

    void stopRecord(boolean isShort, long time);

    void cancle(SurfaceHolder holder, float zoom);

    void confirm();

    void swtich(SurfaceHolder holder, float zoom);

    void flash(String mode);

    void zoom(float zoom, int type);

    void focus(float x, float y, BorrowVideoRecorder.FocusCallback callback);
}
