/*
 * Abstract ViewDataBinding base for a list screen that takes a RecyclerView, a LinearLayout and a
 * SmartRefreshLayout after the binding component, root and local field count; BlacklistBinding
 * fills these from its mapped slots.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AbstractBlacklistBinding extends ViewDataBinding {
	public AbstractBlacklistBinding(Object bindingComponent, View root_, int localFieldCount,
	final RecyclerView blackListRv, final LinearLayout emptyBlacklistLayout,
	final SmartRefreshLayout refreshLayout) {
		super(bindingComponent, root_, localFieldCount);
	}
}
