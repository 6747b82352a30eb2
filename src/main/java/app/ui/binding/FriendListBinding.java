/*
 * Binds a LinearLayout-rooted layout with two ImageViews, a TextView, a RecyclerView and a
 * LinearLayout, and no data variables. The public constructor collects those views into a six-slot
 * array through mapBindings. The private one hands slots 1 to 5 to FriendListBindingBase,
 * registers this binding on the root and requests a rebind. Each later executeBindings just sets
 * dirtyFlags to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnera.social.miyuan.R;

public 
class FriendListBinding extends FriendListBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIndexById = new SparseIntArray();

    static {
        viewIndexById.put(R.id.friend_request_img, 1);
        viewIndexById.put(R.id.shrink_img, 2);
        viewIndexById.put(R.id.unread_logo, 3);
        viewIndexById.put(R.id.friend_list_rv, 4);
        viewIndexById.put(R.id.no_friend_layout, 5);
    }

    public
    final LinearLayout root;

    public long dirtyFlags = -1L;

    private FriendListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base parameters: 4 (friend_list_rv), 1, 5, 2, 3. An id
        // missing from the layout leaves its slot null, and null passes the cast.
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[4], (ImageView) bindings[1], (LinearLayout) bindings[5],
                (ImageView) bindings[2], (TextView) bindings[3]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    public
    FriendListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIndexById));
    }

    @Override
    public
    void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public
    boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first executeBindings, because
            // invalidateAll leaves dirtyFlags at 1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public
    void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
