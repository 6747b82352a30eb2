/*
 * View click handler that forwards to MyCaptureLayout's returnListener when it is set; the field
 * is read at click time, so a later assignment still takes effect.
 */
package app.social.camera;

import android.view.View;

import com.elnera.social.miyuan.ui.camera.MyCaptureLayout;

public class ReturnClickListener implements View.OnClickListener {
    public final MyCaptureLayout layout;

    public ReturnClickListener(MyCaptureLayout myCaptureLayout) {
        this.layout = myCaptureLayout;
    }

    @Override
    public void onClick(View v) {
        if(layout.returnListener!=null){
            layout.returnListener.onReturn();
        }
    }
}
