/*
 * Abstract ViewDataBinding parent whose constructor takes the camera, delete and photo image views
 * and the add-photo container, in alphabetical parameter order.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class PhotoAddBindingBase extends ViewDataBinding {

    public PhotoAddBindingBase(Object bindingComponent, View bindingRoot, int localFieldCount,
                               ImageView ivCamera, ImageView ivDelete, ImageView photoImg,
                               RelativeLayout rlAddPhoto) {
        // Only the component, the root and the field count reach ViewDataBinding.
        super(bindingComponent, bindingRoot, localFieldCount);
    }


}
