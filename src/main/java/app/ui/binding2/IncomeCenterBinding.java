/*
 * Binds the income screen's 26 views to AbstractIncomeBinding, with a LinearLayout root and no
 * variables. The public constructor has mapBindings fill a 27-slot array by matching view ids. The
 * private constructor casts every slot into the parent's alphabetical parameter order, clears the
 * root's tag, stores this binding on the root and calls invalidateAll. The dirty-flag methods only
 * set, test and clear mDirtyFlags, so no view content is written here.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

public class IncomeCenterBinding extends AbstractIncomeBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes =  null;
	/**
	 * Slots 15 to 26 pair each level's crystal TextView with its reward-percent TextView, for
	 * levels 1 to 6 in turn.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.back_btn, 1);
		sViewsWithIds.put(R.id.income_recorder_btn, 2);
		sViewsWithIds.put(R.id.my_crystal_tv, 3);
		sViewsWithIds.put(R.id.question_btn, 4);
		sViewsWithIds.put(R.id.crystals_layout, 5);
		sViewsWithIds.put(R.id.crystals_tv, 6);
		sViewsWithIds.put(R.id.crystals_money_tv, 7);
		sViewsWithIds.put(R.id.bind_ali_pay_layout, 8);
		sViewsWithIds.put(R.id.zhi_fu_bao_icon, 9);
		sViewsWithIds.put(R.id.bind_status_tv, 10);
		sViewsWithIds.put(R.id.withdraw_btn, 11);
		sViewsWithIds.put(R.id.received_gold_number_tv, 12);
		sViewsWithIds.put(R.id.weekly_income_crystal_tv, 13);
		sViewsWithIds.put(R.id.next_level_gold_tv, 14);
		sViewsWithIds.put(R.id.level1_crystal_tv, 15);
		sViewsWithIds.put(R.id.level1_reward_percent_tv, 16);
		sViewsWithIds.put(R.id.level2_crystal_tv, 17);
		sViewsWithIds.put(R.id.level2_reward_percent_tv, 18);
		sViewsWithIds.put(R.id.level3_crystal_tv, 19);
		sViewsWithIds.put(R.id.level3_reward_percent_tv, 20);
		sViewsWithIds.put(R.id.level4_crystal_tv, 21);
		sViewsWithIds.put(R.id.level4_reward_percent_tv, 22);
		sViewsWithIds.put(R.id.level5_crystal_tv, 23);
		sViewsWithIds.put(R.id.level5_reward_percent_tv, 24);
		sViewsWithIds.put(R.id.level6_crystal_tv, 25);
		sViewsWithIds.put(R.id.level6_reward_percent_tv, 26);
	}
	// views
	public final LinearLayout mRootView;

	public IncomeCenterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// The length of 27 is the 26 mapped ids plus slot 0 for the root.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
	}
	private IncomeCenterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Slot order differs from parameter order: backBtn is slot 1, but bindAliPayLayout is slot
		// 8 and bindStatusTv is slot 10. The level run 15 to 26 goes through in slot order. Twenty
		// of the views are TextViews, so a wrong index compiles and binds the wrong text.
		super(bindingComponent, root, 0
			, (ImageView) bindings[1]
			, (RelativeLayout) bindings[8]
			, (TextView) bindings[10]
			, (LinearLayout) bindings[5]
			, (TextView) bindings[7]
			, (TextView) bindings[6]
			, (TextView) bindings[2]
			, (TextView) bindings[15]
			, (TextView) bindings[16]
			, (TextView) bindings[17]
			, (TextView) bindings[18]
			, (TextView) bindings[19]
			, (TextView) bindings[20]
			, (TextView) bindings[21]
			, (TextView) bindings[22]
			, (TextView) bindings[23]
			, (TextView) bindings[24]
			, (TextView) bindings[25]
			, (TextView) bindings[26]
			, (TextView) bindings[3]
			, (TextView) bindings[14]
			, (ImageView) bindings[4]
			, (TextView) bindings[12]
			, (TextView) bindings[13]
			, (Button) bindings[11]
			, (ImageView) bindings[9]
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
		synchronized(this) {
			mDirtyFlags = 0x0L;
		}
	}
	// dirty flag
	public  long mDirtyFlags = -1L;

	/**
	 * Every variable id is rejected with false, so callers cannot push data into this layout
	 * through setVariable.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		// The layout declares no variables.
		return false;
	}

	/**
	 * Returning false means no observed field change triggers a rebind, which matches the local
	 * field count of 0 given to super.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable field is bound.
		return false;
	}
}
