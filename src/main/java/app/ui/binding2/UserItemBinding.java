/*
 * Binds a user row with a ConstraintLayout root and three id-mapped views. mapBindings places the
 * root in slot 0 and the head image, nickname and create-time views in slots 1 to 3. The private
 * constructor passes them in base order, then tags the root and schedules a rebind. No variables
 * or observable fields exist, so the overrides only manage dirtyFlags.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

public class UserItemBinding extends BaseUserItemBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.user_head_img, 1);
        viewsWithIds.put(R.id.user_nickname, 2);
        viewsWithIds.put(R.id.create_time_tv, 3);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings() is true until executeBindings() runs.
     */
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout rootView;

    public UserItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private UserItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order is create time, head image, nickname, so the slots go 3, 1, 2.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // Registers this object under the dataBinding key on the root view, so it can be found
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set before requestRebind, so a scheduled executeBindings sees a nonzero flag to
            // clear.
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
