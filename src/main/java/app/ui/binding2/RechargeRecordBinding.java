/*
 * Binds the record list layout to AbstractRechargeRecordBinding: a LinearLayout root holding a
 * SmartRefreshLayout, a RecyclerView and a LinearLayout. mapBindings fills a four-slot array. The
 * private constructor feeds the cast slots to the parent, registers this binding on the root and
 * calls invalidateAll. The remaining methods track mDirtyFlags and accept no variables.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnera.social.miyuan.R;

public class RechargeRecordBinding extends AbstractRechargeRecordBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes =  null;
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.refreshLayout, 1);
		sViewsWithIds.put(R.id.recharge_list_rv, 2);
		sViewsWithIds.put(R.id.no_recorder_layout, 3);
	}
	// views
	public final LinearLayout mRootView;

	public RechargeRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private RechargeRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// The parent order of LinearLayout, RecyclerView, SmartRefreshLayout reverses the slots:
		// 3, 2, 1.
		super(bindingComponent, root, 0
			, (LinearLayout) bindings[3]
			, (RecyclerView) bindings[2]
			, (SmartRefreshLayout) bindings[1]
			);
		this.mRootView = (LinearLayout) bindings[0];
		this.mRootView.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	// marks everything dirty and asks for a rebind
	@Override
	public void invalidateAll() {
		// Any nonzero value counts as pending; 1 is the only bit this binding sets.
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	// true while dirty flags are set
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	// clears the dirty flags
	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0x0L;
		}
	}
	// dirty flag
	public  long mDirtyFlags = -1L;

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// The layout declares no variables.
		return false;
	}

	/**
	 * Returning false tells ViewDataBinding that no rebind is needed; with 0 local fields passed
	 * to super, none is registered.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable field is bound.
		return false;
	}
}
