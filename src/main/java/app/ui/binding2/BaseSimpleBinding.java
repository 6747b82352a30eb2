/*
 * Abstract ViewDataBinding base with no named views; its constructor passes the component, root
 * and field count straight through.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSimpleBinding extends ViewDataBinding {

    public BaseSimpleBinding(Object _bindingComponent, View root, int localFieldCount) {
        super(_bindingComponent, root, localFieldCount);

    }
}
