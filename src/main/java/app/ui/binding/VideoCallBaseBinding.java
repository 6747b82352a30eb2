/*
 * Common base type for a binding over twenty-four views, among them a Chronometer, an
 * SVGAImageView and a TRTCVideoLayoutManager; the constructor hands only bindingComponent, root
 * and localFieldCount to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayoutManager;

public abstract class VideoCallBaseBinding extends ViewDataBinding{

        /**
         * The view parameters are in alphabetical order of name, so a subclass must pass each one
         * from the bindings array slot mapped for its id, not in layout order; none of them is
         * kept in a field, so the views cannot be reached through this class.
         */
        public VideoCallBaseBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout audioControl
        , RelativeLayout callerInfo
        , AppCompatTextView callerTipsText
        , RelativeLayout dataControl
        , TextView incChatBtn
        , AppCompatTextView missedCallBtn
        , RelativeLayout onSwitchControl
        , RecyclerView optionRl
        , LinearLayout otherView
        , LinearLayout screenControl
        , LinearLayout switchControl
        , RelativeLayout trtcAudioViewContainer
        , ImageView trtcCallerAvatar
        , LinearLayout trtcCallerLayout
        , LinearLayout trtcCallerMuteMic
        , LinearLayout trtcCallerMuteVoice
        , LinearLayout trtcCallerReject
        , TextView trtcCallerUsername
        , LinearLayout trtcControlTipsReceiving
        , SVGAImageView trtcGiftSvgaImageView
        , LinearLayout trtcOnCallingLayout
        , Chronometer trtcOnHookTime
        , TextView trtcOnHookUserName
        , TRTCVideoLayoutManager trtcVideoViewLayout
        ) {
            super(bindingComponent, root, localFieldCount);
    }
}
