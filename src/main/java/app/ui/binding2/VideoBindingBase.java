/*
 * Abstract ViewDataBinding parent whose constructor takes an ImageView and a VideoView, in that
 * order, and forwards only the component, the root and the observable-field count.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoBindingBase extends ViewDataBinding {

    public VideoBindingBase(Object bindingComponent, View bindingRoot, int localFieldCount,
                            ImageView img, VideoView videoView) {
        super(bindingComponent, bindingRoot, localFieldCount);
    }


}
