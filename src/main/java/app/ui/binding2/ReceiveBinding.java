/*
 * Binds a layout with a single mapped receive button and no data variables. Construction maps the
 * button into slot 1, casts it, registers the binding on the root and requests a rebind.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

public class ReceiveBinding extends BaseReceiveBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final LinearLayout rootLayout;
    /**
     * Zero means clean. The value is -1 at first, then 1 once the constructor calls invalidateAll.
     */
    public long pendingFlags = -1;

    static {
        viewIdMap.put(R.id.receive_btn, 1);
    }

    public ReceiveBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: the root at 0 and receive_btn at 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includedLayouts, viewIdMap));
    }

    private ReceiveBinding(DataBindingComponent bindingComponent, View view, Object[] localObjs) {
        super(bindingComponent, view, 0,
                (TextView) localObjs[1]
        );
        // A root that is not a LinearLayout throws ClassCastException here.
        this.rootLayout = (LinearLayout) localObjs[0];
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
     * Reads the flag under the same lock that executeBindings and invalidateAll use to write it.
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
     * Raising the flag first keeps the scheduled pass from skipping as having nothing pending.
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
