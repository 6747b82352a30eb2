/*
 * Abstract data-binding base whose constructor takes three image views (backBtn, evaluateBtn,
 * txtBtn) and a RelativeLayout. A subclass supplies them in this order, after the component, root
 * and local field count.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonsBindingBase extends ViewDataBinding {

    public ImageButtonsBindingBase( Object component, View root, int localFieldCount,
                               ImageView backBtn,
                               ImageView evaluateBtn,
                               ImageView txtBtn,
                               RelativeLayout layout) {
        super(component, root, localFieldCount);
    }
}
