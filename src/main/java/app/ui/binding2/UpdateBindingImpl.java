/*
 * Binds a layout rooted in a LinearLayout with three text views found by id; it has no variables
 * or observable fields. The public constructor maps them into a 4-slot array. The private
 * constructor passes them to UpdateBindingBase, tags the root with this binding and calls
 * invalidateAll(). dirtyFlags, changed inside synchronized blocks, is set by invalidateAll() and
 * cleared by executeBindings().
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

public class UpdateBindingImpl extends UpdateBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // update_content_tv takes slot 1, exit_btn slot 2 and update_btn slot 3; slot 0 is the
        // root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.update_content_tv, 1);
        viewsWithIds.put(R.id.exit_btn, 2);
        viewsWithIds.put(R.id.update_btn, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootView;
    public long dirtyFlags = -1L;

    public UpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private UpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All three are TextViews, so only position decides which view fills which parameter: slot
        // 2 goes to exitBtn, 3 to updateBtn and 1 to updateContentTv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last so the rebind it requests finds rootView and the tag in place.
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
