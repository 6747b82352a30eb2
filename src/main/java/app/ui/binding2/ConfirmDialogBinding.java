/*
 * Binds a dialog layout with a LinearLayout root and three id-mapped TextViews. mapBindings fills
 * a four-slot array, with the root in slot 0 and the title, cancel and sure views in slots 1 to 3.
 * The private constructor reorders them for the base class, then tags the root and marks itself
 * dirty. The layout has no variables or observable fields, so the other overrides only keep
 * dirtyFlags.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

public class ConfirmDialogBinding extends BaseConfirmDialogBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots run from 1 to 3; a new id needs the next slot and a size above 4 in the
        // mapBindings call.
        viewsWithIds.put(R.id.title_tv, 1);
        viewsWithIds.put(R.id.cancel_btn, 2);
        viewsWithIds.put(R.id.sure_btn, 3);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings() is true until executeBindings() runs.
     */
    public long dirtyFlags = -1L;
    // views
    public final LinearLayout rootView;

    public ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order: bindings[2] is cancel,
        // bindings[3] is sure and bindings[1] is title. The 0 means there are no observable local
        // fields.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.rootView = (LinearLayout) bindings[0];
        // Clears the plain tag on the root view; the tag keyed by dataBinding, set on the next
        // line, is a separate entry.
        this.rootView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so a run only clears the flags; hasPendingBindings then
            // reports false.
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
            // Set under the same lock that hasPendingBindings reads, before requestRebind
            // schedules executeBindings.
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
