package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

public class IdCardVerifyBinding extends IdCardVerifyBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots follow top-to-bottom order: back button 1 through commit button 6; slot 0 is the
        // root.
        viewsWithIds.put(R.id.back_btn, 1);
        viewsWithIds.put(R.id.name_tv, 2);
        viewsWithIds.put(R.id.name_et, 3);
        viewsWithIds.put(R.id.idCard_tv, 4);
        viewsWithIds.put(R.id.idCard_et, 5);
        viewsWithIds.put(R.id.commit_btn, 6);
    }
    /**
     * -1 keeps hasPendingBindings() true until the first executeBindings().
     */
    public long dirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout rootView;

    public IdCardVerifyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 7 is the root plus six mapped slots; it must be the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private IdCardVerifyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base parameters, not the slots. For example, commit (slot 6) is
        // second and name label (slot 2) last. EditText slots 3 and 5 must really be EditText
        // views, or the cast throws.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
        );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // The binding is attached to the root before invalidateAll() calls requestRebind().
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Clears the dirty flags; this layout binds no expressions.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }
    /**
     * Returns true if any expressions or pending bindings have been invalidated. If false is returned, no changes
     * will be pending for updates.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the starting -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Marks the binding dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 1 under the lock shared with executeBindings() and hasPendingBindings().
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
