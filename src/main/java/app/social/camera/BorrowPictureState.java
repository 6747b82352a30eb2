/*
 * Camera controller state for after a picture is captured; the controller forwards each
 * BorrowState call to whichever state it currently holds. start, cancle and confirm all hand
 * control back by assigning controller.previewState to controller.state, and start and cancle also
 * restart the preview on the given holder and zoom. Recording, capture, switching, flash and focus
 * calls do nothing in this state, and zoom only logs.
 */
package app.social.camera;

import android.view.Surface;
import android.view.SurfaceHolder;

import app.camera.BorrowState;
import app.camera.BorrowVideoContext;
import app.social.camera.recorder.BorrowVideoRecorder;

import timber.log.Timber;

public class BorrowPictureState implements BorrowState {

    public BorrowVideoContext controller;

    public BorrowPictureState(BorrowVideoContext controller) {
        this.controller = controller;
    }

    @Override
    public void start(SurfaceHolder holder, float zoom) {
        BorrowVideoRecorder.getInstance().restartPreview(holder, zoom);
        controller.state = controller.previewState;
    }

    @Override
    public void record(Surface surface, float zoom) {

    }

    @Override
    public void capture() {

    }

    @Override
    public void stopRecord(boolean isShort, long time) {

    }

    @Override
    public void cancle(SurfaceHolder holder, float zoom) {
        BorrowVideoRecorder.getInstance().restartPreview(holder, zoom);
        controller.uiState.resetState(1);
        // The state switch comes last, after the preview restart and UI reset, so any later
        // controller call goes to the preview state instead of here.
        controller.state = controller.previewState;
    }

    @Override
    public void confirm() {
        controller.uiState.confirmState(1);
        controller.state = controller.previewState;
    }


    @Override
    public void swtich(SurfaceHolder holder, float zoom) {

    }

    @Override
    public void flash(String mode) {

    }

    @Override
    public void zoom(float zoom, int type) {
        Timber.tag("BorrowPictureState").d("zoom");
    }

    @Override
    public void focus(float x, float y, BorrowVideoRecorder.FocusCallback callback) {

    }
}
