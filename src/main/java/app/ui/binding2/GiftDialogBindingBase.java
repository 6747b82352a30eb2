/*
 * Abstract ViewDataBinding parent whose constructor takes the gift dialog's balance text, gifts
 * container, two buttons and title row, in alphabetical parameter order.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GiftDialogBindingBase extends ViewDataBinding {

    public GiftDialogBindingBase(Object bindingComponent, View bindingRoot, int localFieldCount,
                                 TextView balanceTv,
                                 RelativeLayout giftsContainer, Button rechargeBtn,
                                 Button sendGiftBtn, LinearLayout titleLl) {
        // Only the component, the root and the field count reach ViewDataBinding.
        super(bindingComponent, bindingRoot, localFieldCount);
    }


}
