/*
 * Abstract ViewDataBinding base whose constructor takes a close ImageView, a LinearLayout and an
 * open TextView, and forwards the component, root and field count to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BasePopupBinding extends ViewDataBinding {

    public BasePopupBinding(Object _bindingComponent, View root, int localFieldCount, ImageView closeBtn, LinearLayout messageTv, TextView openBtn) {
        super(_bindingComponent, root, localFieldCount);

    }
}
