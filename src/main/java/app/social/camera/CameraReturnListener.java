/*
 * Forwards a return event to the JCameraView's returnListener, or does nothing when none is set;
 * the field is read on each event, so a listener set later is still used.
 */
package app.social.camera;

import camera.listener.ReturnListener;

import com.elnera.social.miyuan.ui.camera.JCameraView;

public class CameraReturnListener implements ReturnListener {
    public final  JCameraView camera;

    public CameraReturnListener(JCameraView jCameraView) {
        this.camera=jCameraView;
    }

    @Override
    public void onReturn() {
        if(camera.returnListener!=null){
            camera.returnListener.onReturn();
        }
    }
}
