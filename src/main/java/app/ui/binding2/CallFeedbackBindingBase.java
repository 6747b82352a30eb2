/*
 * Abstract ViewDataBinding parent whose constructor fixes the types and the alphabetical order in
 * which the nineteen call-feedback views are handed in.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.widgets.MyRadioGroup;

public abstract class CallFeedbackBindingBase extends ViewDataBinding {

    public CallFeedbackBindingBase(Object bindingComponent, View bindingRoot, int localFieldCount,
                                   TextView callingDurationTv, ImageView headImg, ImageView ivDissatisfied, ImageView ivSatisfied, ImageView ivTipsArrow, TextView nicknameTv, RadioButton option1, RadioButton option2, RadioButton option3, RadioButton option4, RadioButton option5, RadioButton option6, MyRadioGroup optionsRg1, MyRadioGroup optionsRg2, Button submitBtn, TextView tvComment, TextView tvNum, TextView tvTips1, TextView tvTips2) {
        // Only the component, the root and the observable-field count are forwarded to
        // ViewDataBinding.
        super(bindingComponent, bindingRoot, localFieldCount);
    }


}
