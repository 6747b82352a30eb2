/*
 * Abstract data binding type for a layout with three TextView views, built by
 * PrivacyAgreementBindingImpl.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PrivacyAgreementBinding extends ViewDataBinding {
    public PrivacyAgreementBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
    }
}
