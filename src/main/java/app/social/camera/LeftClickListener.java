/*
 * View click handler that forwards to MyCaptureLayout's leftClickListener when it is set; the
 * field is read at click time, so a later assignment still takes effect.
 */
package app.social.camera;

import android.view.View;

import com.elnera.social.miyuan.ui.camera.MyCaptureLayout;

public class LeftClickListener implements View.OnClickListener {
    public final MyCaptureLayout layout;

    public LeftClickListener(MyCaptureLayout myCaptureLayout) {
        this.layout = myCaptureLayout;
    }

    @Override
    public void onClick(View v) {
        if(layout.leftClickListener!=null){
            layout.leftClickListener.onClick();
        }
    }
}
