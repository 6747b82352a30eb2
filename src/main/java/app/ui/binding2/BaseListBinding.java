/*
 * Abstract binding base for a screen with a list RecyclerView, several TextView buttons and two
 * images. Its constructor hands the binding component, root view and observed-field count to
 * ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListBinding extends ViewDataBinding {
    public BaseListBinding(Object bindingComponent, View view, int localFieldCount,
                           TextView backBtn, TextView bindPhoneBtn, TextView bindingTv,
                           RecyclerView listRv, TextView listTv, TextView phonePrefixTv,
                           RelativeLayout pointTv, ImageView shareLayout, ImageView userIcon
    ) {

        super(bindingComponent, view, localFieldCount);
    }
}
