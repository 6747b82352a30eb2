/*
 * Binds a layout with an edit block, a photo RecyclerView, a video player and a location row, and
 * no data variables. mapBindings fills a 12-slot array, and the private constructor casts the
 * slots into VideoChatBindingBase's parameters, registers the binding on the root and requests a
 * rebind. pendingFlags, guarded by the instance lock, records whether a rebind is pending.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnera.social.miyuan.R;

public class PublishDynamicBinding extends VideoChatBindingBase {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Eleven ids sit at slots 1 to 11; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final LinearLayout rootLayout;
    public long pendingFlags = -1;

    static {
        viewIdMap.put(R.id.back_btn, 1);
        viewIdMap.put(R.id.edit_block, 2);
        viewIdMap.put(R.id.photos_rv, 3);
        viewIdMap.put(R.id.video_layout, 4);
        viewIdMap.put(R.id.video_player, 5);
        viewIdMap.put(R.id.delete_btn, 6);
        viewIdMap.put(R.id.ll_location, 7);
        viewIdMap.put(R.id.iv_dynamic_location, 8);
        viewIdMap.put(R.id.tv_city, 9);
        viewIdMap.put(R.id.iv_dynamic_arrow, 10);
        viewIdMap.put(R.id.release_btn, 11);
    }

    public PublishDynamicBinding(DataBindingComponent bindingComponent, View view) {
        // 12 is the root plus the highest slot, 11 for release_btn.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, includedLayouts, viewIdMap));
    }

    private PublishDynamicBinding(DataBindingComponent bindingComponent, View view, Object[] localObjs) {
        // Order follows the superclass, not the slots: back_btn (1), delete_btn (6), edit_block
        // (2), then slots 10 and 8 cast as AppCompatImageView. A view of another type throws
        // ClassCastException.
        super(bindingComponent, view, 0,
                (ImageView) localObjs[1],
                (ImageView) localObjs[6],
                (EditText) localObjs[2],
                (androidx.appcompat.widget.AppCompatImageView) localObjs[10],
                (androidx.appcompat.widget.AppCompatImageView) localObjs[8],
                (ConstraintLayout) localObjs[7],
                (RecyclerView) localObjs[3],
                (Button) localObjs[11],
                (TextView) localObjs[9],
                (RelativeLayout) localObjs[4],
                (VideoView) localObjs[5]
        );
        this.rootLayout = (LinearLayout) localObjs[0];
        // Clears the root's layout tag; a null slot 0 throws NullPointerException.
        this.rootLayout.setTag(null);
        // DataBindingUtil.getBinding on the root view returns this object through this tag.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The flag is set before requestRebind so the scheduled pass does not skip as idle.
     */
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
