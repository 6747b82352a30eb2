/*
 * Abstract ViewDataBinding base declaring, in order, the five views FriendListBinding passes. Its
 * constructor forwards only component, root and the int count of observed fields to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FriendListBindingBase extends ViewDataBinding {
    public FriendListBindingBase(Object component, View root, int preGuardian,
            RecyclerView friendListRv, ImageView friendRequestImg, LinearLayout noFriendLayout,
            ImageView shrinkImg, TextView unreadLogo) {
        super(component, root, preGuardian);
    }
}
