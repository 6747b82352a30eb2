/*
 * Binds the upload screen's layout, a NestedScrollView root with five ImageViews and a TextView,
 * into BaseImageGridBinding. mapBindings fills a seven-slot array. The private constructor hands
 * the cast slots up, registers this binding on the root and calls invalidateAll. There are no
 * variables to set, so the dirty-flag methods are the binding's only behaviour.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

public class IdCardUploadBinding extends BaseImageGridBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes =  null;
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.back_btn, 1);
		sViewsWithIds.put(R.id.add_positive_btn, 2);
		sViewsWithIds.put(R.id.positive_img, 3);
		sViewsWithIds.put(R.id.add_negative_btn, 4);
		sViewsWithIds.put(R.id.negative_img, 5);
		sViewsWithIds.put(R.id.submit_btn, 6);
	}
	// views
	public final NestedScrollView mRootView;

	public IdCardUploadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	private IdCardUploadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Slots are passed as 4, 2, 1, 5, 3, 6, which are add_negative_btn, add_positive_btn,
		// back_btn, negative_img, positive_img and submit_btn in id-name order; only the last is a
		// TextView.
		super(bindingComponent, root, 0
			, (ImageView) bindings[4]
			, (ImageView) bindings[2]
			, (ImageView) bindings[1]
			, (ImageView) bindings[5]
			, (ImageView) bindings[3]
			, (TextView) bindings[6]
			);
		this.mRootView = (NestedScrollView) bindings[0];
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
		// Reads under the same lock that invalidateAll and executeBindings write under, so a flag
		// set on another thread is seen here.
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
