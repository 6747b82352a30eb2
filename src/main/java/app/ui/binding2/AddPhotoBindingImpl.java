package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

/**
 * Binds an add-photo item whose root is a RelativeLayout.
 */
public class AddPhotoBindingImpl extends AddPhotoBindingBase {

    public static final ViewDataBinding.c_2 includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // photo_img takes slot 1 and add_img takes slot 2. The constructor passes 2 before 1 to
        // match the base order.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.photo_img, 1);
        viewsWithIds.put(R.id.add_img, 2);
    }
    // views
    @NonNull
    public final RelativeLayout rootView;
    /**
     * Starts at -1, so the binding is pending until cleared.
     */
    public long dirtyFlags = -1L;

    public AddPhotoBindingImpl(@Nullable g.k.d bindingComponent, @NonNull View root) {
        // The size of 3 is slot 2 plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private AddPhotoBindingImpl(g.k.d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag so it is not read as a binding expression.
        this.rootView.setTag(null);
        // Ties the binding to its root view.
        root.setTag(g.k.g.a.dataBinding, this);
        // Runs after all fields are set.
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
