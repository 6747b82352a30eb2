/*
 * Abstract base for the video recorder binding; it takes the recorder screen's views from its
 * subclass and hands the component, root view and field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoRecorderBaseBinding extends ViewDataBinding {
    /**
     * VideoRecorderBinding passes 0 for localFieldCount and casts its array slots in this exact
     * parameter order.
     */
    public VideoRecorderBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView backBtn
            , TextView cancelTV
            , LinearLayout finishBtnsLayout
            , ImageView recorderBtn
            , TextView recorderTV
            , Chronometer recorderTimeText
            , LinearLayout startBtnsLayout
            , TextView submitTV
            , ImageView videoPauseBtn
            , VideoView videoPreview
            , ImageView videoStartBtn
            , SurfaceView videoSurfaceView) {
        super(bindingComponent, root, localFieldCount);
    }
}
