/*
 * Abstract ViewDataBinding parent whose constructor takes the one sure_btn view as a TextView and
 * forwards only the component, the root and the field count.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SureDialogBindingBase extends ViewDataBinding {

    public SureDialogBindingBase(Object bindingComponent, View bindingRoot, int localFieldCount,
                                 TextView sureBtn) {
        super(bindingComponent, bindingRoot, localFieldCount);
    }


}
