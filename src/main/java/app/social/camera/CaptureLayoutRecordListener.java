/*
 * Wraps MyCaptureLayout's recordListener: each RecordListener event is forwarded only when a
 * listener is set, and start, short and end also update the layout's buttons. recordStart and
 * recordShort hide the buttons, while recordEnd hides them and then shows the result buttons for
 * confirm or cancel; zoom, error and takePictures only forward.
 */
package app.social.camera;

import camera.listener.RecordListener;

import com.elnera.social.miyuan.ui.camera.MyCaptureLayout;

public class CaptureLayoutRecordListener implements RecordListener {
    public final MyCaptureLayout layout;

    public CaptureLayoutRecordListener(MyCaptureLayout myCaptureLayout) {
        this.layout = myCaptureLayout;
    }

    @Override
    public void recordStart() {
        if (layout.recordListener != null) {
            layout.recordListener.recordStart();
        }
        layout.hideButtons();
    }

    @Override
    public void recordShort(long recordTime) {
        if (layout.recordListener != null) {
            layout.recordListener.recordShort(recordTime);
        }
        layout.hideButtons();
    }

    @Override
    public void recordEnd(long recordTime) {
        if (layout.recordListener != null) {
            layout.recordListener.recordEnd(recordTime);
        }
        // Hiding first leaves only the result buttons visible.
        layout.hideButtons();
        layout.showResultButtons();
    }

    @Override
    public void recordZoom(float zoom) {
        if (layout.recordListener != null) {
            layout.recordListener.recordZoom(zoom);
        }
    }

    @Override
    public void recordError() {
        if (layout.recordListener != null) {
            layout.recordListener.recordError();
        }
    }

    @Override
    public void takePictures() {
        if (layout.recordListener != null) {
            layout.recordListener.takePictures();
        }
    }
}
