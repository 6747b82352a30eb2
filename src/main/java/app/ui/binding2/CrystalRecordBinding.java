/*
 * Binds a record row whose root is a RelativeLayout holding four id-mapped TextViews. The public
 * constructor lets mapBindings collect five slots: the root in 0, and the description, other side,
 * time and crystal count views in 1 to 4. The private constructor casts them in the base class's
 * parameter order. No variables or observable fields exist, so the overrides only set, clear and
 * test dirtyFlags.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

public class CrystalRecordBinding extends BaseCrystalRecordBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.description_tv, 1);
        viewsWithIds.put(R.id.other_side_id, 2);
        viewsWithIds.put(R.id.time_tv, 3);
        viewsWithIds.put(R.id.number_of_crystals_tv, 4);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings() is true until executeBindings() runs.
     */
    public long dirtyFlags = -1L;
    // views
    public final RelativeLayout rootView;

    public CrystalRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private CrystalRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order trace: description is slot 1, crystal count is slot 4, other side is slot 2 and
        // time is slot 3. This matches the base parameter list, not ascending slot order.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Resets the flags to 1 and schedules executeBindings through the library's rebind
        // request.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The lock matches the one in invalidateAll and hasPendingBindings, so a flag write is
            // visible across threads.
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
