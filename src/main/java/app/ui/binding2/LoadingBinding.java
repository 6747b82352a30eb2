/*
 * Binds a loading layout whose root and single mapped child are both LinearLayouts, and tracks
 * whether a rebind is pending. mapBindings fills a 2-slot array, the private constructor passes
 * slot 1 to LoadingBindingBase and keeps slot 0 as rootView, and construction ends with a dirty
 * mark and a rebind request. executeBindings only clears the flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

public class LoadingBinding extends LoadingBindingBase {

    public final LinearLayout rootView;

    public static final IncludedLayouts includeLayouts = null;
    /**
     * Holds a single entry: loading_layout goes to slot 1.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.loading_layout, 1);
    }

    /**
     * Non-zero while a rebind is pending.
     */
    public long dirtyFlags = -1L;

    public LoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 is the root slot plus the single mapped id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includeLayouts, viewIdMap));
    }

    /**
     * Receives the mapped views; index 0 is the root view.
     */
    private LoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a LinearLayout or the cast throws during construction.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
        );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // Stores the binding under the library's dataBinding key on the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last so the rebind is requested on a fully assigned object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly bit 0, replacing the starting -1 during construction.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized (this) {
            // Nothing else needs writing, because no variable or observable field exists.
            dirtyFlags = 0;
        }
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
