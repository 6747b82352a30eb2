/*
 * Abstract data-binding base with no view parameters, only the component, root and local field
 * count.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBindingBase extends ViewDataBinding {

    public EmptyBindingBase( Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
