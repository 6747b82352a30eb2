/*
 * Abstract ViewDataBinding base for one FrameLayout. It forwards only component, root and the
 * observed-field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class WomenHomeBindingBase extends ViewDataBinding {
    public WomenHomeBindingBase(Object component, View root, int respository,
            FrameLayout womenHomeContainerFl) {
        super(component, root, respository);
    }
}
