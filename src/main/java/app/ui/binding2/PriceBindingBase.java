/*
 * Abstract data-binding base for a layout with a back image and three price rows (message, video,
 * voice), each a RelativeLayout with a TextView. PriceBindingImpl passes the seven views from its
 * mapped array in this parameter order.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PriceBindingBase extends ViewDataBinding {

    public PriceBindingBase( Object component, View root, int localFieldCount,
                                ImageView backBtn,
                                RelativeLayout messagePriceLayout,
                                TextView messagePriceTv,
                                RelativeLayout videoPriceLayout,
                                TextView videoPriceTv,
                                RelativeLayout voicePriceLayout,
                                TextView voicePriceTv) {
        super(component, root, localFieldCount);
    }
}
