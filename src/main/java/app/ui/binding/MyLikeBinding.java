package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

public class MyLikeBinding extends RefreshListBaseBinding{
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The refresh layout is slot 1, the list slot 2 and the empty view slot 3; slot 0 is the
        // root.
        viewsWithIds.put(R.id.refreshLayout, 1);
        viewsWithIds.put(R.id.my_like_rv, 2);
        viewsWithIds.put(R.id.ll_my_like_empty, 3);
    }
    /**
     * -1 keeps hasPendingBindings() true until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout rootView;

    public MyLikeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the root plus three mapped slots; it must stay the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private MyLikeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in reverse (3, 2, 1) to match the base order of empty view, list,
        // refresh layout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // The binding is tagged before invalidateAll(), so requestRebind() runs with it attached.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Clears the dirty flags; this layout binds no expressions.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }
    /**
     * Returns true if any expressions or pending bindings have been invalidated. If false is returned, no changes
     * will be pending for updates.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Marks the binding dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 1 is used, so a plain assignment suffices under the lock.
            dirtyFlags = 0x1L;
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
