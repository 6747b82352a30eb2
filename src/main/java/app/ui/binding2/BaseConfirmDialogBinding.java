/*
 * Abstract ViewDataBinding base for the confirm dialog; its constructor receives the cancel, sure
 * and title TextViews and passes the component, root and field count upward.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseConfirmDialogBinding extends ViewDataBinding {

    public BaseConfirmDialogBinding(Object _bindingComponent, View root, int localFieldCount, TextView cancelBtn, TextView sureBtn, TextView titleTv) {
        super(_bindingComponent, root, localFieldCount);

    }
}
