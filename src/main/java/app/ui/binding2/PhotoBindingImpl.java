/*
 * Binds a layout rooted in a RelativeLayout with four views found by id; it has no variables or
 * observable fields. The public constructor has mapBindings fill a 5-slot array. The private
 * constructor passes the views to PhotoBindingBase, stores this binding on the root and calls
 * invalidateAll(). dirtyFlags, changed inside synchronized blocks, is nonzero while a rebind is
 * pending and zero after executeBindings().
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

public class PhotoBindingImpl extends PhotoBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // Maps ids to slots 1 to 4 of the array mapBindings builds; slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.photo_img, 1);
        viewsWithIds.put(R.id.delete_btn, 2);
        viewsWithIds.put(R.id.rl_add_photo, 3);
        viewsWithIds.put(R.id.iv_camera, 4);
    }
    // views
    @NonNull
    public final RelativeLayout rootView;
    /**
     * All bits set, so the binding is pending until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    public PhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private PhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: delete_btn (slot 2), iv_camera (slot 4), photo_img
        // (slot 1), rl_add_photo (slot 3).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Last step, so the rebind it requests sees every field already set.
        invalidateAll();
    }

    // Nothing is bound beyond the views, so only the flags are cleared.
    @Override
    public void executeBindings() {
        // Shares the lock with invalidateAll() and hasPendingBindings(); without it, Java does not
        // guarantee that a write to a non-volatile long is atomic.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // True while a rebind is pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
