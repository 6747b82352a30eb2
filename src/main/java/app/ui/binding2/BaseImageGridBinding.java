/*
 * Abstract ViewDataBinding base whose constructor takes five ImageViews and one TextView and
 * passes the binding component, root and observable-field count to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseImageGridBinding extends ViewDataBinding {

    public BaseImageGridBinding(Object _bindingComponent, View root, int localFieldCount, ImageView imageView, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, TextView textView) {
        super(_bindingComponent, root, localFieldCount);

    }
}
