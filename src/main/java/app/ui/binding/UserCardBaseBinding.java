/*
 * Base type for UserCardBinding2: its constructor accepts thirty views but forwards only
 * bindingComponent, root and localFieldCount to ViewDataBinding, so none of the views can be
 * reached through this class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnera.social.miyuan.banner.Banner;

public abstract class UserCardBaseBinding extends ViewDataBinding{

        /**
         * Parameters are ordered alphabetically by name rather than by layout position, so the
         * subclass must pick each one from its bindings array by index; for example backBtn comes
         * from bindings[26] because back_btn maps to 26. Swapping two arguments of the same type
         * would still compile.
         */
        public UserCardBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView backBtn
        , TextView charmLevelTv
        , ImageView chatBtn
        , RecyclerView dynamicRv
        , ImageView guardHerBtn
        , TextView guardTotal
        , TextView idTv
        , TextView isOnlineTv
        , LinearLayout likeBtn
        , LinearLayout listNull
        , ImageView logoOnline
        , ImageView menuBtn
        , TextView moreDynamicBtn
        , LinearLayout onlineStatus
        , TextView richLevelTv
        , LinearLayout toChatBtn
        , FrameLayout toGuardList
        , TextView unlikeBtn
        , TextView userAge
        , RelativeLayout userCard
        , TextView userEducation
        , TextView userFeather
        , ImageView userGuard
        , TextView userHeight
        , TextView userIncome
        , TextView userMarriage
        , ImageView userMemberImg
        , TextView userName
        , Banner userPhotosBanner
        , LinearLayout videoCallBtn
        ) {
            super(bindingComponent, root, localFieldCount);
    }
}
