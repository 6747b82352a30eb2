package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout with no mapped ids. Only slot 0, the root LinearLayout, is used.
 */
public class SimpleBinding extends BaseSimpleBinding {

    public static final ViewDataBinding.c_2 includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        // Null because no child ids are mapped.
        viewsWithIds = null;
    }

    /**
     * Starts at -1, with all bits set, so d() is true until a() runs.
     */
    public long dirtyFlags = -1L;
    // views
    public final LinearLayout rootView;

    public SimpleBinding(g.k.d bindingComponent, View root) {
        // One slot, for the root only.
        this(bindingComponent, root, a(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private SimpleBinding(g.k.d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootView = (LinearLayout) bindings[0];
        // Clears the root's plain tag. The binding goes under the keyed tag next.
        this.rootView.setTag(null);
        root.setTag(g.k.g.a.dataBinding, this);
        // Runs after rootView is assigned.
        e();
    }

    @Override
    public void a() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean d() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void e() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        f();
    }
}
