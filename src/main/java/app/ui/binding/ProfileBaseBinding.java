/*
 * Abstract base for the profile screen binding; it hands the component, root view and field count
 * to ViewDataBinding and requires subclasses to accept a ProfileViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.feature.profile.ProfileViewModel;

public abstract class ProfileBaseBinding extends ViewDataBinding {
    /**
     * The view parameters set the order in which UserInfoBinding casts its array slots; the
     * Logoutbtn and Submitbtn names are used exactly as written.
     */
    public ProfileBaseBinding(Object bindingComponent, View root, int localFieldCount
            , TextView Logoutbtn
            , TextView Submitbtn
            , EditText etInvitedCode
            , EditText etNickName
            , ImageView ivHead
            , RelativeLayout layoutBirth
            , LinearLayout layoutHead
            , LinearLayout layoutInfo
            , RadioButton rbSexF
            , RadioButton rbSexM

            , RadioGroup rgSex
            , TextView tvSkip
            , TextView tvUpload

            , TextView tvUserBirth

    ) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Each subclass decides what a given ProfileViewModel does to its views.
     */
    public abstract void setViewModel(ProfileViewModel viewModel);
}
