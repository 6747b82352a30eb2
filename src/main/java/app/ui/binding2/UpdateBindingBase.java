/*
 * Abstract data-binding base for a layout with exit, update and content text views;
 * UpdateBindingImpl supplies them from slots 2, 3 and 1.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class UpdateBindingBase extends ViewDataBinding {

    public UpdateBindingBase( Object component, View root, int localFieldCount,
                               TextView exitBtn,
                               TextView updateBtn,
                               TextView updateContentTv) {
        super(component, root, localFieldCount);
    }
}
