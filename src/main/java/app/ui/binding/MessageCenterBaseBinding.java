/*
 * Abstract base for the message center binding; it hands the binding component, the root view and
 * the count of observed fields to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MessageCenterBaseBinding extends ViewDataBinding {
    /**
     * The view parameters come in a fixed order that MessageCenterBinding must follow when it
     * casts its array slots; for this screen r is always 0.
     */
    public MessageCenterBaseBinding(Object o, View v, int r, RecyclerView chatListRv, ImageView closeBtn, LinearLayout hotLabelsLayout, ImageView helpCenterImg, TextView helpCenterTv, TextView helpCenterUnreadLogo, LinearLayout llView, LinearLayout messageTv, LinearLayout noChatView, LinearLayout onlineNotificationBtn, ImageView onlineNotificationImg, TextView onlineNotificationLeter, TextView onlineNotificationTv, TextView openBtn, RelativeLayout rlNotify, LinearLayout systemInformationBtn, ImageView systemInformationImg, TextView systemInformationTv, TextView systemUnreadLogo, LinearLayout whoSawMeBtn, ImageView whoSawMeImg, TextView whoSawMeTv, TextView whoSawMeUnreadLogo) {
        super(o, v, r);
    }
}
