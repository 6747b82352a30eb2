/*
 * Abstract ViewDataBinding base for two TextViews. It forwards only component, root and the
 * observed-field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PullBlackBindingBase extends ViewDataBinding {
    public PullBlackBindingBase(Object component, View root, int position, TextView pullBlackTv,
            TextView reportTv) {
        super(component, root, position);
    }
}
