/*
 * Binds a layout made of a root LinearLayout, a back-button image and a video view, with no
 * variables or observable fields. The public constructor collects the views with mapBindings into
 * an array indexed by the slots in sViewsWithIds, with the root in slot 0. The private constructor
 * then hands them to the superclass and tags the view, and invalidateAll marks the binding dirty.
 * executeBindings only clears that flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

public class VideoPlayerBinding extends VideoBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root, so the ids take
     * slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout rootLayout;
    /**
     * All bits set means everything is dirty until the constructor's invalidateAll narrows it to
     * 1.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.video_player, 2);
    }

    public VideoPlayerBinding(DataBindingComponent dataBindingComponent, View view) {
        // The 3 is the array size: the root plus the two views listed in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    // Views are looked up once and handed over to the actual initialisation
    private VideoPlayerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (VideoView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // Stores this instance under the library's dataBinding tag, so later lookups on the view
        // find this binding.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending; only executeBindings resets the flags to 0.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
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
