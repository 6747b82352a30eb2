/*
 * Binds a phone-verification screen with a ConstraintLayout root and six id-mapped views: an
 * included layout held as a plain View, three TextViews, a PhoneCode and a Button. mapBindings
 * collects them into seven slots with the root in slot 0. The private constructor passes them to
 * the base class in its parameter order. The binding then tags the root and marks itself dirty.
 * Without variables or observable fields, executeBindings just clears dirtyFlags.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.verifyedittext.PhoneCode;

public class PhoneVerifyBinding extends BasePhoneVerifyBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.include, 1);
        viewsWithIds.put(R.id.textView7, 2);
        viewsWithIds.put(R.id.textView8, 3);
        viewsWithIds.put(R.id.tv_phone, 4);
        viewsWithIds.put(R.id.verify_code_edit, 5);
        // The button takes slot 6, the last one; the array size 7 must stay one above the highest
        // slot.
        viewsWithIds.put(R.id.btn_get_code, 6);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings() is true until executeBindings() runs.
     */
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout rootView;

    public PhoneVerifyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private PhoneVerifyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 comes first because the base constructor takes the Button first; slot 1, the
        // R.id.include view, is cast only to View.
        super(bindingComponent, root, 0
                , (Button) bindings[6]
                , (View) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (PhoneCode) bindings[5]
        );
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and schedules a rebind; hasPendingBindings stays true until that
        // rebind runs.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
