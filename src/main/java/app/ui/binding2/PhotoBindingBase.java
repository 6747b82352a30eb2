/*
 * Abstract data-binding base for a layout with delete, camera and photo image views and a
 * RelativeLayout named rlAddPhoto. PhotoBindingImpl supplies them from its mapped array in this
 * parameter order.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class PhotoBindingBase extends ViewDataBinding {

    public PhotoBindingBase(Object component, View root, int localFieldCount,
                                ImageView deleteBtn,
                                ImageView ivCamera,
                                ImageView photoImg,
                                RelativeLayout rlAddPhoto) {
        super(component, root, localFieldCount);
    }
}
