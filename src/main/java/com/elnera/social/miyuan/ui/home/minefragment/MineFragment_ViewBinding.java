/*
 * Wires a MineFragment to its inflated layout. The constructor looks up each view by resource id
 * and stores it in the matching fragment field. For clickable views it also attaches a debouncing
 * listener that forwards to a no-argument handler on the fragment. All of this happens in one pass
 * inside the constructor, so the root view must contain every listed id with a compatible class,
 * or construction stops at the first bad lookup. Each listener captures the same fragment
 * instance, so handlers run against that instance for as long as the views keep their listeners.
 */
package com.elnera.social.miyuan.ui.home.minefragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements ButterKnife's Unbinder, the type handed back to whoever creates the binding; the
 * constructor does all the binding work.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Takes the fragment to fill and the root view to search. The fragment parameter is final
     * because every anonymous listener below captures it. Lookups run top to bottom, so a failure
     * part-way leaves the earlier fields set and the later ones untouched.
     */
    public MineFragment_ViewBinding(final MineFragment mineFragment, View view) {
        // findRequiredViewAsType does the lookup and the cast together. A missing id throws
        // IllegalStateException whose message includes the quoted description, here naming field
        // vipLogo, and a view of another class fails on the cast instead.
        mineFragment.vipLogo = Utils.findRequiredViewAsType(view, R.id.vip_logo, "field 'vipLogo'", ImageView.class);
        // A view that is both a field and a click target is looked up once as a plain View, with a
        // description naming both the field and the handler. That single lookup serves both the
        // cast and the listener.
        View headImgView = Utils.findRequiredView(view, R.id.head_img, "field 'headImg' and method 'onHeadImgClicked'");
        // castView checks the view already found against ImageView and throws
        // IllegalStateException with the field description if it is some other class.
        mineFragment.headImg = Utils.castView(headImgView, R.id.head_img, "field 'headImg'", ImageView.class);
        // DebouncingOnClickListener drops further clicks until the main thread re-enables it after
        // the first one is handled. Two clicks delivered in the same pass therefore call
        // onHeadImgClicked only once.
        headImgView.setOnClickListener(new DebouncingOnClickListener() { 
            @Override
            public void doClick(View view) {
                // The clicked View is not passed on because the handler takes no arguments; each
                // listener is attached to exactly one view.
                mineFragment.onHeadImgClicked();
            }
        });
        // Same pattern as the head image, but the target type is TextView, so
        // edit_personal_information must be a TextView or a subclass of it.
        View editPersonalInformationView = Utils.findRequiredView(view, R.id.edit_personal_information, "field 'editPersonalInformation' and method 'onEditPersonalInformationClicked'");
        mineFragment.editPersonalInformation = Utils.castView(editPersonalInformationView, R.id.edit_personal_information, "field 'editPersonalInformation'", TextView.class);
        editPersonalInformationView.setOnClickListener(new DebouncingOnClickListener() { 
            @Override
            public void doClick(View view) {
                mineFragment.onEditPersonalInformationClicked();
            }
        });
        // The next four labels are display-only fields and get no listener.
        mineFragment.nicknameTv = Utils.findRequiredViewAsType(view, R.id.nickname_tv, "field 'nicknameTv'", TextView.class);
        mineFragment.declarationOfTrueLoveTv = Utils.findRequiredViewAsType(view, R.id.declaration_of_true_love_tv, "field 'declarationOfTrueLoveTv'", TextView.class);
        mineFragment.prideLevelTv = Utils.findRequiredViewAsType(view, R.id.pride_level_tv, "field 'prideLevelTv'", TextView.class);
        mineFragment.charmLevelTv = Utils.findRequiredViewAsType(view, R.id.charm_level_tv, "field 'charmLevelTv'", TextView.class);
        // Row containers are cast to RelativeLayout, and the whole row, not a child inside it, is
        // the click target.
        View myRecordingLayoutView = Utils.findRequiredView(view, R.id.my_recording_layout, "field 'myRecordingLayout' and method 'onMyRecordingLayoutClicked'");
        mineFragment.myRecordingLayout = Utils.castView(myRecordingLayoutView, R.id.my_recording_layout, "field 'myRecordingLayout'", RelativeLayout.class);
        myRecordingLayoutView.setOnClickListener(new DebouncingOnClickListener() { 
            @Override
            public void doClick(View view) {
                mineFragment.onMyRecordingLayoutClicked();
            }
        });
        View incomeLayoutView = Utils.findRequiredView(view, R.id.income_layout, "field 'incomeLayout' and method 'onIncomeLayoutClicked'");
        mineFragment.incomeLayout = Utils.castView(incomeLayoutView, R.id.income_layout, "field 'incomeLayout'", RelativeLayout.class);
        incomeLayoutView.setOnClickListener(new DebouncingOnClickListener() { 
            @Override
            public void doClick(View view) {
                mineFragment.onIncomeLayoutClicked();
            }
        });
        mineFragment.numberOfDiamondsTv = Utils.findRequiredViewAsType(view, R.id.number_of_diamonds_tv, "field 'numberOfDiamondsTv'", TextView.class);
        // refreshBtn is stored as a TextView field but gets no listener here, so any click
        // behaviour for it has to come from the fragment itself.
        mineFragment.refreshBtn = Utils.findRequiredViewAsType(view, R.id.refresh_btn, "field 'refreshBtn'", TextView.class);
        View chargeSettingsLayoutView = Utils.findRequiredView(view, R.id.charge_settings_layout, "field 'chargeSettingsLayout' and method 'onChargeSettingsLayoutClicked'");
        mineFragment.chargeSettingsLayout = Utils.castView(chargeSettingsLayoutView, R.id.charge_settings_layout, "field 'chargeSettingsLayout'", RelativeLayout.class);
        chargeSettingsLayoutView.setOnClickListener(new DebouncingOnClickListener() { 
            @Override
            public void doClick(View view) {
                mineFragment.onChargeSettingsLayoutClicked();
            }
        });
        View beautySettingsLayoutView = Utils.findRequiredView(view, R.id.beauty_settings_layout, "field 'beautySettingsLayout' and method 'onBeautySettingsLayoutClicked'");
        mineFragment.beautySettingsLayout = Utils.castView(beautySettingsLayoutView, R.id.beauty_settings_layout, "field 'beautySettingsLayout'", RelativeLayout.class);
        beautySettingsLayoutView.setOnClickListener(new DebouncingOnClickListener() { 
            @Override
            public void doClick(View view) {
                mineFragment.onBeautySettingsLayoutClicked();
            }
        });
        // The three counter cells are cast to LinearLayout rather than RelativeLayout; if the
        // layout declares one of them as a different layout class, the cast throws.
        View iLikeLayoutView = Utils.findRequiredView(view, R.id.i_like_layout, "field 'iLikeLayout' and method 'onILikeLayoutClicked'");
        mineFragment.iLikeLayout = Utils.castView(iLikeLayoutView, R.id.i_like_layout, "field 'iLikeLayout'", LinearLayout.class);
        iLikeLayoutView.setOnClickListener(new DebouncingOnClickListener() { 
            @Override
            public void doClick(View view) {
                mineFragment.onILikeLayoutClicked();
            }
        });
        View whoLikeMeLayoutView = Utils.findRequiredView(view, R.id.who_like_me_layout, "field 'whoLikeMeLayout' and method 'onWhoLikeMeLayoutClicked'");
        mineFragment.whoLikeMeLayout = Utils.castView(whoLikeMeLayoutView, R.id.who_like_me_layout, "field 'whoLikeMeLayout'", LinearLayout.class);
        whoLikeMeLayoutView.setOnClickListener(new DebouncingOnClickListener() { 
            @Override
            public void doClick(View view) {
                mineFragment.onWhoLikeMeLayoutClicked();
            }
        });
        View whoLookedMeLayoutView = Utils.findRequiredView(view, R.id.who_looked_me_layout, "field 'whoLookedMeLayout' and method 'onWhoLookedMeLayoutClicked'");
        mineFragment.whoLookedMeLayout = Utils.castView(whoLookedMeLayoutView, R.id.who_looked_me_layout, "field 'whoLookedMeLayout'", LinearLayout.class);
        whoLookedMeLayoutView.setOnClickListener(new DebouncingOnClickListener() { 
            @Override
            public void doClick(View view) {
                mineFragment.onWhoLookedMeLayoutClicked();
            }
        });
        View dailyRewardLayoutView = Utils.findRequiredView(view, R.id.daily_reward_layout, "field 'dailyRewardLayout' and method 'onDailyRewardLayoutClicked'");
        mineFragment.dailyRewardLayout = Utils.castView(dailyRewardLayoutView, R.id.daily_reward_layout, "field 'dailyRewardLayout'", RelativeLayout.class);
        dailyRewardLayoutView.setOnClickListener(new DebouncingOnClickListener() { 
            @Override
            public void doClick(View view) {
                mineFragment.onDailyRewardLayoutClicked();
            }
        });
        View rechargeLayoutView = Utils.findRequiredView(view, R.id.recharge_layout, "field 'rechargeLayout' and method 'onRechargeLayoutClicked'");
        mineFragment.rechargeLayout = Utils.castView(rechargeLayoutView, R.id.recharge_layout, "field 'rechargeLayout'", RelativeLayout.class);
        rechargeLayoutView.setOnClickListener(new DebouncingOnClickListener() { 
            @Override
            public void doClick(View view) {
                mineFragment.onRechargeLayoutClicked();
            }
        });
        View myActivityLayoutView = Utils.findRequiredView(view, R.id.my_activity_layout, "field 'myActivityLayout' and method 'onMyActivityLayoutClicked'");
        mineFragment.myActivityLayout = Utils.castView(myActivityLayoutView, R.id.my_activity_layout, "field 'myActivityLayout'", RelativeLayout.class);
        myActivityLayoutView.setOnClickListener(new DebouncingOnClickListener() { 
            @Override
            public void doClick(View view) {
                mineFragment.onMyActivityLayoutClicked();
            }
        });
        View inviteLayoutView = Utils.findRequiredView(view, R.id.invite_layout, "field 'inviteLayout' and method 'onInviteLayoutClicked'");
        mineFragment.inviteLayout = Utils.castView(inviteLayoutView, R.id.invite_layout, "field 'inviteLayout'", RelativeLayout.class);
        inviteLayoutView.setOnClickListener(new DebouncingOnClickListener() { 
            @Override
            public void doClick(View view) {
                mineFragment.onInviteLayoutClicked();
            }
        });
        View certificationLayoutView = Utils.findRequiredView(view, R.id.certification_layout, "field 'certificationLayout' and method 'onCertificationLayoutClicked'");
        mineFragment.certificationLayout = Utils.castView(certificationLayoutView, R.id.certification_layout, "field 'certificationLayout'", RelativeLayout.class);
        certificationLayoutView.setOnClickListener(new DebouncingOnClickListener() { 
            @Override
            public void doClick(View view) {
                mineFragment.onCertificationLayoutClicked();
            }
        });
        View settingsLayoutView = Utils.findRequiredView(view, R.id.settings_layout, "field 'settingsLayout' and method 'onSettingsLayoutClicked'");
        mineFragment.settingsLayout = Utils.castView(settingsLayoutView, R.id.settings_layout, "field 'settingsLayout'", RelativeLayout.class);
        settingsLayoutView.setOnClickListener(new DebouncingOnClickListener() { 
            @Override
            public void doClick(View view) {
                mineFragment.onSettingsLayoutClicked();
            }
        });
        // setOnClickListener also marks a view clickable, so this TextView button, like
        // editPersonalInformation, needs no clickable attribute in the layout.
        View releaseNewsBtnView = Utils.findRequiredView(view, R.id.release_news_btn, "field 'releaseNewsBtn' and method 'onReleaseNewsBtnClicked'");
        mineFragment.releaseNewsBtn = Utils.castView(releaseNewsBtnView, R.id.release_news_btn, "field 'releaseNewsBtn'", TextView.class);
        releaseNewsBtnView.setOnClickListener(new DebouncingOnClickListener() { 
            @Override
            public void doClick(View view) {
                mineFragment.onReleaseNewsBtnClicked();
            }
        });
        // From here on, plain fields are bound without listeners: the gender icon, three counter
        // labels and the ID label.
        mineFragment.genderImg = Utils.findRequiredViewAsType(view, R.id.gender_img, "field 'genderImg'", ImageView.class);
        mineFragment.myLikedNumber = Utils.findRequiredViewAsType(view, R.id.my_liked_number, "field 'myLikedNumber'", TextView.class);
        mineFragment.whoLikeMeNumber = Utils.findRequiredViewAsType(view, R.id.who_like_me_number, "field 'whoLikeMeNumber'", TextView.class);
        mineFragment.whoLookedMeNumber = Utils.findRequiredViewAsType(view, R.id.who_looked_me_number, "field 'whoLookedMeNumber'", TextView.class);
        mineFragment.idTv = Utils.findRequiredViewAsType(view, R.id.id_tv, "field 'idTv'", TextView.class);
        // tv_quartz, suggest_layout and rl_beauty keep underscore names. Their description strings
        // quote those names exactly, so exception messages point at the field as declared in
        // MineFragment.
        mineFragment.tv_quartz = Utils.findRequiredViewAsType(view, R.id.tv_quartz, "field 'tv_quartz'", TextView.class);
        // suggest_layout is a RelativeLayout row like the clickable ones, yet this constructor
        // attaches no listener to it.
        mineFragment.suggest_layout = Utils.findRequiredViewAsType(view, R.id.suggest_layout, "field 'suggest_layout'", RelativeLayout.class);
        // rl_beauty is a beauty row separate from beauty_settings_layout. Clicks on it go to
        // onBeautyClicked rather than onBeautySettingsLayoutClicked.
        View rlBeautyView = Utils.findRequiredView(view, R.id.rl_beauty, "field 'rl_beauty' and method 'onBeautyClicked'");
        mineFragment.rl_beauty = Utils.castView(rlBeautyView, R.id.rl_beauty, "field 'rl_beauty'", RelativeLayout.class);
        rlBeautyView.setOnClickListener(new DebouncingOnClickListener() { 
            @Override
            public void doClick(View view) {
                // This is the last binding. If every lookup above succeeded, all the listed fields
                // are non-null from this point on.
                mineFragment.onBeautyClicked();
            }
        });
    }

    public void unbind() {
    }
}
