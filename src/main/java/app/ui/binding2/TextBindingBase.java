/*
 * Abstract data-binding base whose constructor takes a single AppCompatTextView along with the
 * component, root and local field count.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {

    public TextBindingBase( Object component, View root, int localFieldCount,
                               AppCompatTextView textView) {
        super(component, root, localFieldCount);
    }
}
