/*
 * Abstract base for order rows; OrderItemBinding passes contentTv, priceTv and timeTv in that
 * parameter order.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseOrderItemBinding extends ViewDataBinding {
    public BaseOrderItemBinding(Object bindingComponent, View view, int localFieldCount,
                                TextView contentTv, TextView priceTv, TextView timeTv
    ) {

        super(bindingComponent, view, localFieldCount);
    }
}
