/*
 * Binds a LinearLayout-rooted layout with four id-mapped text views. mapBindings fills five slots,
 * with the root at index 0 and the views at 1 to 4, and the private constructor casts them into
 * PrideStatsBinding. No variables or observed fields exist, so the only state is mDirtyFlags:
 * invalidateAll sets it to 1 along with a rebind request, executeBindings clears it, and
 * hasPendingBindings reads it, each inside synchronized(this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PrideStatsBindingImpl extends PrideStatsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootView;
    /**
     * Starts nonzero, so a rebind is pending from creation.
     */
    public long mDirtyFlags = -1;

    // view ids mapped to their index in the bindings array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.elnera.social.miyuan.R.id.pride_text1, 1);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.pride_text2, 2);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.exposure_rate_up_tv, 3);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.hookup_success_rate_up_tv, 4);
    }

    public PrideStatsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PrideStatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameter order differs from the index order: the TextView slots 3 and 4 go
        // first, then the AppCompatTextView slots 1 and 2, and each cast must match the layout's
        // view class.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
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
