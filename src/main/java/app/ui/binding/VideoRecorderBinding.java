/*
 * Binds the video recorder screen under a LinearLayout root. The screen holds a preview VideoView,
 * a SurfaceView, a Chronometer for recording time, and start and finish button groups. mapBindings
 * fills a 13-slot array through viewIdMap, and the private constructor casts the slots into
 * VideoRecorderBaseBinding's order. The only state is one dirty flag under the object's lock:
 * invalidateAll sets it and schedules a rebind, and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;

public class VideoRecorderBinding extends VideoRecorderBaseBinding {

    public static final ViewDataBinding.IncludedLayouts bindingInfo = null;
    public static final SparseIntArray viewIdMap;
    /**
     * -1 has every bit set, so the binding counts as pending from construction.
     */
    public long dirtyFlags = -1L;
    /**
     * The root LinearLayout, taken from slot 0.
     */
    public final LinearLayout rootView;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.back_btn, 1);
        viewIdMap.put(R.id.video_preview, 2);
        viewIdMap.put(R.id.video_surface_view, 3);
        // recorder_time is cast to Chronometer, so the layout must use that class for this id.
        viewIdMap.put(R.id.recorder_time, 4);
        viewIdMap.put(R.id.video_start_btn, 5);
        viewIdMap.put(R.id.video_pause_btn, 6);
        viewIdMap.put(R.id.start_recorder_layout, 7);
        viewIdMap.put(R.id.recorder_btn, 8);
        viewIdMap.put(R.id.recorder_text, 9);
        viewIdMap.put(R.id.finish_recorder_layout, 10);
        viewIdMap.put(R.id.cancel_btn, 11);
        viewIdMap.put(R.id.submit_btn, 12);
    }

    public VideoRecorderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root plus the 12 views in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, bindingInfo, viewIdMap));
    }

    private VideoRecorderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order. For example, the second argument,
        // cancelTV, comes from slot 11 (R.id.cancel_btn), and submitTV comes from slot 12
        // (R.id.submit_btn).
        super(bindingComponent, root, 0

                ,(ImageView) bindings[1]
                ,(TextView) bindings[11]
                ,(LinearLayout) bindings[10]
                ,(ImageView) bindings[8]

                ,(TextView) bindings[9]
                ,(Chronometer) bindings[4]
                ,(LinearLayout) bindings[7]
                ,(TextView) bindings[12]
                ,(ImageView) bindings[6]

                ,(VideoView) bindings[2]
                ,(ImageView) bindings[5]
                ,(SurfaceView) bindings[3]
        );
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing all flags means hasPendingBindings() reports nothing pending until invalidateAll() runs again.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The rebind is requested after the flag is written and the lock is released.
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
