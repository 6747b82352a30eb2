/*
 * Binds a photo-add layout with a RelativeLayout root to three image views and a nested
 * RelativeLayout, and tracks whether a rebind is pending. mapBindings fills a 5-slot array from
 * viewIdMap. The private constructor passes slots 1 to 4 to PhotoAddBindingBase, keeps slot 0 as
 * rootView, then marks itself dirty and requests a rebind. executeBindings only clears the dirty
 * flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

public class PhotoAddBinding extends PhotoAddBindingBase {

    public final RelativeLayout rootView;

    public static final IncludedLayouts includeLayouts = null;
    /**
     * Maps the four ids to slots 1 to 4, with slot 3 (rl_add_photo) being the only non-image view.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.photo_img, 1);
        viewIdMap.put(R.id.iv_delete, 2);
        viewIdMap.put(R.id.rl_add_photo, 3);
        viewIdMap.put(R.id.iv_camera, 4);
    }

    /**
     * Non-zero while a rebind is pending.
     */
    public long dirtyFlags = -1L;

    public PhotoAddBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the root slot plus four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includeLayouts, viewIdMap));
    }

    /**
     * Receives the mapped views; index 0 is the root view.
     */
    private PhotoAddBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order is alphabetical: slot 4 (iv_camera), slot 2 (iv_delete), slot 1 (photo_img),
        // then slot 3. The first three are all ImageViews, so a misordered pair would compile
        // silently.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[3]
        );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        // Stores the binding under the library's dataBinding key on the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly bit 0, replacing the starting -1 during construction.
            dirtyFlags = 0x1L;
        }
        // Schedules a later UI-thread pass that ends in executeBindings.
        requestRebind();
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
    public void executeBindings() {
        synchronized (this) {
            // Nothing else needs writing, because nothing is bound.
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
