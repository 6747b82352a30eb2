package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

/**
 * Binding for a layout with a single mapped loading view under a LinearLayout root.
 */
public class LoadingBinding extends LoadingBindingBase {

    public final LinearLayout rootView;

    public static final c_2 includeLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.loading_layout, 1);
    }

    /**
     * Non-zero while a rebind is pending.
     */
    public long dirtyFlags = -1L;

    public LoadingBinding(g.k.d bindingComponent, View root) {
        // The 2 is one mapped view plus the root slot.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 2, includeLayouts, viewIdMap));
    }

    /**
     * Receives the mapped views; index 0 is the root view.
     */
    private LoadingBinding(g.k.d bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the loading_layout view.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
        );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // Tags the root with this binding so the instance can be found from the view.
        root.setTag(g.k.g.a.dataBinding, this);
        // Marks the binding as pending once all fields are assigned.
        e();
    }

    @Override
    public void e() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        f();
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
    public void a() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
