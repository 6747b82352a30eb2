/*
 * Abstract binding base whose constructor passes only the component, root view and field count to
 * ViewDataBinding, taking a TextView and a CheckBox beside them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PictureDialogBaseBinding extends ViewDataBinding {

    public PictureDialogBaseBinding(Object obj, View view, int i2, TextView textView,
            CheckBox checkBox) {
        super(obj, view, i2);
    }
}
