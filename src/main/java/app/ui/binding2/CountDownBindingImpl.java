/*
 * Binds a layout rooted in a LinearLayout with eight views found by id, one of them a
 * CountDownCircleProgressView; it has no variables or observable fields. The public constructor
 * maps the views into a 9-slot array. The private constructor hands them to CountDownBindingBase,
 * tags the root and calls invalidateAll(). dirtyFlags, under this object's lock, is set by
 * invalidateAll(), cleared by executeBindings() and read by hasPendingBindings().
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

public class CountDownBindingImpl extends CountDownBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // Slot numbers follow the order the ids are listed, 1 to 8; slot 0 is reserved for the
        // root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.back_btn, 1);
        viewsWithIds.put(R.id.normal_layout, 2);
        viewsWithIds.put(R.id.recording_layout, 3);
        viewsWithIds.put(R.id.countDownCircleProgressView, 4);
        viewsWithIds.put(R.id.tvTime, 5);
        viewsWithIds.put(R.id.reminder_tv, 6);
        viewsWithIds.put(R.id.store_btn, 7);
        viewsWithIds.put(R.id.re_recording_btn, 8);
    }
    // views
    @NonNull
    public final LinearLayout rootView;
    /**
     * All bits set, so the binding is pending until executeBindings() runs.
     */
    public long dirtyFlags = -1L;

    public CountDownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private CountDownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class; if bindings[4] is not a
        // CountDownCircleProgressView, a ClassCastException is thrown. re_recording_btn from slot
        // 8 fills the fourth parameter, and tvTime from slot 5 fills the last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.elnera.social.miyuan.widgets.CountDownCircleProgressView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after rootView and the tag are set, so a rebind it schedules finds the binding
        // complete.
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
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // True while a rebind is pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the constructor finishes this sees -1, then 1 after invalidateAll(), then 0
            // once executeBindings() has run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
