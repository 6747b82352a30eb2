/*
 * Abstract ViewDataBinding base whose constructor takes three AppCompatTextViews and forwards only
 * component, root and the int count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextTripleBindingBase extends ViewDataBinding {
    public TextTripleBindingBase(Object component, View root, int position, AppCompatTextView text1,
            AppCompatTextView text2, AppCompatTextView text3) {
        super(component, root, position);
    }
}
