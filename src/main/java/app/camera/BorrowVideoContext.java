/*
 * Forwards every camera action to the object held in state. That field starts as preview, and the
 * states themselves replace it through the public field.
 */
package app.camera;

import android.view.Surface;
import android.view.SurfaceHolder;

import app.social.camera.BorrowPictureState;
import app.social.camera.recorder.BorrowVideoRecorder;
import borrow.state.BorrowVideoState;

/**
 * State machine of the camera screen. {@code previewState} is the live preview that the other two
 * states go back to after a cancel or confirm; {@code pictureState} holds a taken picture and
 * {@code videoState} a recorded video until the user decides.
 */
public class BorrowVideoContext implements BorrowState {
    public final CameraUi uiState;
    public final BorrowState previewState;
    public final BorrowState pictureState;
    public final BorrowState videoState;
    /**
     * Written by the states, not by this class after construction; the shown states set it only to
     * one of the three fields above.
     */
    public BorrowState state;

    public BorrowVideoContext(CameraUi uiState) {
        this.uiState = uiState;
        // Each state gets this context so it can reach uiState and set state; the three states are
        // built once and reused, never recreated on a switch.
        previewState = new BorrowPreviewState(this);
        pictureState = new BorrowPictureState(this);
        videoState = new BorrowVideoState(this);
        state = previewState;
    }

    @Override
    public void start(SurfaceHolder holder, float zoom) {
        // The target is read at call time, so a switch made inside a recorder callback applies
        // from the next forwarded call.
        state.start(holder, zoom);
    }

    @Override
    public void record(Surface surface, float zoom) {
        state.record(surface, zoom);
    }

    @Override
    public void capture() {
        state.capture();
    }

    @Override
    public void stopRecord(boolean isShort, long time) {
        state.stopRecord(isShort, time);
    }

    @Override
    public void cancle(SurfaceHolder holder, float zoom) {
        state.cancle(holder, zoom);
    }

    @Override
    public void confirm() {
        state.confirm();
    }

    @Override
    public void swtich(SurfaceHolder holder, float zoom) {
        state.swtich(holder, zoom);
    }

    @Override
    public void flash(String mode) {
        state.flash(mode);
    }

    @Override
    public void zoom(float zoom, int type) {
        state.zoom(zoom, type);
    }

    @Override
    public void focus(float x, float y, BorrowVideoRecorder.FocusCallback callback) {
        state.focus(x, y, callback);
    }
}
