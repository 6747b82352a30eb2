/*
 * Binds a list item's thirteen views into BaseRecyclerBinding with no data variables or observed
 * fields. The public constructor has mapBindings fill a fourteen-slot array. The private
 * constructor passes the cast slots up, keeps slot 0 as the ConstraintLayout root, registers
 * itself on the root and calls invalidateAll. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under a lock on this binding.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnera.social.miyuan.R;

public class DynamicItemBinding extends BaseRecyclerBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes =  null;
	/**
	 * Slots 1 to 13 hold the views with these ids; if the layout lacks an id, its array slot stays
	 * null.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iv_item_user_avatar, 1);
		sViewsWithIds.put(R.id.tv_item_user_nickname, 2);
		sViewsWithIds.put(R.id.tv_item_release_time, 3);
		sViewsWithIds.put(R.id.tv_item_content, 4);
		sViewsWithIds.put(R.id.fl_item_content, 5);
		sViewsWithIds.put(R.id.photos_rv, 6);
		sViewsWithIds.put(R.id.video_layout, 7);
		sViewsWithIds.put(R.id.video_player_cover, 8);
		sViewsWithIds.put(R.id.video_play_btn, 9);
		sViewsWithIds.put(R.id.tv_item_dynamic_state, 10);
		sViewsWithIds.put(R.id.tv_delete, 11);
		sViewsWithIds.put(R.id.iv_item_my_dynamic_like_heart, 12);
		sViewsWithIds.put(R.id.tv_num_of_likes_dynamic, 13);
	}
	// views
	public final ConstraintLayout mRootView;

	public DynamicItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
	}
	private DynamicItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Arguments follow BaseRecyclerBinding's parameter order, not slot order. Slot 5
		// (fl_item_content, a FrameLayout) comes first and slot 1 (iv_item_user_avatar) third. A
		// slot holding a different view type throws ClassCastException during construction.
		super(bindingComponent, root, 0
			, (FrameLayout) bindings[5]
			, (ImageView) bindings[12]
			, (ImageView) bindings[1]
			, (RecyclerView) bindings[6]
			, (TextView) bindings[11]
			, (TextView) bindings[4]
			, (TextView) bindings[10]
			, (TextView) bindings[3]
			, (TextView) bindings[2]
			, (TextView) bindings[13]
			, (RelativeLayout) bindings[7]
			, (ImageView) bindings[9]
			, (ImageView) bindings[8]
			);
		// Slot 0 must be a ConstraintLayout, so this binding fits only a layout whose root has
		// that type.
		this.mRootView = (ConstraintLayout) bindings[0];
		this.mRootView.setTag(null);
		// Stored under the dataBinding tag key, so DataBindingUtil.getBinding on the root returns
		// this object.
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
