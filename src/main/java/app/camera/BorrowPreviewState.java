/*
 * Preview state of the camera machine. Every camera action goes to the shared BorrowVideoRecorder
 * instance, and the recorder's callbacks choose the next state by writing controller.state.
 * Cancel, confirm, flash and focus have no effect while previewing.
 */
package app.camera;

import android.view.Surface;
import android.view.SurfaceHolder;

import app.social.camera.recorder.BorrowVideoRecorder;

/**
 * Live preview: takes pictures and records; a taken picture moves the machine to its picture
 * state, a kept recording to its video state.
 */
public class BorrowPreviewState implements BorrowState {
    public final BorrowVideoContext controller;

    public BorrowPreviewState(BorrowVideoContext controller) {
        this.controller = controller;
    }

    @Override
    public void start(SurfaceHolder holder, float zoom) {
        BorrowVideoRecorder.getInstance().startPreview(holder, zoom);
    }

    @Override
    public void record(Surface surface, float zoom) {
        BorrowVideoRecorder.getInstance().startRecord(surface, zoom);
    }

    @Override
    public void capture() {
        BorrowVideoRecorder.getInstance().takePicture((bitmap, isVertical) -> {
            // The picture is shown before the switch, so from then on cancel and confirm reach
            // pictureState.
            controller.uiState.showPicture(bitmap, isVertical);
            controller.state = controller.pictureState;
        });
    }

    @Override
    public void stopRecord(final boolean isShort, long time) {
        BorrowVideoRecorder.getInstance().stopRecord(isShort, (url, firstFrame) -> {
            // A recording that is too short is dropped: the view resets with type 3 and the
            // machine stays in preview.
            if (isShort) {
                controller.uiState.resetState(3);
            } else {
                controller.uiState.playVideo(firstFrame, url);
                // Only a kept recording leaves preview; the next cancel or confirm goes to
                // videoState.
                controller.state = controller.videoState;
            }
        });
    }

    @Override
    public void cancle(SurfaceHolder holder, float zoom) {
    }

    @Override
    public void confirm() {
    }

    @Override
    public void swtich(SurfaceHolder holder, float zoom) {
        BorrowVideoRecorder.getInstance().switchCamera(holder, zoom);
    }

    @Override
    public void flash(String mode) {
    }

    @Override
    public void zoom(float zoom, int type) {
        BorrowVideoRecorder.getInstance().setZoom(zoom, type);
    }

    @Override
    public void focus(float x, float y, BorrowVideoRecorder.FocusCallback callback) {
    }
}
