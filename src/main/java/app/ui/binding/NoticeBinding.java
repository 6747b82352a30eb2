/*
 * Abstract data binding type for a layout with two TextView views, passed in after the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NoticeBinding extends ViewDataBinding {
    public NoticeBinding(Object obj, View view, int i, TextView textView, TextView textView2) {
        super(obj, view, i);
    }
}
