/*
 * Abstract data-binding base whose constructor takes fourteen views: image controls, text views,
 * RelativeLayouts, a SurfaceView named localVideoView, a Chronometer and a VideoView. A subclass
 * must pass them in exactly this order after the component, root and local field count. Several
 * share a type (five ImageViews, three TextViews, three RelativeLayouts), so a swapped argument
 * still compiles but binds the wrong view.
 */
package app.ui.binding2;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoCallBindingBase extends ViewDataBinding {

    public VideoCallBindingBase(Object component, View root, int localFieldCount,
                                   ImageView attentionCall,
                                   TextView cancelCall,
                                   TextView chatMoney,
                                   ImageView closeCall,
                                   ImageView icAddUser,
                                   RelativeLayout layoutChatAddress,
                                   ImageView localSmallVideoImg,
                                   SurfaceView localVideoView,
                                   Chronometer timeCall,
                                   ImageView toSmallCameraCall,
                                   RelativeLayout toSmallWindows,
                                   TextView toUid,
                                   VideoView toUserHead,
                                   RelativeLayout waitName) {
        super(component, root, localFieldCount);
    }
}
