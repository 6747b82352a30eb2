/*
 * Binds the poster-share layout's seven views into AbstractPosterShareBinding under a LinearLayout
 * root. The public constructor fills an eight-slot array through mapBindings. The private
 * constructor casts and reorders those slots for the parent, marks the root with this binding and
 * calls invalidateAll. The binding methods only manage mDirtyFlags.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

public class PosterShareBinding extends AbstractPosterShareBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes =  null;
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.poster_layout, 1);
		sViewsWithIds.put(R.id.iv_code, 2);
		sViewsWithIds.put(R.id.tv_code, 3);
		sViewsWithIds.put(R.id.download_btn, 4);
		sViewsWithIds.put(R.id.send_wechat_friend_btn, 5);
		sViewsWithIds.put(R.id.send_wechat_space_btn, 6);
		sViewsWithIds.put(R.id.close_btn, 7);
	}
	// views
	public final LinearLayout mRootView;

	public PosterShareBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	private PosterShareBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// The parent order takes slots 7, 4, 2, 1, 5, 6, 3: close_btn first, then download_btn,
		// iv_code, poster_layout, the two send buttons and tv_code.
		super(bindingComponent, root, 0
			, (ImageView) bindings[7]
			, (LinearLayout) bindings[4]
			, (ImageView) bindings[2]
			, (RelativeLayout) bindings[1]
			, (LinearLayout) bindings[5]
			, (LinearLayout) bindings[6]
			, (TextView) bindings[3]
			);
		this.mRootView = (LinearLayout) bindings[0];
		this.mRootView.setTag(null);
		// Stores this binding on the root under the library's dataBinding key, which
		// DataBindingUtil.getBinding reads back.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	// marks everything dirty and asks for a rebind
	@Override
	public void invalidateAll() {
		// Setting 1 rather than -1 still counts as pending, because hasPendingBindings tests only
		// for nonzero.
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
		// Nothing is copied to views here; a pass only resets the flag to 0.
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
