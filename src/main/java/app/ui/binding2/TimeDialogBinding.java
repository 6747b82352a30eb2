/*
 * Binds a dialog layout with a close control, a time TextView and no data variables. The
 * constructors map, cast and register the views, and pendingFlags, under the instance lock,
 * records whether a rebind is pending.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

public class TimeDialogBinding extends HeaderBindingBase {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * close_btn is at slot 1 and time_tv at slot 2; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final LinearLayout rootLayout;
    public long pendingFlags = -1;

    static {
        viewIdMap.put(R.id.close_btn, 1);
        viewIdMap.put(R.id.time_tv, 2);
    }

    public TimeDialogBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root plus the two mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includedLayouts, viewIdMap));
    }

    private TimeDialogBinding(DataBindingComponent bindingComponent, View view, Object[] localObjs) {
        // Slot 1, close_btn, is cast to LinearLayout, so the layout must use a LinearLayout there
        // or construction throws ClassCastException.
        super(bindingComponent, view, 0,
                (android.widget.LinearLayout) localObjs[1],
                (android.widget.TextView) localObjs[2]
        );
        this.rootLayout = (android.widget.LinearLayout) localObjs[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This is the last step, so the rebind is requested after all fields are set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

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
     * Raising the flag before requestRebind keeps the scheduled pass from skipping as idle.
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
