/*
 * Takes the capture layout's record events and drives JCameraView by toggling its tip view and
 * calling the controller. Start and takePictures hide the tip and call the controller directly,
 * while end and short go to the controller's current state through stopRecord, and short does so
 * after a delay. Errors go to errorListener when one is set.
 */
package app.social.camera;

import android.view.View;

import camera.listener.RecordListener;
import timber.log.Timber;

import com.elnera.social.miyuan.ui.camera.JCameraView;

public class RecordCaptureListener implements RecordListener {
    public final JCameraView camera;

    public RecordCaptureListener(JCameraView jCameraView) {
        this.camera = jCameraView;
    }

    @Override
    public void recordStart() {
        Timber.d("recordStart");

        camera.tipView.setVisibility(View.INVISIBLE);
        camera.controller.record(camera.surfaceView.getHolder().getSurface(), camera.zoomRate);
    }

    @Override
    public void recordShort(final long recordTime) {
        Timber.d("recordShort");
        camera.tipTextView.setTextWithAnimation("录制时间不足" + camera.minRecordSeconds + "秒");
        camera.tipView.setVisibility(View.VISIBLE);


        // The delay is 1500 minus the recorded time, so the stop lands 1500 ms after recording
        // began: 400 ms recorded waits 1100 ms. controller.state is read when the runnable runs,
        // not when it is posted.
        camera.postDelayed(new Runnable() {
            @Override
            public void run() {
                camera.controller.state.stopRecord(true, recordTime);
            }
        }, 1500 - recordTime);
    }




    @Override
    public void recordEnd(long recordTime) {
        camera.recordTime = recordTime;
        Timber.d("recordEnd" + ":" + recordTime);
        // Unlike recordStart, this calls the controller's current state rather than the controller
        // itself.
        camera.controller.state.stopRecord(false, recordTime);
    }

    @Override
    public void recordZoom(float zoom) {
        camera.controller.state.zoom(zoom, 144);
    }

    @Override
    public void recordError() {
        Timber.d("recordError");
        if (camera.errorListener != null) {
            ((CameraErrorHandler) camera.errorListener).onError();
        }
    }

    @Override
    public void takePictures() {
        Timber.d("takePictures");
        camera.tipView.setVisibility(View.INVISIBLE);
        camera.controller.capture();
    }
}
