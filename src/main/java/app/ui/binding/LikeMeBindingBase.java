/*
 * Abstract ViewDataBinding base fixing the order RecyclerView, LinearLayout, SmartRefreshLayout
 * for LikeMeBinding's arguments. Only component, root and the observed-field count reach
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LikeMeBindingBase extends ViewDataBinding {
    public
    LikeMeBindingBase(Object component, View root, int binds, RecyclerView likeMeRv,
            LinearLayout llLikeMeEmpty, SmartRefreshLayout refreshLayout) {
        super(component, root, binds);
    }
}
