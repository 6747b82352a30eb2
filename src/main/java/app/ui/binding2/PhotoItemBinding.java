/*
 * Binds a photo item with a RelativeLayout root, three ImageViews and an add-photo RelativeLayout,
 * and no data variables. The constructors map and cast the views, register the binding on the root
 * and request a rebind. pendingFlags, under the instance lock, tracks pending work.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

public class PhotoItemBinding extends ImageButtonsBindingBase {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots are photo_img 1, delete_btn 2, rl_add_photo 3 and iv_camera 4; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final RelativeLayout rootLayout;
    public long pendingFlags = -1;

    static {
        viewIdMap.put(R.id.photo_img, 1);
        viewIdMap.put(R.id.delete_btn, 2);
        viewIdMap.put(R.id.rl_add_photo, 3);
        viewIdMap.put(R.id.iv_camera, 4);
    }

    public PhotoItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includedLayouts, viewIdMap));
    }

    private PhotoItemBinding(DataBindingComponent bindingComponent, View view, Object[] localObjs) {
        // Arguments go in ImageButtonsBindingBase's parameter order, so the slots run 2, 4, 1, 3:
        // delete_btn first, then iv_camera, photo_img and rl_add_photo.
        super(bindingComponent, view, 0,
                (ImageView) localObjs[2],
                (ImageView) localObjs[4],
                (ImageView) localObjs[1],
                (android.widget.RelativeLayout) localObjs[3]
        );
        this.rootLayout = (android.widget.RelativeLayout) localObjs[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, after every field is set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    /**
     * Stays true from construction until executeBindings clears the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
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
