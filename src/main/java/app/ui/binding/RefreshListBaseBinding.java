/*
 * Base for MyLikeBinding, which passes bindings[3], [2] and [1] as the empty view, list and
 * refresh layout; only bindingComponent, root and localFieldCount reach ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBaseBinding extends ViewDataBinding{

        public RefreshListBaseBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout llMyLikeEmpty
        , RecyclerView myLikeRv
        , SmartRefreshLayout refreshLayout
        ) {
            super(bindingComponent, root, localFieldCount);
    }
}
