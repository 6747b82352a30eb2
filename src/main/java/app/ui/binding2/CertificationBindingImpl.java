/*
 * Binds a layout rooted in a LinearLayout with twelve views found by id; it has no variables or
 * observable fields. The public constructor has mapBindings collect the views into a 13-slot
 * array. The private constructor passes them to CertificationBindingBase, tags the root with this
 * binding and calls invalidateAll(). dirtyFlags, guarded by synchronized blocks, holds the pending
 * state: invalidateAll() sets it, executeBindings() clears it and hasPendingBindings() reports it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

public class CertificationBindingImpl extends CertificationBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // Each id maps to its slot in the array from mapBindings; slots run 1 to 12 because slot 0
        // is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.head_tv, 1);
        viewsWithIds.put(R.id.phone_certification, 2);
        viewsWithIds.put(R.id.phone_value_tv, 3);
        viewsWithIds.put(R.id.realName_certification, 4);
        viewsWithIds.put(R.id.realName_value_tv, 5);
        viewsWithIds.put(R.id.idCard_certification, 6);
        viewsWithIds.put(R.id.idCard_value_tv, 7);
        viewsWithIds.put(R.id.picture_certification, 8);
        viewsWithIds.put(R.id.picture_value_tv, 9);
        viewsWithIds.put(R.id.video_certification, 10);
        viewsWithIds.put(R.id.video_value_tv, 11);
        viewsWithIds.put(R.id.exit_btn, 12);
    }
    // views
    @NonNull
    public final LinearLayout rootView;
    /**
     * All bits set, so the binding is pending until executeBindings() runs.
     */
    public long dirtyFlags = -1L;

    public CertificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    private CertificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: exit_btn sits in slot 12
        // yet comes first, and head_tv in slot 1 comes second. Swapping two slots of the same type
        // would still compile but bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, so it can be looked
        // up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // Nothing is bound beyond the views, so only the flags are cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough; any nonzero value makes hasPendingBindings() return
                // true.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // True while a rebind is pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every id, so callers see that nothing was set.
     */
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
