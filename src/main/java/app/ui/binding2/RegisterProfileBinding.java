/*
 * Binds a registration-profile layout with a ConstraintLayout root to thirteen child views and
 * tracks whether a rebind is pending. mapBindings fills a 14-slot array from viewIdMap. The
 * private constructor casts the slots and passes them to RegisterProfileBindingBase in
 * alphabetical parameter order, keeps slot 0 as rootView, then marks itself dirty and requests a
 * rebind. With no variables or observable fields, executeBindings only clears the dirty flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

public class RegisterProfileBinding extends RegisterProfileBindingBase {

    public final ConstraintLayout rootView;

    public static final IncludedLayouts includeLayouts = null;
    /**
     * Slots 1 to 13 with no gaps; the include id is mapped as an ordinary view because
     * includeLayouts is null.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.include, 1);
        viewIdMap.put(R.id.textView10, 2);
        viewIdMap.put(R.id.textView9, 3);
        viewIdMap.put(R.id.iv_man, 4);
        viewIdMap.put(R.id.tv_man, 5);
        viewIdMap.put(R.id.iv_women, 6);
        viewIdMap.put(R.id.tv_women, 7);
        viewIdMap.put(R.id.tx_phone, 8);
        viewIdMap.put(R.id.ed_nickname, 9);
        viewIdMap.put(R.id.iv_random, 10);
        viewIdMap.put(R.id.tv_age_view, 11);
        viewIdMap.put(R.id.tv_age, 12);
        viewIdMap.put(R.id.btn_next, 13);
    }

    /**
     * Non-zero while a rebind is pending.
     */
    public long dirtyFlags = -1L;

    public RegisterProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is the root slot plus thirteen mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includeLayouts, viewIdMap));
    }

    /**
     * Receives the mapped views; index 0 is the root view.
     */
    private RegisterProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameters are sorted as text, so textView10 (slot 2) precedes textView9 (slot 3),
        // because "1" sorts before "9". The last seven arguments are all TextViews (slots 2, 3,
        // 12, 11, 5, 7, 8), where a swapped pair would compile silently. Slot 1 is cast only to
        // View.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[13]
                , (android.widget.EditText) bindings[9]
                , (android.view.View) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        // Slot 0 must be a ConstraintLayout or the cast throws.
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // Stores the binding under the library's dataBinding key on the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last so the rebind is requested only after rootView is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly bit 0; during construction this replaces the starting -1.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings write under.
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
