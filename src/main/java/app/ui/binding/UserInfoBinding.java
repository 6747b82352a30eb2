/*
 * Binds the user info screen under a FrameLayout root. The screen holds a sex radio group,
 * nickname and invite code fields, a birth row, a head image and action buttons. mapBindings fills
 * 15 slots through viewIdMap, and the private constructor casts them into ProfileBaseBinding's
 * parameter order. Like the other bindings, it tracks one dirty flag under the object's lock, and
 * setVariable accepts no variable.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.feature.profile.ProfileViewModel;

import com.elnera.social.miyuan.R;

public class UserInfoBinding extends ProfileBaseBinding {

    public static final ViewDataBinding.IncludedLayouts bindingInfo = null;
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1, so the binding counts as pending right after it is built.
     */
    public long dirtyFlags = -1L;
    /**
     * The root FrameLayout, taken from slot 0.
     */
    public final FrameLayout rootView;


    static {

        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layoutInfo, 1);
        viewIdMap.put(R.id.rgSex, 2);
        viewIdMap.put(R.id.rbSexM, 3);
        viewIdMap.put(R.id.rbSexF, 4);
        viewIdMap.put(R.id.etNickName, 5);
        viewIdMap.put(R.id.layoutBirth, 6);
        viewIdMap.put(R.id.tvUserBirth, 7);
        viewIdMap.put(R.id.etInvitedCode, 8);
        // Submit_btn and Logout_btn are the resource ids behind the Submitbtn and Logoutbtn
        // constructor arguments.
        viewIdMap.put(R.id.Submit_btn, 9);
        viewIdMap.put(R.id.Logout_btn, 10);
        viewIdMap.put(R.id.layoutHead, 11);
        viewIdMap.put(R.id.tvSkip, 12);
        viewIdMap.put(R.id.ivHead, 13);
        viewIdMap.put(R.id.tvUpload, 14);
    }

    public UserInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 slots: the root plus the 14 views in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, bindingInfo, viewIdMap));
    }

    private UserInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow ProfileBaseBinding's order. The first argument, Logoutbtn, is slot 10
        // (R.id.Logout_btn), and the last, tvUserBirth, is slot 7.
        super(bindingComponent, root, 0

                ,(TextView) bindings[10]
                ,(TextView) bindings[9]
                ,(EditText) bindings[8]
                ,(EditText) bindings[5]
                ,(ImageView) bindings[13]
                ,(RelativeLayout) bindings[6]
                ,(LinearLayout) bindings[11]
                ,(LinearLayout) bindings[1]
                ,(RadioButton) bindings[4]
                ,(RadioButton) bindings[3]
                ,(RadioGroup) bindings[2]
                ,(TextView) bindings[12]
                ,(TextView) bindings[14]
                ,(TextView) bindings[7]
                );
        this.rootView = (FrameLayout) bindings[0];
        this.rootView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves dirtyFlags at 2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void setViewModel(ProfileViewModel viewModel) {

    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing to 0 ends the pending state that invalidateAll started with the value 2.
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
            // Uses 2 instead of 1; hasPendingBindings() only tests for non-zero, so either value marks the binding
            // dirty.
            dirtyFlags = 2L;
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
