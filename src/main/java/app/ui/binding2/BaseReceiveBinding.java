/*
 * Abstract base for a binding with one TextView button; ReceiveBinding fills receiveBtn from
 * mapped slot 1.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseReceiveBinding extends ViewDataBinding {
    public BaseReceiveBinding(Object bindingComponent, View view, int localFieldCount,
                              TextView receiveBtn

    ) {

        super(bindingComponent, view, localFieldCount);
    }
}
