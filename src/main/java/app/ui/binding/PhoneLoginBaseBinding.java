/*
 * Abstract base for the phone login binding; it takes the screen's views from its subclass and
 * hands the component, root view and field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.verifyedittext.PhoneCode;

public abstract class PhoneLoginBaseBinding extends ViewDataBinding {
    /**
     * PhoneLoginBinding passes 0 for localFieldCount and casts its array slots in the same order
     * as these view parameters.
     */
    public PhoneLoginBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView backBtn
            , EditText etMobile
            , LinearLayout phoneNumberInputLayout
            , TextView phoneNumberNextStepBtn
            , TextView skipBtn
            , TextView tvSend
            , PhoneCode verifyCodeEdit
            , LinearLayout verifyCodeInputLayout
            , TextView verifyCodeLastStepBtn
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
