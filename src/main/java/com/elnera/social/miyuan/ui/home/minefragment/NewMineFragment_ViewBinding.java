/*
 * Wires the mine-screen layout to a NewMineFragment. The constructor looks up each view by id
 * inside the given source view and stores it in the matching field of the target. For clickable
 * views it also installs a listener that forwards the click to the fragment's single onClick
 * method. All the work happens in one pass in the constructor, so the fragment's fields can be
 * used as soon as this object exists. Fields are written on the target itself, and the binding
 * keeps no state of its own.
 */
package com.elnera.social.miyuan.ui.home.minefragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.widgets.MineItemView;

public class NewMineFragment_ViewBinding implements Unbinder {
    /**
     * source must be the inflated root that contains every id below. findRequiredView throws an
     * IllegalStateException naming the field or method from the description string when an id is
     * absent, so a layout edit that drops or renames a view fails here instead of leaving a null
     * field to fail later.
     */
    public NewMineFragment_ViewBinding(NewMineFragment target, View source) {
         // findRequiredViewAsType combines the lookup with a type check, so if head_img is changed
         // to a widget that is not an ImageView, construction fails with the field name in the
         // message.
         target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
        // The description names both the field and 'onClick' because this one lookup serves both;
        // the string only appears in error messages.
        View view = Utils.findRequiredView(source, R.id.edit_personal_information, "field 'editPersonalInformation' and method 'onClick'");
        target.editPersonalInformation = Utils.castView(view, R.id.edit_personal_information, "field 'editPersonalInformation'", TextView.class);
        // DebouncingOnClickListener ignores a click that arrives before a task it posts to the
        // main thread has run. The flag is shared by every such listener, so a fast double tap on
        // two different entries also fires only once; doClick is where the forwarding happens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view on this screen forwards to the same target.onClick, passing
                // the tapped view, so the fragment must tell the entries apart by v's id; a new
                // clickable id added here also needs a branch there.
                target.onClick(v);
            }
        });
         // The following text and image views are display-only: they are stored for the fragment
         // to fill, with no listener attached.
         target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nicknameTv'", TextView.class);
         target.user_id = Utils.findRequiredViewAsType(source, R.id.user_id, "field 'user_id'", TextView.class);
         target.prideLevelTv = Utils.findRequiredViewAsType(source, R.id.pride_level_tv, "field 'prideLevelTv'", TextView.class);
         target.charmLevelTv = Utils.findRequiredViewAsType(source, R.id.charm_level_tv, "field 'charmLevelTv'", TextView.class);
         target.genderImg = Utils.findRequiredViewAsType(source, R.id.gender_img, "field 'genderImg'", ImageView.class);
         target.myLikedNumber = Utils.findRequiredViewAsType(source, R.id.my_liked_number, "field 'myLikedNumber'", TextView.class);
         target.whoLikeMeNumber = Utils.findRequiredViewAsType(source, R.id.who_like_me_number, "field 'whoLikeMeNumber'", TextView.class);
         target.whoLookedMeNumber = Utils.findRequiredViewAsType(source, R.id.who_looked_me_number, "field 'whoLookedMeNumber'", TextView.class);
        // Each of the three counter blocks gets its listener on the whole LinearLayout, so a tap
        // anywhere in the block reaches onClick, not only a tap on the number TextView bound
        // above.
        View view2 = Utils.findRequiredView(source, R.id.i_like_layout, "field 'iLikeLayout' and method 'onClick'");
        target.iLikeLayout = Utils.castView(view2, R.id.i_like_layout, "field 'iLikeLayout'", LinearLayout.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.who_like_me_layout, "field 'whoLikeMeLayout' and method 'onClick'");
        target.whoLikeMeLayout = Utils.castView(view3, R.id.who_like_me_layout, "field 'whoLikeMeLayout'", LinearLayout.class);
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.who_looked_me_layout, "field 'whoLookedMeLayout' and method 'onClick'");
        target.whoLookedMeLayout = Utils.castView(view4, R.id.who_looked_me_layout, "field 'whoLookedMeLayout'", LinearLayout.class);
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Each menu row from here on is a MineItemView; castView fails if the layout declares a
        // different class for the id, and its message names the field.
        View view5 = Utils.findRequiredView(source, R.id.itemDailyReward, "field 'itemDailyReward' and method 'onClick'");
        target.itemDailyReward = Utils.castView(view5, R.id.itemDailyReward, "field 'itemDailyReward'", MineItemView.class);
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.itemIncome, "field 'itemIncome' and method 'onClick'");
        target.itemIncome = Utils.castView(view6, R.id.itemIncome, "field 'itemIncome'", MineItemView.class);
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.itemRecharge, "field 'itemRecharge' and method 'onClick'");
        target.itemRecharge = Utils.castView(view7, R.id.itemRecharge, "field 'itemRecharge'", MineItemView.class);
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.itemMyActivity, "field 'itemMyActivity' and method 'onClick'");
        target.itemMyActivity = Utils.castView(view8, R.id.itemMyActivity, "field 'itemMyActivity'", MineItemView.class);
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.itemInvitation, "field 'itemInvitation' and method 'onClick'");
        target.itemInvitation = Utils.castView(view9, R.id.itemInvitation, "field 'itemInvitation'", MineItemView.class);
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view10 = Utils.findRequiredView(source, R.id.itemAuthenticate, "field 'itemAuthenticate' and method 'onClick'");
        target.itemAuthenticate = Utils.castView(view10, R.id.itemAuthenticate, "field 'itemAuthenticate'", MineItemView.class);
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view11 = Utils.findRequiredView(source, R.id.itemSuggest, "field 'itemSuggest' and method 'onClick'");
        target.itemSuggest = Utils.castView(view11, R.id.itemSuggest, "field 'itemSuggest'", MineItemView.class);
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view12 = Utils.findRequiredView(source, R.id.itemHelper, "field 'itemHelper' and method 'onClick'");
        target.itemHelper = Utils.castView(view12, R.id.itemHelper, "field 'itemHelper'", MineItemView.class);
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view13 = Utils.findRequiredView(source, R.id.itemGreet, "field 'itemGreet' and method 'onClick'");
        target.itemGreet = Utils.castView(view13, R.id.itemGreet, "field 'itemGreet'", MineItemView.class);
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view14 = Utils.findRequiredView(source, R.id.itemBeauty, "field 'itemBeauty' and method 'onClick'");
        target.itemBeauty = Utils.castView(view14, R.id.itemBeauty, "field 'itemBeauty'", MineItemView.class);
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view15 = Utils.findRequiredView(source, R.id.itemSetting, "field 'itemSetting' and method 'onClick'");
        target.itemSetting = Utils.castView(view15, R.id.itemSetting, "field 'itemSetting'", MineItemView.class);
        view15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // iv_invite has no field in the fragment, so the lookup exists only to attach the
        // listener, which is why the description names only the method.
        View view16 = Utils.findRequiredView(source, R.id.iv_invite, "method 'onClick'");
        view16.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Same pattern as iv_invite: the view receives clicks but is not stored on the target.
        View view17 = Utils.findRequiredView(source, R.id.iv_my_details_more, "method 'onClick'");
        view17.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * unbind leaves the target's fields and the installed listeners as they are, so the views stay
     * reachable from the fragment after this call.
     */
    public void unbind() {
    }
}
