/*
 * Binds a layout of three LinearLayouts under a LinearLayout root into BaseThreeLayoutBinding.
 * mapBindings fills a four-slot array. The private constructor passes the three children up,
 * stores this binding on the root and calls invalidateAll. No data flows into views; the methods
 * below only set, test and clear mDirtyFlags.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

public class ShareMenuBinding extends BaseThreeLayoutBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes =  null;
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.friend_btn, 1);
		sViewsWithIds.put(R.id.space_btn, 2);
		sViewsWithIds.put(R.id.link_btn, 3);
	}
	// views
	public final LinearLayout mRootView;

	public ShareMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private ShareMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Slots go 1, 3, 2, which are friend_btn, link_btn and space_btn in id-name order. All
		// three share one type, so a swap compiles and attaches the wrong view.
		super(bindingComponent, root, 0
			, (LinearLayout) bindings[1]
			, (LinearLayout) bindings[3]
			, (LinearLayout) bindings[2]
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
		// Clearing under the lock pairs with invalidateAll; a later invalidateAll sets the flag to
		// 1 again and asks for another pass.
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
