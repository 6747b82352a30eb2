/*
 * Abstract data binding type for a layout of two TextView and two AppCompatTextView views, built
 * by PrideStatsBindingImpl.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PrideStatsBinding extends ViewDataBinding {
    public PrideStatsBinding(Object obj, View view, int i, TextView textView, TextView textView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
    }
}
