/*
 * Abstract data-binding base whose constructor takes a RecyclerView, a LinearLayout named
 * listNullLayout and a SmartRefreshLayout. RefreshListBindingImpl passes them from slots 2, 3 and
 * 1 of its mapped array.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBindingBase extends ViewDataBinding {

    public RefreshListBindingBase(Object component, View root, int localFieldCount,
                                     RecyclerView incomeRv,
                                     LinearLayout listNullLayout,
                                     SmartRefreshLayout refreshLayout) {
        super(component, root, localFieldCount);
    }
}
