package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

/**
 * Binds the setting layout. It has one id-mapped view besides the root.
 */
public class SettingBindingImpl extends SettingBindingBase {

    public static final ViewDataBinding.c_2 includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // setting_btn takes slot 1, and slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.setting_btn, 1);
    }
    // views
    @NonNull
    public final LinearLayout rootView;
    /**
     * All bits are set at first, so d() reports pending until a() runs.
     */
    public long dirtyFlags = -1L;

    public SettingBindingImpl(@Nullable g.k.d bindingComponent, @NonNull View root) {
        // The array size is 2: the root plus one mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private SettingBindingImpl(g.k.d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so it is not taken for a binding expression.
        this.rootView.setTag(null);
        // Lets the binding be looked up again from its root view.
        root.setTag(g.k.g.a.dataBinding, this);
        // Called after every field is assigned.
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
