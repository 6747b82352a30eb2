/*
 * Binds the video call screen, which includes a separate input layout. bindingInfo tells
 * mapBindings that the ScrollView in slot 1 holds an include of layout_video_calling_input, whose
 * binding goes into slot 2. The other 24 views are found through viewIdMap in slots 3 to 26, and
 * slot 0 is the FrameLayout root. The constructor passes the cast views to VideoCallBaseBinding,
 * keeps the root, the scroll view and the include binding, and ties the include to this binding.
 * executeBindings, hasPendingBindings and invalidateAll each act on this binding's flag and then
 * on the include.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.AbstractBindAliPayBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayoutManager;
import com.elnera.social.miyuan.R;

public class VideoCallingBinding extends VideoCallBaseBinding {
    /**
     * 27 slots; the IncludedLayouts arrays are indexed by the slot of the view that holds the
     * include.
     */
    public static final ViewDataBinding.IncludedLayouts bindingInfo = new ViewDataBinding.IncludedLayouts(27);
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;
    public final FrameLayout rootView;
    /**
     * The ScrollView from slot 1 that contains the included input layout.
     */
    public final ScrollView scrollRoot;

    /**
     * Binding of the included input layout, taken from slot 2.
     */
    public final AbstractBindAliPayBinding inputBinding;

    static {
        // Describes slot 1's include in three parallel arrays: the layout name, the target slot 2
        // for its binding, and the layout id. All three must stay in step.
        bindingInfo.layouts[1] = new String[]{"layout_video_calling_input"};
        bindingInfo.indexes[1] = new int[]{2};
        bindingInfo.layoutIds[1] = new int[]{R.layout.layout_video_calling_input};
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.video_layout_manager, 3);
        viewIdMap.put(R.id.call_layout, 4);
        viewIdMap.put(R.id.title_tv, 5);
        viewIdMap.put(R.id.head_img, 6);
        viewIdMap.put(R.id.nickname_tv, 7);
        viewIdMap.put(R.id.ll_money, 8);
        viewIdMap.put(R.id.call_cost_tv, 9);
        viewIdMap.put(R.id.phone_layout, 10);
        viewIdMap.put(R.id.hang_up_btn, 11);
        viewIdMap.put(R.id.answer_btn, 12);
        viewIdMap.put(R.id.calling_layout, 13);
        viewIdMap.put(R.id.called_nickname, 14);
        viewIdMap.put(R.id.time_tv, 15);
        viewIdMap.put(R.id.ll_money2, 16);
        viewIdMap.put(R.id.calling_cost_tv, 17);
        viewIdMap.put(R.id.buttons_layout, 18);
        viewIdMap.put(R.id.gift_btn, 19);
        viewIdMap.put(R.id.text_btn, 20);
        viewIdMap.put(R.id.mute_btn, 21);
        viewIdMap.put(R.id.camera_btn, 22);
        viewIdMap.put(R.id.hang_btn, 23);
        viewIdMap.put(R.id.calling_message_layout, 24);
        viewIdMap.put(R.id.input_layout, 25);
        viewIdMap.put(R.id.svga_player, 26);
    }

    public VideoCallingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 27 slots: root, scroll view and include binding in slots 0 to 2, plus the 24 views in
        // viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, bindingInfo, viewIdMap));
    }

    private VideoCallingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow VideoCallBaseBinding's parameter order. For example, the first is the
        // answer_btn view in slot 12, and the last is the video layout manager in slot 3.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[12], (RelativeLayout) bindings[18],
                (AppCompatTextView) bindings[9], (RelativeLayout) bindings[4], (TextView) bindings[14],
                (AppCompatTextView) bindings[17], (RelativeLayout) bindings[13], (RecyclerView) bindings[24],
                (LinearLayout) bindings[22], (LinearLayout) bindings[19], (LinearLayout) bindings[23],
                (RelativeLayout) bindings[11], (ImageView) bindings[6], (LinearLayout) bindings[25],
                (LinearLayout) bindings[8], (LinearLayout) bindings[16], (LinearLayout) bindings[21],
                (TextView) bindings[7], (LinearLayout) bindings[10], (SVGAImageView) bindings[26],
                (LinearLayout) bindings[20], (Chronometer) bindings[15], (TextView) bindings[5],
                (TRTCVideoLayoutManager) bindings[3]);
        this.rootView = (FrameLayout) bindings[0];
        this.rootView.setTag(null);
        this.scrollRoot = (ScrollView) bindings[1];
        this.scrollRoot.setTag(null);
        // Slot 2 holds the include's binding object rather than a view, because bindingInfo
        // assigned it there.
        this.inputBinding = (AbstractBindAliPayBinding) bindings[2];
        // link the included layout back to this binding
        if (this.inputBinding != null) {
            setContainedBinding(this.inputBinding);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called only after inputBinding is assigned, because invalidateAll also invalidates the
        // include.
        invalidateAll();
    }

    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the include's pending bindings after this binding's own flags are cleared.
        executeBindingsOn(inputBinding);
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the include also counts as pending work for this binding.
        if (inputBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The include is invalidated together with this binding before requestRebind() is called.
        this.inputBinding.invalidateAll();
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
