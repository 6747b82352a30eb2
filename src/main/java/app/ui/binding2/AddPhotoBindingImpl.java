/*
 * Binds a layout rooted in a RelativeLayout whose two image views are found by id; it has no
 * variables or observable fields. The public constructor has mapBindings gather the views into an
 * array, and the private one hands them to AddPhotoBindingBase, tags the root and calls
 * invalidateAll(). dirtyFlags, guarded by synchronized blocks in these methods, holds the pending
 * state: invalidateAll() sets it, executeBindings() clears it and hasPendingBindings() reports it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

public class AddPhotoBindingImpl extends AddPhotoBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // Keys are view ids and values are slots in the mapped array; slot 0 is kept for the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.photo_img, 1);
        viewsWithIds.put(R.id.add_img, 2);
    }
    // views
    @NonNull
    public final RelativeLayout rootView;
    public long dirtyFlags = -1L;

    public AddPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: the root plus the two ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private AddPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go by position: bindings[2] (add_img) becomes addImg and bindings[1]
        // (photo_img) becomes photoImg.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, after every field is set, because it schedules a rebind.
        invalidateAll();
    }

    // Nothing is bound beyond the views, so only the flags are cleared.
    @Override
    public void executeBindings() {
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
