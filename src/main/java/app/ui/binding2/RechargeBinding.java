/*
 * Binds the recharge screen's fourteen views, among them a RecyclerView, a CheckBox and two
 * LinearLayout pay buttons, into AbstractRechargeBinding with a LinearLayout root. mapBindings
 * fills a fifteen-slot array from the root. The private constructor passes the slots in the
 * parent's order, then tags the root and calls invalidateAll. There are no variables or observed
 * fields, so the dirty flag is the only state.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnera.social.miyuan.R;

public class RechargeBinding extends AbstractRechargeBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes =  null;
	/**
	 * Keys are view ids and values are slots 1 to 14; slot 0 is reserved for the root.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.back_btn, 1);
		sViewsWithIds.put(R.id.expenses_record_btn, 2);
		sViewsWithIds.put(R.id.rest_time_tv, 3);
		sViewsWithIds.put(R.id.diamond_img, 4);
		sViewsWithIds.put(R.id.diamond_balance, 5);
		sViewsWithIds.put(R.id.diamond_balance_tv, 6);
		sViewsWithIds.put(R.id.gift_diamonds, 7);
		sViewsWithIds.put(R.id.question_btn, 8);
		sViewsWithIds.put(R.id.recharge_list_rv, 9);
		sViewsWithIds.put(R.id.wei_xin_pay_btn, 10);
		sViewsWithIds.put(R.id.ali_pay_btn, 11);
		sViewsWithIds.put(R.id.recharge_btn, 12);
		sViewsWithIds.put(R.id.never_remind_cb, 13);
		sViewsWithIds.put(R.id.agreement_text, 14);
	}
	// views
	public final LinearLayout mRootView;

	public RechargeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
	}
	private RechargeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Slots go 14, 11, 1, 5, 6, 4, 2, 7, 13, 8, 12, 9, 3, 10, with agreement_text first, which
		// matches the parent's parameter names in sorted order.
		super(bindingComponent, root, 0
			, (TextView) bindings[14]
			, (LinearLayout) bindings[11]
			, (ImageView) bindings[1]
			, (TextView) bindings[5]
			, (TextView) bindings[6]
			, (ImageView) bindings[4]
			, (TextView) bindings[2]
			, (TextView) bindings[7]
			, (CheckBox) bindings[13]
			, (ImageView) bindings[8]
			, (TextView) bindings[12]
			, (RecyclerView) bindings[9]
			, (TextView) bindings[3]
			, (LinearLayout) bindings[10]
			);
		// A root that is not a LinearLayout makes this cast throw, so the binding fits only its
		// own layout.
		this.mRootView = (LinearLayout) bindings[0];
		this.mRootView.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	// marks everything dirty and asks for a rebind
	@Override
	public void invalidateAll() {
		// Locked so that a write here cannot interleave with hasPendingBindings or executeBindings
		// on another thread.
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

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable field is bound.
		return false;
	}
}
