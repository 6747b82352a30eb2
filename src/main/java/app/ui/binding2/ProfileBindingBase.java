/*
 * Abstract ViewDataBinding parent for the profile binding. Its constructor takes all twenty-seven
 * views, the root included, in alphabetical parameter order. It forwards the component, the root
 * and the field count to ViewDataBinding and keeps only the NestedScrollView root as a public
 * field, which ProfileBinding then uses as its root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.elnera.social.miyuan.widgets.MineItemView;

public abstract class ProfileBindingBase extends ViewDataBinding {

    /**
     * Set once in the constructor from the scrollView argument, which ProfileBinding fills from
     * slot 0, the layout root.
     */
    public final NestedScrollView scrollView;

    public ProfileBindingBase(Object bindingComponent, View bindingRoot, int localFieldCount,
                              TextView charmLevelTv, TextView editPersonalInformation,
                              ImageView genderImg, ImageView headImg,
                              LinearLayout iLikeLayout,
                              MineItemView itemAuthenticate, MineItemView itemBeauty,
                              MineItemView itemDailyReward, MineItemView itemGreet,
                              MineItemView itemHelper, MineItemView itemIncome,
                              MineItemView itemInvitation, MineItemView itemMyActivity,
                              MineItemView itemRecharge, MineItemView itemSetting,
                              MineItemView itemSuggest, ImageView ivInvite,
                              ImageView ivMyDetailsMore, TextView myLikedNumber,
                              TextView nicknameTv, TextView prideLevelTv,
                              NestedScrollView scrollView, TextView userId,
                              LinearLayout whoLikeMeLayout, TextView whoLikeMeNumber,
                              LinearLayout whoLookedMeLayout, TextView whoLookedMeNumber) {
        // Must come first, as Java requires, so scrollView is assigned only after ViewDataBinding
        // is set up.
        super(bindingComponent, bindingRoot, localFieldCount);
        // Of all the view arguments, this is the only one stored; ProfileBinding reads it right
        // after the super call returns.
        this.scrollView = scrollView;
    }


}
