/*
 * Binds a FrameLayout-rooted card layout with the same eight ids and slot numbers as
 * UserCardBindingImpl. mapBindings fills nine slots, with the root at index 0 and the views at 1
 * to 8, and the private constructor casts them into UserCardLandBinding. No variables or observed
 * fields exist, so only mDirtyFlags changes: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, each inside synchronized(this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UserCardLandBindingImpl extends UserCardLandBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout rootView;
    public long mDirtyFlags = -1;

    // view ids mapped to their index in the bindings array
    static {
        // Eight ids at 1 to 8 plus the root at 0 give nine slots; keeping these numbers in step
        // with the cast indices below is required.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.elnera.social.miyuan.R.id.cover_img, 1);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.bottom_layout, 2);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.nickname_tv, 3);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.age_tv, 4);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.city_tv, 5);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.likes_tv, 6);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.audio_btn, 7);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.is_online, 8);
    }

    public UserCardLandBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private UserCardLandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow UserCardLandBinding's order, with bindings[4] first and bindings[3]
        // last; a cast that does not match the layout's view class throws ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[7], (RelativeLayout) bindings[2], (TextView) bindings[5], (ImageView) bindings[1], (TextView) bindings[8], (RadioButton) bindings[6], (TextView) bindings[3]);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootView = frameLayout;
        frameLayout.setTag((Object) null);
        // Stores this binding on the root under the library's dataBinding key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Sets the flag under the lock, then calls requestRebind after releasing it;
     * hasPendingBindings stays true until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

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
