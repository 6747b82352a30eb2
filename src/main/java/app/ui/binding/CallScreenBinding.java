/*
 * Abstract data binding type for the call screen layout; CallScreenBindingImpl builds it from one
 * mapped view tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.banner.Banner;

public abstract class CallScreenBinding extends ViewDataBinding {
    /**
     * The third argument is the local field count for ViewDataBinding; CallScreenBindingImpl
     * passes 0 there, followed by its fourteen id-mapped views in this parameter order.
     */
    public CallScreenBinding(Object obj, View view, int i, RelativeLayout relativeLayout, Banner banner, AppCompatTextView appCompatTextView, Chronometer chronometer, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, RelativeLayout relativeLayout4, ImageView imageView3, AppCompatTextView appCompatTextView2, LinearLayout linearLayout2, AppCompatTextView appCompatTextView3) {
        super(obj, view, i);
    }
}
