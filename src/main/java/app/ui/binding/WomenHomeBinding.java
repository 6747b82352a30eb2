/*
 * Binds a LinearLayout-rooted layout whose only id'd view is a FrameLayout, women_home_container,
 * and which declares no data variables. mapBindings yields two slots: slot 1 goes to
 * WomenHomeBindingBase and slot 0 becomes the root, which is then tagged with this binding.
 * invalidateAll sets dirtyFlags to 1 and executeBindings sets it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

public 
class WomenHomeBinding extends WomenHomeBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIndexById = new SparseIntArray();

    static {
        // Index 1 is the FrameLayout's slot; with the root at 0, this gives the array size of 2
        // used below.
        viewIndexById.put(R.id.women_home_container, 1);
    }

    public
    final LinearLayout root;

    /**
     * This is -1 at field initialization and replaced by 1 in the constructor. hasPendingBindings
     * reports true until executeBindings writes 0.
     */
    public long dirtyFlags = -1L;

    private WomenHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[1]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    public
    WomenHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIndexById));
    }

    @Override
    public
    void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public
    boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public
    void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
