/*
 * Forwards a ClickListener click to the JCameraView's rightClickListener, or does nothing when
 * none is set; the field is read on each click, so a listener set later is still used.
 */
package app.social.camera;

import camera.listener.ClickListener;

import com.elnera.social.miyuan.ui.camera.JCameraView;

public class CameraRightListener implements ClickListener {
    public final JCameraView camera;

    public CameraRightListener(JCameraView jCameraView) {
        camera = jCameraView;
    }

    @Override
    public void onClick() {
        if(camera.rightClickListener!=null){
            camera.rightClickListener.onClick();
        }
    }
}
