/*
 * Binds a real-name form with a LinearLayout root and four id-mapped views. mapBindings fills five
 * slots: the root in 0, and the back button, name field, ID-number field and submit button in 1 to
 * 4. The private constructor casts them for the base class. The binding then tags its root and
 * calls invalidateAll. With no variables or observable fields, the other overrides only move
 * dirtyFlags between nonzero and 0.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

public class RealNameBinding extends BaseRealNameBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.back_btn, 1);
        viewsWithIds.put(R.id.realName_et, 2);
        viewsWithIds.put(R.id.idCardNumber_et, 3);
        viewsWithIds.put(R.id.submit_btn, 4);
    }

    /**
     * Starts at -1, which sets every bit, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;
    // views
    public final LinearLayout rootView;

    public RealNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private RealNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ID-number EditText in slot 3 comes before the name EditText in slot 2, because that
        // is the base parameter order; swapping them would give each field the other's view.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (EditText) bindings[3]
                , (EditText) bindings[2]
                , (TextView) bindings[4]
        );
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // Lets the library find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Once zero, hasPendingBindings returns false until invalidateAll runs again.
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
