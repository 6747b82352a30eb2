/*
 * Binds a gift item's layout, a LinearLayout root holding a RelativeLayout and six TextViews, to
 * AbstractGiftBinding. mapBindings fills an eight-slot array, and the private constructor reorders
 * the slots into the parent's parameters before invalidateAll marks the binding dirty. With no
 * variables or observed fields, executeBindings only clears mDirtyFlags.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

public class GiftBinding extends AbstractGiftBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes =  null;
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.rl_bg, 1);
		sViewsWithIds.put(R.id.gift_logo, 2);
		sViewsWithIds.put(R.id.tv_activity, 3);
		sViewsWithIds.put(R.id.number_tv, 4);
		sViewsWithIds.put(R.id.tv_view, 5);
		sViewsWithIds.put(R.id.price_tv, 6);
		sViewsWithIds.put(R.id.gift_diamonds_tv, 7);
	}
	// views
	public final LinearLayout mRootView;

	public GiftBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	private GiftBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// The parent order giftDiamondsTv, giftLogo, numberTv, priceTv, rlBg, tvActivity, tvView
		// maps to slots 7, 2, 4, 6, 1, 3, 5. Six of these are TextViews, so a swapped index still
		// compiles.
		super(bindingComponent, root, 0
			, (TextView) bindings[7]
			, (TextView) bindings[2]
			, (TextView) bindings[4]
			, (TextView) bindings[6]
			, (RelativeLayout) bindings[1]
			, (TextView) bindings[3]
			, (TextView) bindings[5]
			);
		this.mRootView = (LinearLayout) bindings[0];
		this.mRootView.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// This runs after the field initializer has set mDirtyFlags to -1 and leaves it at 1, so
		// hasPendingBindings is true until the first executeBindings.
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
