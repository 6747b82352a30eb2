/*
 * Binds an order row whose RelativeLayout root holds three TextViews. There are no data variables,
 * so construction only maps, casts and registers the views. pendingFlags, under the instance lock,
 * tracks whether a rebind is pending.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

public class OrderItemBinding extends BaseOrderItemBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final RelativeLayout rootLayout;
    public long pendingFlags = -1;

    static {
        viewIdMap.put(R.id.content_tv, 1);
        viewIdMap.put(R.id.time_tv, 2);
        viewIdMap.put(R.id.price_tv, 3);
    }

    public OrderItemBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root, plus content_tv, time_tv and price_tv at 1 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, viewIdMap));
    }

    private OrderItemBinding(DataBindingComponent bindingComponent, View view, Object[] localObjs) {
        // The superclass expects contentTv, priceTv, timeTv, so slot 3 (price_tv) is passed before
        // slot 2 (time_tv). Swapping them would wire the wrong TextViews without any error.
        super(bindingComponent, view, 0,
                (TextView) localObjs[1],
                (TextView) localObjs[3],
                (TextView) localObjs[2]
        );
        // The root is a RelativeLayout here; a different root type throws ClassCastException.
        this.rootLayout = (android.widget.RelativeLayout) localObjs[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * No expressions are bound, so a rebind only resets the flag to 0.
     */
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
