/*
 * Base binding that keeps the refresh layout in a public final field after ViewDataBinding's
 * constructor runs, so callers reach it as binding.refreshLayout; the RecyclerView argument is not
 * kept.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshBaseBinding extends ViewDataBinding{

    public final SmartRefreshLayout refreshLayout;

    public RefreshBaseBinding(Object bindingComponent, View root, int localFieldCount
            , SmartRefreshLayout refreshLayout
            , RecyclerView list
    ) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
    }
}
