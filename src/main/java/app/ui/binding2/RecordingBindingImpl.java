/*
 * Binds a layout rooted in a LinearLayout with a back image, a management text and a RecyclerView,
 * all found by id; it has no variables or observable fields. The public constructor maps them into
 * a 4-slot array. The private constructor passes them to RecordingBindingBase, tags the root and
 * calls invalidateAll(). dirtyFlags, changed under this object's lock, records whether a rebind is
 * pending.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

public class RecordingBindingImpl extends RecordingBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // Slot indices 1 to 3 follow the listing order; slot 0 holds the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.back_btn, 1);
        viewsWithIds.put(R.id.management_btn, 2);
        viewsWithIds.put(R.id.recording_rv, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootView;
    /**
     * Starts at -1, which is nonzero, so hasPendingBindings() is true from construction.
     */
    public long dirtyFlags = -1L;

    public RecordingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, back_btn, management_btn and recording_rv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private RecordingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        // Called outside the lock, so requestRebind() does not run while this object's monitor is
        // held.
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
