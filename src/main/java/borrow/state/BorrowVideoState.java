/*
 * State of a recording context after a video has been taken: most operations do nothing, while
 * cancel, confirm and start each act on the context and then switch it back to its preview state.
 * The owner's fields are read and written directly, so the context must have uiState and
 * previewState set before these calls.
 */
package borrow.state;

import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import app.camera.BorrowState;
import app.camera.BorrowVideoContext;
import app.social.camera.recorder.BorrowVideoRecorder;

public class BorrowVideoState implements BorrowState {
    public BorrowVideoContext owner;//上下文

    public BorrowVideoState(BorrowVideoContext context){
        this.owner = context;
    }
    @Override
    public void flash(String mode) {

    }

    @Override
    public void swtich(SurfaceHolder holder, float screenProp) {

    }

    @Override
    public void zoom(float scale, int type) {
        // In this state a zoom is only logged.
        Log.i("BorrowVideoState","zoom");
    }

    @Override
    public void focus(float x, float y, BorrowVideoRecorder.FocusCallback callback) {

    }

    @Override
    public void capture() {

    }

    @Override
    public void record(Surface surface, float screenProp) {

    }

    @Override
    public void cancle(SurfaceHolder holder, float screenProp) {
        // Type 2 is passed both here and to confirmState, then the context returns to preview.
        owner.uiState.resetState(2);
        owner.state = owner.previewState;
    }

    @Override
    public void stopRecord(boolean isShort, long time) {
    }

    @Override
    public void confirm() {
        owner.uiState.confirmState(2);
        owner.state = owner.previewState;
    }

    @Override
    public void start(SurfaceHolder holder, float screenProp) {
        // The preview is restarted on the recorder singleton before the state switches back.
        BorrowVideoRecorder.getInstance().startPreview(holder, screenProp);
        owner.state = owner.previewState;

    }
}
