/*
 * Binds the phone login screen, which holds a phone number input layout and a verification code
 * input layout under a LinearLayout root. mapBindings fills a 10-slot array through viewIdMap,
 * with the root in slot 0. The private constructor casts those slots into the base class's
 * parameter order. The only state is one dirty flag under the object's lock: invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.verifyedittext.PhoneCode;

public class PhoneLoginBinding extends PhoneLoginBaseBinding {

    public static final ViewDataBinding.IncludedLayouts bindingInfo = null;
    public static final SparseIntArray viewIdMap;
    /**
     * -1 has every bit set, so the binding counts as pending before any other call.
     */
    public long dirtyFlags = -1L;
    /**
     * The root LinearLayout, taken from slot 0.
     */
    public final LinearLayout rootView;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.back_btn, 1);
        viewIdMap.put(R.id.skip_btn, 2);
        viewIdMap.put(R.id.phone_number_input_layout, 3);
        viewIdMap.put(R.id.etMobile, 4);
        viewIdMap.put(R.id.phone_number_next_step_btn, 5);
        viewIdMap.put(R.id.verify_code_input_layout, 6);
        // The view with this id is cast to PhoneCode, so the layout must use that class for it.
        viewIdMap.put(R.id.verify_code_edit, 7);
        viewIdMap.put(R.id.tvSend, 8);
        viewIdMap.put(R.id.verify_code_last_step_btn, 9);
    }

    public PhoneLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root plus the nine views in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, bindingInfo, viewIdMap));
    }

    private PhoneLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order. For example, the second one, etMobile,
        // comes from slot 4, because viewIdMap maps R.id.etMobile to 4.
        super(bindingComponent, root, 0

                ,(ImageView) bindings[1]
                ,(EditText) bindings[4]
                ,(LinearLayout) bindings[3]
                ,(TextView) bindings[5]

                ,(TextView) bindings[2]
                ,(TextView) bindings[8]
                ,(PhoneCode) bindings[7]
                ,(LinearLayout) bindings[6]

                ,(TextView) bindings[9]
        );
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Binding starts out dirty, so hasPendingBindings() is true until executeBindings() runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The rebind is requested after the flag is set and outside the lock.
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
