/*
 * Abstract ViewDataBinding parent whose constructor takes the thirteen registration views in
 * text-sorted parameter order, with include typed only as View, and forwards only the component,
 * the root and the field count.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RegisterProfileBindingBase extends ViewDataBinding {

    public RegisterProfileBindingBase(Object bindingComponent, View bindingRoot, int localFieldCount,
                                      Button btnNext, EditText edNickname, View include,
                                      ImageView ivMan, ImageView ivRandom, ImageView ivWomen,
                                      TextView textView10, TextView textView9, TextView tvAge,
                                      TextView tvAgeView, TextView tvMan, TextView tvWomen,
                                      TextView txPhone) {
        // Only these three arguments reach ViewDataBinding.
        super(bindingComponent, bindingRoot, localFieldCount);
    }


}
