package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a layout whose only mapped view is its LinearLayout root.
 */
public class EmptyBindingImpl extends EmptyBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because no child view has an id to map. Only slot 0 is used.
     */
    public static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout rootView;
    /**
     * All bits set, so the binding is pending until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    public EmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 1 holds only the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private EmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so it is not read as a binding expression.
        this.rootView.setTag(null);
        // Lets the binding be found from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the root field is assigned.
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
