/*
 * Binds a phone-login layout with a ConstraintLayout root to ten child views and tracks whether a
 * rebind is pending. mapBindings fills an 11-slot array from viewIdMap. The private constructor
 * casts the slots and passes them to PhoneLoginBindingBase in alphabetical parameter order, keeps
 * slot 0 as rootView, then marks itself dirty and requests a rebind. With no variables or
 * observable fields, executeBindings only clears the dirty flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

public class PhoneLoginBinding extends PhoneLoginBindingBase {

    public final ConstraintLayout rootView;

    public static final IncludedLayouts includeLayouts = null;
    /**
     * Slots 1 to 10 with no gaps; the include id is mapped like any other view because
     * includeLayouts is null.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.include, 1);
        viewIdMap.put(R.id.imageView5, 2);
        viewIdMap.put(R.id.textView6, 3);
        viewIdMap.put(R.id.ed_phone, 4);
        viewIdMap.put(R.id.btn_get_code, 5);
        viewIdMap.put(R.id.ll_Protocol, 6);
        viewIdMap.put(R.id.phone_code_cb, 7);
        viewIdMap.put(R.id.cbCheckProtocol, 8);
        viewIdMap.put(R.id.tvProtocol, 9);
        viewIdMap.put(R.id.tvPolicy, 10);
    }

    /**
     * Non-zero while a rebind is pending.
     */
    public long dirtyFlags = -1L;

    public PhoneLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the root slot plus ten mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includeLayouts, viewIdMap));
    }

    /**
     * Receives the mapped views; index 0 is the root view.
     */
    private PhoneLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in base order, not slot order: slot 5 (btn_get_code), then slot 8
        // (cbCheckProtocol), then slot 4 (ed_phone). Slot 8 is cast to TextView while slot 7 is
        // cast to CheckBox. Slot 1 is cast only to View, so any view type carrying that id passes.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.EditText) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.CheckBox) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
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
