/*
 * Abstract ViewDataBinding base whose constructor lists, by type and position, the thirty-one
 * views ProfileBinding passes. Only component, root and the int reach ViewDataBinding, which takes
 * the int as its count of observed local fields; ProfileBinding passes 0. Moving a parameter here
 * means moving the matching cast in ProfileBinding. A type mismatch will not compile, but a swap
 * between parameters of the same type compiles without complaint.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileBindingBase extends ViewDataBinding {
    public ProfileBindingBase(Object component, View root, int position, RelativeLayout beautySetRl,
            RelativeLayout certifyRl,
            RelativeLayout chargeSettingRl, TextView charmLevelTv, RelativeLayout dailyRl,
            TextView makeDeclarationTv,
            TextView editProfileTv, ImageView genderIv, ImageView headImg, LinearLayout likedRl,
            TextView idTv,
            RelativeLayout incomeRl, RelativeLayout inviteRl, RelativeLayout myActivityRl,
            TextView likedTv,
            RelativeLayout imageVideoRl, TextView nameTv, TextView diamondsTv, TextView prideLevelTv,
            RelativeLayout rechargeRl, TextView refreshTv, TextView publishDynamicTv,
            RelativeLayout rdBeautyRl,
            RelativeLayout settingRl, RelativeLayout suggestRl, TextView gemsTv, ImageView vipImg,
            LinearLayout whoLikeMeRl, TextView whoLikeMeTv, LinearLayout whoReadMeRl,
            TextView whoReadMeTv) {
        super(component, root, position);
    }
}
