/*
 * Binds the call screen layout by walking the root view once with ViewDataBinding.mapBindings,
 * casting each view it finds to its declared type and handing them to CallScreenBinding. The
 * layout has no variables or observed fields, so the only binding state is a dirty flag. The
 * constructor calls invalidateAll, which marks the binding dirty and requests a rebind, and
 * executeBindings later clears the flag. hasPendingBindings reports that flag, and each of these
 * methods touches it only inside synchronized(this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.banner.Banner;

public class CallScreenBindingImpl extends CallScreenBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout rootView;
    /**
     * Starts at -1 so the binding already counts as pending before the constructor's invalidateAll
     * sets it to 1; executeBindings brings it to 0.
     */
    public long mDirtyFlags = -1;

    // view ids mapped to their index in the bindings array
    static {
        // Ids get indices 1 to 14 and index 0 is kept for the root view, which is why mapBindings
        // below is asked for 15 slots.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.elnera.social.miyuan.R.id.banner, 1);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.title_tv, 2);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.other_side_head_img, 3);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.other_side_nickname_tv, 4);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.calling_time_tv, 5);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.ll_money, 6);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.call_cost_tv, 7);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.phone_layout, 8);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.close_microphone_btn, 9);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.iv_microphone, 10);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.hang_up_btn, 11);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.open_speaker_btn, 12);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.iv_speaker, 13);
        sViewsWithIds.put(com.elnera.social.miyuan.R.id.answer_btn, 14);
    }

    public CallScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private CallScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow CallScreenBinding's parameter order, not index order, so bindings[14]
        // comes first; a cast that does not match the view class in the layout throws
        // ClassCastException.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[14], (Banner) bindings[1], (AppCompatTextView) bindings[7], (Chronometer) bindings[5], (RelativeLayout) bindings[9], (RelativeLayout) bindings[11], (ImageView) bindings[10], (ImageView) bindings[13], (LinearLayout) bindings[6], (RelativeLayout) bindings[12], (ImageView) bindings[3], (AppCompatTextView) bindings[4], (LinearLayout) bindings[8], (AppCompatTextView) bindings[2]);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootView = frameLayout;
        frameLayout.setTag((Object) null);
        // Stores this binding on the root under the library's dataBinding key, so it can be looked
        // up again from the view.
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
