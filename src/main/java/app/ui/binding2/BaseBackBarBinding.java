/*
 * Abstract ViewDataBinding base whose constructor takes the back-button ImageView and passes the
 * component, root and field count to the superclass.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBackBarBinding extends ViewDataBinding {

    public BaseBackBarBinding(Object _bindingComponent, View root, int localFieldCount, ImageView backBtn) {
        super(_bindingComponent, root, localFieldCount);

    }
}
