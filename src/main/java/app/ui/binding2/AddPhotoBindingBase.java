/*
 * Abstract data-binding base for a layout with two image views, which AddPhotoBindingImpl supplies
 * as add then photo from its mapped array.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AddPhotoBindingBase extends ViewDataBinding {

    public AddPhotoBindingBase(Object component, View root, int localFieldCount,
                                ImageView addImg,
                                ImageView photoImg) {
        super(component, root, localFieldCount);
    }
}
