/*
 * Abstract ViewDataBinding parent whose constructor takes the ten phone-login views in
 * alphabetical parameter order; the include parameter is typed only as View.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PhoneLoginBindingBase extends ViewDataBinding {

    public PhoneLoginBindingBase(Object bindingComponent, View bindingRoot, int localFieldCount,
                                 Button btnGetCode, TextView cbCheckProtocol,
                                 EditText edPhone, ImageView imageView5, View include,
                                 LinearLayout llProtocol, CheckBox phoneCodeCb, TextView textView6,
                                 TextView tvPolicy, TextView tvProtocol) {
        // Only the component, the root and the field count reach ViewDataBinding.
        super(bindingComponent, bindingRoot, localFieldCount);
    }


}
