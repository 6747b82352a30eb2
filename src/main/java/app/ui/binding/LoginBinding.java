/*
 * Abstract data binding type for the login layout; unlike the other base types here, it keeps the
 * root RelativeLayout itself in rootView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoginBinding extends ViewDataBinding {
    /**
     * Set from the second constructor argument.
     */
    public final RelativeLayout rootView;

    public LoginBinding(Object obj, View view, int i, TextView textView, RelativeLayout relativeLayout, LinearLayout linearLayout, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.rootView = relativeLayout;
    }
}
