/*
 * Binds a layout with a ConstraintLayout root that holds a title ConstraintLayout, a title
 * TextView, an ImageView and a ViewPager, and declares no data variables. Construction maps the
 * views into a five-slot array, passes slots 1 to 4 to DynamicBindingBase in its parameter order,
 * tags the root and calls invalidateAll. executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elnera.social.miyuan.R;

public 
class DynamicBinding extends DynamicBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIndexById = new SparseIntArray();

    static {
        viewIndexById.put(R.id.cl_dynamic_title, 1);
        viewIndexById.put(R.id.tv_dynamic_title, 2);
        viewIndexById.put(R.id.push_dynamic, 3);
        viewIndexById.put(R.id.dynamic_vp, 4);
    }

    public
    final ConstraintLayout root;

    public long dirtyFlags = -1L;

    private DynamicBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows DynamicBindingBase, not the slot numbers: slot 4 (dynamic_vp) is
        // the ViewPager parameter and slot 3 (push_dynamic) the ImageView. If an inflated view is
        // not of the cast type, a ClassCastException is thrown here.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[1], (ViewPager) bindings[4], (ImageView) bindings[3],
                (TextView) bindings[2]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // DataBindingUtil.getBinding reads this keyed tag to return this object for the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    public
    DynamicBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIndexById));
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
