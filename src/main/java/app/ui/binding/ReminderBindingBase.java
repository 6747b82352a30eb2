/*
 * Abstract ViewDataBinding base taking an AppCompatTextView and a TextView from ReminderBinding.
 * Only component, root and the observed-field count reach ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ReminderBindingBase extends ViewDataBinding {
    public ReminderBindingBase(Object component, View root, int binds, AppCompatTextView reminderTxt,
            TextView setRuleTxt) {
        super(component, root, binds);
    }
}
