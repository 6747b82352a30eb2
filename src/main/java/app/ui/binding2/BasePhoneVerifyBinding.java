/*
 * Abstract ViewDataBinding base for phone verification. Its constructor takes a Button, an
 * included layout as a plain View, three TextViews and a PhoneCode, and passes the component, root
 * and field count upward.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.verifyedittext.PhoneCode;

public abstract class BasePhoneVerifyBinding extends ViewDataBinding {

    public BasePhoneVerifyBinding(Object _bindingComponent, View root, int localFieldCount, Button btnGetCode, View include, TextView textView7, TextView textView8, TextView tvPhone, PhoneCode verifyCodeEdit) {
        super(_bindingComponent, root, localFieldCount);

    }
}
