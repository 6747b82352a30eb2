/*
 * Binds the greeting-settings screen: a ConstraintLayout root with eleven id-mapped views, among
 * them a SmartRefreshLayout, a RecyclerView, a LinearLayout, a Chronometer and a plain View for
 * the title. mapBindings fills a twelve-slot array from viewsWithIds, with slot 0 holding the
 * root. The private constructor casts each slot to the type and parameter position the base class
 * expects. After tagging the root, it calls invalidateAll so a rebind runs executeBindings, which
 * only clears dirtyFlags because nothing is bound.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnera.social.miyuan.R;

public class GreetSettingBinding extends BaseGreetSettingBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_greet_setting, 1);
        viewsWithIds.put(R.id.smartRefreshLayout, 2);
        viewsWithIds.put(R.id.greet_rv, 3);
        viewsWithIds.put(R.id.ll_empty, 4);
        viewsWithIds.put(R.id.btn_add_greet, 5);
        viewsWithIds.put(R.id.iv_add_greet, 6);
        viewsWithIds.put(R.id.tv_add_auto_greeting, 7);
        viewsWithIds.put(R.id.cl_record_greeting_bg, 8);
        viewsWithIds.put(R.id.tv_recording_time, 9);
        viewsWithIds.put(R.id.iv_recording_status, 10);
        // Slots 1 to 11 are all used, which is why the size passed to mapBindings is 12; keep the
        // two in step when ids change.
        viewsWithIds.put(R.id.tv_recording_tips, 11);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings() is true until executeBindings() runs.
     */
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout rootView;

    public GreetSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private GreetSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters come in base order: slot 5 first, slot 8 second, slot 3 third, and so on,
        // ending with slot 11. The title view in slot 1 is passed as a plain View and slot 9 as a
        // Chronometer.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[8]
                , (RecyclerView) bindings[3]
                , (ImageView) bindings[6]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[4]
                , (SmartRefreshLayout) bindings[2]
                , (View) bindings[1]
                , (TextView) bindings[7]
                , (Chronometer) bindings[9]
                , (TextView) bindings[11]
        );
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // Lets lookups from the root view return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
            // Any nonzero value makes hasPendingBindings true; 1 is enough because executeBindings
            // treats every bit the same.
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
