/*
 * Binds a layout with a RelativeLayout root to four diamond-record text views and tracks whether a
 * rebind is pending. mapBindings fills a 5-slot array from viewIdMap. The private constructor
 * casts slots 1 to 4 to TextView, passes them to DiamondRecordBindingBase, keeps slot 0 as
 * rootView, then marks itself dirty and requests a rebind. With no variables or observable fields,
 * executeBindings only clears the dirty flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

public class DiamondRecordBinding extends DiamondRecordBindingBase {

    public final RelativeLayout rootView;

    public static final IncludedLayouts includeLayouts = null;
    /**
     * Maps the four view ids to slots 1 to 4; slot 0 is left for the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.description_tv, 1);
        viewIdMap.put(R.id.other_side_id, 2);
        viewIdMap.put(R.id.time_tv, 3);
        viewIdMap.put(R.id.number_of_diamonds_tv, 4);
    }

    /**
     * Non-zero while a rebind is pending.
     */
    public long dirtyFlags = -1L;

    public DiamondRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the root slot plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includeLayouts, viewIdMap));
    }

    /**
     * Receives the mapped views; index 0 is the root view.
     */
    private DiamondRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base's alphabetical parameters: slot 4 (number_of_diamonds_tv)
        // goes second and slot 2 (other_side_id) goes third. All four are TextViews, so a
        // misordered argument would compile silently.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        // Stores the binding under the library's dataBinding key so the root view can lead back to
        // it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Comes after every field assignment so that the requested rebind sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag to exactly 1; during construction this replaces the starting -1.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings write under.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing else needs writing, because the layout has no variables or observable
            // fields.
            dirtyFlags = 0;
        }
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
