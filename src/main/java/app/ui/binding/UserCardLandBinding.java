/*
 * Abstract data binding type with the same eight view parameters as UserCardBinding, built by
 * UserCardLandBindingImpl; its constructor hands the component, the root and the local field count
 * to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class UserCardLandBinding extends ViewDataBinding {
    public UserCardLandBinding(Object obj, View view, int i, TextView textView, TextView textView2, RelativeLayout relativeLayout, TextView textView3, ImageView imageView, TextView textView4, RadioButton radioButton, TextView textView5) {
        super(obj, view, i);
    }
}
