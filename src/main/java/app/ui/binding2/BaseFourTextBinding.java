/*
 * Abstract binding base that takes four TextViews and whose constructor passes the binding
 * component, root view and observed-field count to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFourTextBinding extends ViewDataBinding {
    public BaseFourTextBinding(Object bindingComponent, View view, int localFieldCount,
                               TextView ageTv, TextView backBtn, TextView markTv, TextView secretTv
    ) {

        super(bindingComponent, view, localFieldCount);
    }
}
