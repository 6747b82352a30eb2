/*
 * Abstract data binding type for a user card layout of text views, an image, a RadioButton and a
 * RelativeLayout, built by UserCardBindingImpl from one mapped view tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class UserCardBinding extends ViewDataBinding {
    public UserCardBinding(Object obj, View view, int i, TextView textView, TextView textView2, RelativeLayout relativeLayout, TextView textView3, ImageView imageView, TextView textView4, RadioButton radioButton, TextView textView5) {
        super(obj, view, i);
    }
}
