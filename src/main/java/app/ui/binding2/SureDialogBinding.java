/*
 * Binds a dialog layout whose only mapped view is one AppCompatTextView, with no data variables.
 * Construction maps it into slot 1, hands it to TextBindingBase, registers the binding on the root
 * and requests a rebind.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

public class SureDialogBinding extends TextBindingBase {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final LinearLayout rootLayout;
    public long pendingFlags = -1;

    static {
        viewIdMap.put(R.id.sure_btn, 1);
    }

    public SureDialogBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: the root and sure_btn.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includedLayouts, viewIdMap));
    }

    private SureDialogBinding(DataBindingComponent bindingComponent, View view, Object[] localObjs) {
        // sure_btn must be an AppCompatTextView or a subclass of it, or this cast throws
        // ClassCastException.
        super(bindingComponent, view, 0,
                (androidx.appcompat.widget.AppCompatTextView) localObjs[1]
        );
        this.rootLayout = (LinearLayout) localObjs[0];
        // Clears the root's layout tag; a null slot 0 throws NullPointerException.
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    /**
     * True from construction until executeBindings resets the flag to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag before requestRebind so the scheduled pass is not skipped.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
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
