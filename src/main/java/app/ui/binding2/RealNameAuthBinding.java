/*
 * Binds a real-name form with a LinearLayout root to two EditTexts and a Button, and tracks
 * whether a rebind is pending. mapBindings fills a 4-slot array from viewIdMap. The private
 * constructor hands the three views to DualInputBase, keeps slot 0 as rootView, then marks itself
 * dirty and requests a rebind. executeBindings only clears the dirty flag, because the layout has
 * no variables or observable fields.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

public class RealNameAuthBinding extends DualInputBase {

    public final LinearLayout rootView;

    public static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    /**
     * Maps realName_et to slot 1, idCardNumber_et to slot 2 and submit_btn to slot 3.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.realName_et, 1);
        viewIdMap.put(R.id.idCardNumber_et, 2);
        viewIdMap.put(R.id.submit_btn, 3);
    }

    /**
     * Non-zero while a rebind is pending.
     */
    public long dirtyFlags = -1L;

    public RealNameAuthBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the root slot plus three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includeLayouts, viewIdMap));
    }

    /**
     * Receives the mapped views; index 0 is the root view.
     */
    private RealNameAuthBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (idCardNumber_et) is passed before slot 1 (realName_et); both are EditTexts, so
        // swapping them would compile yet reverse the two inputs.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (android.widget.Button) bindings[3]
        );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // Stores the binding under the library's dataBinding key on the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last so the rebind is requested after rootView is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly bit 0, replacing the starting -1 during construction.
            dirtyFlags = 0x1L;
        }
        // Schedules a later UI-thread pass that ends in executeBindings.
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
            // Nothing else needs writing, because nothing is bound.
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
