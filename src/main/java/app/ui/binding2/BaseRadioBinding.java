/*
 * Abstract binding base for a view holding a MyRadioGroup, six RadioButtons, two image buttons and
 * several TextViews. Its constructor passes the binding component, root view and observed-field
 * count to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.widgets.MyRadioGroup;

public abstract class BaseRadioBinding extends ViewDataBinding {
    public BaseRadioBinding(Object bindingComponent, View view, int localFieldCount,
                            TextView phoneTv, ImageView qqBtn, ImageView settingBtn, TextView weChatTv,
                            RadioButton payOnlineRb, RadioButton payRb,
                            RadioButton radioCircle, RadioButton radioGradientGreenLeft,
                            RadioButton radioGradientLight, RadioButton radioGradientRedLeft,
                            MyRadioGroup radioGroup, TextView receiveBtn
    ) {

        super(bindingComponent, view, localFieldCount);
    }
}
