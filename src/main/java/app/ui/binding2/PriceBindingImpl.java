/*
 * Binds a layout rooted in a LinearLayout with seven views found by id; it has no variables or
 * observable fields. The public constructor maps the views into an 8-slot array. The private
 * constructor hands them to PriceBindingBase, tags the root and calls invalidateAll(). dirtyFlags,
 * guarded by synchronized blocks, is set by invalidateAll(), cleared by executeBindings() and
 * tested by hasPendingBindings().
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

public class PriceBindingImpl extends PriceBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // The listed order sets the slots: message takes 2 and 3, voice 4 and 5, video 6 and 7,
        // after back_btn in 1.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.back_btn, 1);
        viewsWithIds.put(R.id.message_price_layout, 2);
        viewsWithIds.put(R.id.message_price_tv, 3);
        viewsWithIds.put(R.id.voice_price_layout, 4);
        viewsWithIds.put(R.id.voice_price_tv, 5);
        viewsWithIds.put(R.id.video_price_layout, 6);
        viewsWithIds.put(R.id.video_price_tv, 7);
    }
    // views
    @NonNull
    public final LinearLayout rootView;
    /**
     * -1 sets every bit, so a new binding reports pending even before invalidateAll() runs.
     */
    public long dirtyFlags = -1L;

    public PriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private PriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Video comes before voice in the base constructor, so slots 6 and 7 are passed ahead of 4
        // and 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Last step, so the rebind it requests sees a fully built binding.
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

    /**
     * Returning false means no change to any field triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound.
        return false;
    }
}
