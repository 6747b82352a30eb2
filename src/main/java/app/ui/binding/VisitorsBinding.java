/*
 * Abstract data binding type for a layout with a LinearLayout, a SmartRefreshLayout and a
 * RecyclerView, built by VisitorsBindingImpl.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class VisitorsBinding extends ViewDataBinding {
    public VisitorsBinding(Object obj, View view, int i, LinearLayout linearLayout, SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView) {
        super(obj, view, i);
    }
}
