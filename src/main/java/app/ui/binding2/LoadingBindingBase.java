/*
 * Abstract ViewDataBinding parent whose constructor takes the one loading LinearLayout and
 * forwards only the component, the root and the field count.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingBindingBase extends ViewDataBinding {

    public LoadingBindingBase(Object bindingComponent, View bindingRoot, int localFieldCount,
                              LinearLayout loadingLayout) {
        super(bindingComponent, bindingRoot, localFieldCount);
    }


}
