/*
 * Abstract binding base whose constructor passes only the component, root view and field count to
 * ViewDataBinding, taking two AppCompatTextView arguments beside them.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBaseBinding extends ViewDataBinding {

    public ConfirmDialogBaseBinding(Object obj, View view, int i2,
            AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i2);
    }
}
