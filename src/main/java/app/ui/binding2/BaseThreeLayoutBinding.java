/*
 * Abstract ViewDataBinding base whose constructor takes three LinearLayouts and passes the binding
 * component, root and observable-field count to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseThreeLayoutBinding extends ViewDataBinding {

    public BaseThreeLayoutBinding(Object _bindingComponent, View root, int localFieldCount, LinearLayout linearLayout, LinearLayout linearLayout1, LinearLayout linearLayout2) {
        super(_bindingComponent, root, localFieldCount);

    }
}
