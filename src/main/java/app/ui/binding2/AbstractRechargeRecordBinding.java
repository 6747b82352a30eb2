/*
 * Abstract ViewDataBinding base for a record list screen that takes a LinearLayout, a RecyclerView
 * and a SmartRefreshLayout in that order; RechargeRecordBinding supplies them from mapped slots 3,
 * 2 and 1.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AbstractRechargeRecordBinding extends ViewDataBinding {
	public AbstractRechargeRecordBinding(Object bindingComponent, View root_, int localFieldCount,
	final LinearLayout noRecorderLayout, final RecyclerView rechargeListRv,
	final SmartRefreshLayout refreshLayout) {
		super(bindingComponent, root_, localFieldCount);
	}
}
