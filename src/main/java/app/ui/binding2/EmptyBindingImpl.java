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

    public static final ViewDataBinding.c_2 includes = null;
    /**
     * Null because no child view has an id to map. Only slot 0 is used.
     */
    public static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout rootView;
    /**
     * All bits set, so the binding is pending until a() clears it.
     */
    public long dirtyFlags = -1L;

    public EmptyBindingImpl(@Nullable g.k.d bindingComponent, @NonNull View root) {
        // The size of 1 holds only the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private EmptyBindingImpl(g.k.d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so it is not read as a binding expression.
        this.rootView.setTag(null);
        // Lets the binding be found from its root view.
        root.setTag(g.k.g.a.dataBinding, this);
        // Runs after the root field is assigned.
        e();
    }

    // Nothing is bound beyond the views, so only the flags are cleared.
    @Override
    public void a() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void e() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        f();
    }

    // True while a rebind is pending.
    @Override
    public boolean d() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
