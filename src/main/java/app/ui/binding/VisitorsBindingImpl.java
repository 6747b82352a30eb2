/*
 * Binds a LinearLayout-rooted list layout. mapBindings fills four slots, with the root at index 0,
 * the refresh layout at 1, the RecyclerView at 2 and a LinearLayout at 3, and the private
 * constructor casts them into VisitorsBinding. With no variables or observed fields, only
 * mDirtyFlags changes: invalidateAll sets it to 1 and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports it, each inside synchronized(this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VisitorsBindingImpl extends VisitorsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootView;
    public long mDirtyFlags = -1;

    // view ids mapped to their index in the bindings array
    static {
        // Three ids at 1 to 3 with the root at 0 give the four slots requested below.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.elnera.social.miyuan.R.id.refreshLayout, 1);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.visitors_rv, 2);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.ll_visitors_empty, 3);
    }

    public VisitorsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VisitorsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, ll_visitors_empty, goes first to match the base parameter order, followed by the
        // refresh layout at 1 and the list at 2.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (SmartRefreshLayout) bindings[1], (RecyclerView) bindings[2]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootView = linearLayout;
        linearLayout.setTag((Object) null);
        // Stores this binding on the root under the library's dataBinding key.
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
