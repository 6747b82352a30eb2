/*
 * Binds a photo-upload screen with a LinearLayout root. mapBindings puts the root in slot 0 and
 * the back, example, add-photo, photo and submit views in slots 1 to 5 of a six-slot array. The
 * private constructor casts each slot for the base class. Tagging the root and calling
 * invalidateAll finish construction. Because the layout has no variables or observable fields, the
 * flag methods only record whether a rebind is still due.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

public class PhotoUploadBinding extends BasePhotoUploadBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.back_btn, 1);
        viewsWithIds.put(R.id.example_img, 2);
        viewsWithIds.put(R.id.add_photo_btn, 3);
        viewsWithIds.put(R.id.photo_img, 4);
        viewsWithIds.put(R.id.submit_btn, 5);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings() is true until executeBindings() runs.
     */
    public long dirtyFlags = -1L;
    // views
    public final LinearLayout rootView;

    public PhotoUploadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private PhotoUploadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order puts slot 3 first, cast to LinearLayout, then slots 1, 2 and 4 as ImageViews
        // and slot 5 as a TextView.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
        );
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // A pass applies nothing and just zeroes the flags.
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
            // Flag writes and the hasPendingBindings read share this lock.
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
