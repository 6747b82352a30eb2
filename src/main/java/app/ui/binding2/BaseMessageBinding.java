/*
 * Abstract base for a one-TextView binding; MessageItemBinding fills messageTv from mapped slot 1.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseMessageBinding extends ViewDataBinding {
    public BaseMessageBinding(Object bindingComponent, View view, int localFieldCount,
                              TextView messageTv

    ) {

        super(bindingComponent, view, localFieldCount);
    }
}
