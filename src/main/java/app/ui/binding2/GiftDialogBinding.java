/*
 * Binds a gift-dialog layout with a LinearLayout root to five child views of mixed types and
 * tracks whether a rebind is pending. mapBindings fills a 6-slot array from viewIdMap. The private
 * constructor casts each slot to its declared type (TextView, RelativeLayout, two Buttons,
 * LinearLayout) and passes them to GiftDialogBindingBase, keeps slot 0 as rootView, then marks
 * itself dirty and requests a rebind. executeBindings only clears the dirty flag, because nothing
 * is bound.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

public class GiftDialogBinding extends GiftDialogBindingBase {

    public final LinearLayout rootView;

    public static final IncludedLayouts includeLayouts = null;
    /**
     * Slots 1 to 5; each cast below must match the type of the view carrying that id.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.title_ll, 1);
        viewIdMap.put(R.id.gifts_container, 2);
        viewIdMap.put(R.id.balance_tv, 3);
        viewIdMap.put(R.id.recharge_btn, 4);
        viewIdMap.put(R.id.send_gift_btn, 5);
    }

    /**
     * Non-zero while a rebind is pending.
     */
    public long dirtyFlags = -1L;

    public GiftDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the root slot plus five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includeLayouts, viewIdMap));
    }

    /**
     * Receives the mapped views; index 0 is the root view.
     */
    private GiftDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order is alphabetical: slot 3 (balance_tv) first and slot 1 (title_ll) last. The
        // two Buttons, slots 4 and 5, sit next to each other, so swapping them would compile yet
        // swap recharge and send.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
        );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // Stores the binding under the library's dataBinding key on the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly bit 0; during construction this replaces the starting -1.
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
            // Clearing the flag completes the rebind; no view is written.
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
