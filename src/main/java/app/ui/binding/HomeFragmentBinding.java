/*
 * Binds the home screen layout, a refresh layout root with one RecyclerView inside, and hands both
 * to RefreshBaseBinding. mapBindings uses viewIdMap to put the list in slot 1, while slot 0 holds
 * the root. The layout has no variables, so the only state is one dirty flag under the object's
 * lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnera.social.miyuan.R;

public class HomeFragmentBinding extends RefreshBaseBinding {
    /**
     * There are no included layouts, so mapBindings finds views through viewIdMap alone.
     */
    public static final ViewDataBinding.IncludedLayouts bindingInfo = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; the root has no entry
     * and always takes slot 0.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starting at -1 (every bit set) means the binding counts as pending even before the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.home_rv, 1);
    }

    public HomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Asks for 2 slots: the refresh layout root and the RecyclerView.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, bindingInfo, viewIdMap));
    }

    private HomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0, (SmartRefreshLayout) views[0], (RecyclerView) views[1]);
        // Clears the tag the root view carried after inflation, so the tag no longer marks it once
        // the binding exists.
        refreshLayout.setTag(null);
        // Stores this binding on the view, so the binding can be looked up from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Setting the flag before requestRebind() makes hasPendingBindings() report true until executeBindings() clears it.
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
