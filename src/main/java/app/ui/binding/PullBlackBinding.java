/*
 * Binds a LinearLayout-rooted layout with two TextViews, pull_black_btn and report_btn, and no
 * data variables. mapBindings fills a three-slot array, and the private constructor passes slots 1
 * and 2 to PullBlackBindingBase and tags the root. The dirty-flag methods track only whether
 * executeBindings has run since the last invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

public 
class PullBlackBinding extends PullBlackBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIndexById = new SparseIntArray();

    static {
        viewIndexById.put(R.id.pull_black_btn, 1);
        viewIndexById.put(R.id.report_btn, 2);
    }

    public
    final LinearLayout root;

    public long dirtyFlags = -1L;

    private PullBlackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1], (TextView) bindings[2]);
        this.root = (LinearLayout) bindings[0];
        // This clears the plain tag. The binding itself is stored under the separate dataBinding
        // key on the next line, which DataBindingUtil.getBinding reads.
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    public
    PullBlackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIndexById));
    }

    @Override
    public
    void executeBindings() {
        synchronized (this) {
            // Resetting the flag to 0 ends the pending state begun by invalidateAll; no view is
            // updated.
            dirtyFlags = 0;
        }
    }

    @Override
    public
    boolean hasPendingBindings() {
        synchronized (this) {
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
