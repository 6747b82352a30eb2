/*
 * Binds the login layout. mapBindings fills five slots, with the root RelativeLayout at index 0
 * and four id-mapped views at 1 to 4, and the private constructor hands them to LoginBinding,
 * which stores the root in rootView. The dirty flag follows the same cycle as the other bindings:
 * invalidateAll sets it to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it, each inside synchronized(this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LoginBindingImpl extends LoginBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    // view ids mapped to their index in the bindings array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.elnera.social.miyuan.R.id.cbCheckProtocol, 1);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.tvProtocol, 2);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.tvPolicy, 3);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.tvLoginByWx, 4);
    }

    public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] goes in as the RelativeLayout argument, so LoginBinding's rootView is the
        // root; the other casts follow the base type's parameter order.
        super(bindingComponent, root, 0, (TextView) bindings[1], (RelativeLayout) bindings[0], (LinearLayout) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        // super has already assigned rootView at this point, so the root's plain tag can be
        // cleared here.
        this.rootView.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
