/*
 * Binds one video item laid out in a ConstraintLayout root. The item holds a video player, user
 * details (head image, name, city, age), like controls, a loading view and a progress bar.
 * mapBindings fills a 16-slot array through viewIdMap, and the private constructor casts the slots
 * into VideoItemBaseBinding's order. With no variables or observable fields, the only state is one
 * dirty flag guarded by the object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.ui.home.dynamic.EmptyControlVideo;
import com.elnera.social.miyuan.widgets.LoadingView;

public class VideoItemBinding extends VideoItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts bindingInfo = null;
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1, which every pending check treats as dirty.
     */
    public long dirtyFlags = -1L;
    /**
     * The root ConstraintLayout, taken from slot 0.
     */
    public final ConstraintLayout rootView;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.frameLayout, 1);
        // This view is cast to EmptyControlVideo, and loading (slot 12) to LoadingView, so the
        // layout must use those classes for these ids.
        viewIdMap.put(R.id.video_player, 2);
        viewIdMap.put(R.id.iv_back, 3);
        viewIdMap.put(R.id.tv_msg, 4);
        viewIdMap.put(R.id.iv_head, 5);
        viewIdMap.put(R.id.tv_name, 6);
        viewIdMap.put(R.id.tv_city, 7);
        viewIdMap.put(R.id.linearLayout, 8);
        viewIdMap.put(R.id.iv_age, 9);
        viewIdMap.put(R.id.tv_age, 10);
        viewIdMap.put(R.id.progressbar, 11);
        viewIdMap.put(R.id.loading, 12);
        viewIdMap.put(R.id.iv_like, 13);
        viewIdMap.put(R.id.tv_like_num, 14);
        viewIdMap.put(R.id.ll_hello, 15);
    }

    public VideoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 slots: the root plus the 15 views in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, bindingInfo, viewIdMap));
    }

    private VideoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order. For example, the second argument, ivAge,
        // is slot 9, and the last, videoPlayer, is slot 2.
        super(bindingComponent, root, 0
                ,(FrameLayout) bindings[1]
                ,(ImageView) bindings[9]
                ,(ImageView) bindings[3]
                ,(ImageView) bindings[5]
                ,(ImageView) bindings[13]
                ,(LinearLayout) bindings[8]
                ,(LinearLayout) bindings[15]
                ,(LoadingView) bindings[12]
                ,(ProgressBar) bindings[11]
                ,(TextView) bindings[10]
                ,(TextView) bindings[7]
                ,(TextView) bindings[14]
                ,(TextView) bindings[4]
                ,(TextView) bindings[6]
                ,(EmptyControlVideo) bindings[2]
        );
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Dirty right after construction until executeBindings() clears the flags.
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
        // The rebind is requested after the flag is set and outside the lock.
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
