/*
 * Binds a video recording layout with a preview SurfaceView, a Chronometer, buttons and a
 * VideoView under a FrameLayout root, with no data variables. mapBindings fills a 15-slot array,
 * and the private constructor casts the slots into VideoCallBindingBase's parameters, stores this
 * binding on the root and requests a rebind. pendingFlags, under the instance lock, marks pending
 * work.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

public class VideoRecordBinding extends VideoCallBindingBase {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Fourteen ids sit at slots 1 to 14, with slot 0 kept for the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final FrameLayout rootLayout;
    public long pendingFlags = -1;

    static {
        viewIdMap.put(R.id.shoot_layout, 1);
        viewIdMap.put(R.id.layout1, 2);
        viewIdMap.put(R.id.recorder_time, 3);
        viewIdMap.put(R.id.preview_sv, 4);
        viewIdMap.put(R.id.bottom_layout, 5);
        viewIdMap.put(R.id.back_btn, 6);
        viewIdMap.put(R.id.change_camera_btn, 7);
        viewIdMap.put(R.id.play_btn, 8);
        viewIdMap.put(R.id.shoot_btn, 9);
        viewIdMap.put(R.id.cancel_btn, 10);
        viewIdMap.put(R.id.sure_btn, 11);
        viewIdMap.put(R.id.video_player_layout, 12);
        viewIdMap.put(R.id.video_player, 13);
        viewIdMap.put(R.id.cancel_play_btn, 14);
    }

    public VideoRecordBinding(DataBindingComponent bindingComponent, View view) {
        // 15 is the root plus the highest slot, 14 for cancel_play_btn.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, includedLayouts, viewIdMap));
    }

    private VideoRecordBinding(DataBindingComponent bindingComponent, View view, Object[] localObjs) {
        // Order follows the superclass parameters, not the slots: back_btn (6), bottom_layout (5),
        // cancel_btn (10). A view of another type at any of these ids throws ClassCastException.
        super(bindingComponent, view, 0,
                (ImageView) localObjs[6],
                (TextView) localObjs[5],
                (TextView) localObjs[10],
                (ImageView) localObjs[14],
                (ImageView) localObjs[7],
                (RelativeLayout) localObjs[2],
                (ImageView) localObjs[8],
                (SurfaceView) localObjs[4],
                (Chronometer) localObjs[3],
                (ImageView) localObjs[9],
                (RelativeLayout) localObjs[1],
                (TextView) localObjs[11],
                (VideoView) localObjs[13],
                (RelativeLayout) localObjs[12]
        );
        // The root here is a FrameLayout; any other root type throws ClassCastException.
        this.rootLayout = (FrameLayout) localObjs[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding return this object from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    /**
     * Reads the flag under the lock its writers use, so a pending invalidateAll is seen.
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

    /**
     * Flag first, then requestRebind, so the scheduled pass is not skipped.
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
