/*
 * Binds a layout rooted in a LinearLayout with a SmartRefreshLayout, a RecyclerView and a
 * LinearLayout found by id; it has no variables or observable fields. The public constructor maps
 * them into a 4-slot array. The private constructor hands them to RefreshListBindingBase, tags the
 * root and calls invalidateAll(). dirtyFlags, guarded by synchronized blocks, is nonzero until
 * executeBindings() runs.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

public class RefreshListBindingImpl extends RefreshListBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // refreshLayout takes slot 1, income_rv slot 2 and list_null_layout slot 3; slot 0 is the
        // root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.refreshLayout, 1);
        viewsWithIds.put(R.id.income_rv, 2);
        viewsWithIds.put(R.id.list_null_layout, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootView;
    public long dirtyFlags = -1L;

    public RefreshListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private RefreshListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is RecyclerView, LinearLayout, SmartRefreshLayout, so slot 1 is passed
        // last.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called after every field is set, because it schedules a rebind.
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
        // Any nonzero value counts as pending: -1 at construction, 1 after invalidateAll(), 0
        // after executeBindings().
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
