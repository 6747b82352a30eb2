/*
 * Binds the withdraw form, a LinearLayout root with an EditText, a Button, a CheckBox, an
 * ImageView and three TextViews, to AbstractWithdrawBinding. mapBindings fills an eight-slot array
 * from view ids. The private constructor casts the slots into the parent's order before
 * registering on the root and calling invalidateAll. There are no variables, so setVariable
 * rejects every id.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

public class WithdrawBinding extends AbstractWithdrawBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes =  null;
	/**
	 * Slots 1 to 7 belong to these ids; a layout lacking one of them leaves that slot, and the
	 * matching parent argument, null.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.back_btn, 1);
		sViewsWithIds.put(R.id.withdraw_rules_btn, 2);
		sViewsWithIds.put(R.id.balance_tv, 3);
		sViewsWithIds.put(R.id.withdraw_edt, 4);
		sViewsWithIds.put(R.id.withdraw_btn, 5);
		sViewsWithIds.put(R.id.never_remind_cb, 6);
		sViewsWithIds.put(R.id.agreement_text, 7);
	}
	// views
	public final LinearLayout mRootView;

	public WithdrawBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	private WithdrawBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Slots go 7, 1, 3, 6, 5, 4, 2, running from agreement_text to withdraw_rules_btn in
		// id-name order.
		super(bindingComponent, root, 0
			, (TextView) bindings[7]
			, (ImageView) bindings[1]
			, (TextView) bindings[3]
			, (CheckBox) bindings[6]
			, (Button) bindings[5]
			, (EditText) bindings[4]
			, (TextView) bindings[2]
			);
		this.mRootView = (LinearLayout) bindings[0];
		this.mRootView.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	// marks everything dirty and asks for a rebind
	@Override
	public void invalidateAll() {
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
		// Only the flag is reset; no view is written during this pass.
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
