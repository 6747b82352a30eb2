/*
 * Abstract ViewDataBinding base for a withdrawal list. Its constructor takes the list_null_layout
 * LinearLayout, a SmartRefreshLayout and a RecyclerView, and forwards the component, root and
 * field count to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BaseWithdrawListBinding extends ViewDataBinding {

    public BaseWithdrawListBinding(Object _bindingComponent, View root, int localFieldCount, LinearLayout listNullLayout, SmartRefreshLayout refreshLayout, RecyclerView withdrawRv) {
        super(_bindingComponent, root, localFieldCount);

    }
}
