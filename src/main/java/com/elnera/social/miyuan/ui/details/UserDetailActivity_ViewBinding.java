/*
 * Connects UserDetailActivity's view fields to the views under a root view by id, then sends
 * clicks to the activity's handler methods. Each required lookup throws, naming the field, when
 * the id is missing or the view has another type, so the layout must hold every id used here.
 * Click listeners extend DebouncingOnClickListener, which drops extra clicks that arrive before
 * the previous one has finished. Several buttons share a handler, and those handlers tell them
 * apart by the id of the view passed in.
 */
package com.elnera.social.miyuan.ui.details;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.banner.Banner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * unbind is empty, so the assigned fields and listeners stay in place after unbinding.
 */
public class UserDetailActivity_ViewBinding implements Unbinder {
    /**
     * Fields are assigned in the order written. If a lookup throws, binding stops there and later
     * fields keep their previous values.
     */
    public UserDetailActivity_ViewBinding(UserDetailActivity target, View source) {
        target.userPhotosBanner = Utils.findRequiredViewAsType(source, R.id.user_photos_banner, "field 'userPhotosBanner'", Banner.class);

        // Fields that also need a click listener are looked up as plain Views first, then cast
        // into the typed field, so the same View object receives the listener.
        View view2 = Utils.findRequiredView(source, R.id.to_guard_list, "field 'toGuardList' and method 'toGoGuardList'");
        target.toGuardList = Utils.castView(view2, R.id.to_guard_list, "field 'toGuardList'", FrameLayout.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toGoGuardList(v);
            }
        });

        target.onlineStatus = Utils.findRequiredViewAsType(source, R.id.online_status, "field 'onlineStatus'", LinearLayout.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);

        target.userFeather = Utils.findRequiredViewAsType(source, R.id.user_feather, "field 'userFeather'", TextView.class);
        target.userMemberImg = Utils.findRequiredViewAsType(source, R.id.user_member_img, "field 'userMemberImg'", ImageView.class);

        target.userCard = Utils.findRequiredViewAsType(source, R.id.user_card, "field 'userCard'", RelativeLayout.class);
        target.guardHerBtn = Utils.findRequiredViewAsType(source, R.id.guard_her_btn, "field 'guardHerBtn'", ImageView.class);
        target.userGuard = Utils.findRequiredViewAsType(source, R.id.user_guard, "field 'userGuard'", ImageView.class);
        target.guardTotal = Utils.findRequiredViewAsType(source, R.id.guard_total, "field 'guardTotal'", TextView.class);

        target.userAge = Utils.findRequiredViewAsType(source, R.id.user_age, "field 'userAge'", TextView.class);
        target.userMarriage = Utils.findRequiredViewAsType(source, R.id.user_marriage, "field 'userMarriage'", TextView.class);
        target.userHeight = Utils.findRequiredViewAsType(source, R.id.user_height, "field 'userHeight'", TextView.class);

        target.userEducation = Utils.findRequiredViewAsType(source, R.id.user_education, "field 'userEducation'", TextView.class);
        target.userIncome = Utils.findRequiredViewAsType(source, R.id.user_income, "field 'userIncome'", TextView.class);

        target.listNull = Utils.findRequiredViewAsType(source, R.id.list_null, "field 'listNull'", LinearLayout.class);
        target.chatBtn = Utils.findRequiredViewAsType(source, R.id.chat_btn, "field 'chatBtn'", ImageView.class);

        target.dynamicRv = Utils.findRequiredViewAsType(source, R.id.dynamic_rv, "field 'dynamicRv'", RecyclerView.class);
        // The more-moments button calls toGoGuardList with its own view. That method compares the
        // view's id with to_guard_list before acting.
        View view_1 = Utils.findRequiredView(source, R.id.more_dynamic_btn, "field 'moreDynamicBtn' and method 'toGoGuardList'");
        target.moreDynamicBtn = Utils.castView(view_1, R.id.more_dynamic_btn, "field 'moreDynamicBtn'", TextView.class);
        view_1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toGoGuardList(v);
            }
        });

        // like_btn is bound as a LinearLayout and unlike_btn as a TextView, matching the field
        // types that showLiked and showNotLiked toggle.
        View view_2 = Utils.findRequiredView(source, R.id.like_btn, "field 'likeBtn' and method 'onLikeBtnClicked'");
        target.likeBtn = Utils.castView(view_2, R.id.like_btn, "field 'likeBtn'", LinearLayout.class);
        view_2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLikeBtnClicked();
            }
        });
        View view_3 = Utils.findRequiredView(source, R.id.unlike_btn, "field 'unlikeBtn' and method 'onUnlikeBtnClicked'");
        target.unlikeBtn = Utils.castView(view_3, R.id.unlike_btn, "field 'unlikeBtn'", TextView.class);
        view_3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUnlikeBtnClicked();
            }
        });

        target.richLevelTv = Utils.findRequiredViewAsType(source, R.id.rich_level_tv, "field 'richLevelTv'", TextView.class);
        target.charmLevelTv = Utils.findRequiredViewAsType(source, R.id.charm_level_tv, "field 'charmLevelTv'", TextView.class);

        View view_4 = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onBackBtnClicked'");
        target.backBtn = Utils.castView(view_4, R.id.back_btn, "field 'backBtn'", ImageView.class);
        view_4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackBtnClicked();
            }
        });

        View view_5 = Utils.findRequiredView(source, R.id.menu_btn, "field 'menuBtn' and method 'onMenuBtnClicked'");
        target.menuBtn = Utils.castView(view_5, R.id.menu_btn, "field 'menuBtn'", ImageView.class);
        view_5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMenuBtnClicked();
            }
        });

        // idTv gets no listener. showUserDetail writes the user id into it.
        target.idTv = Utils.findRequiredViewAsType(source, R.id.id_tv, "", TextView.class);

        // The video-call and chat buttons both forward to onViewClicked, which switches on the
        // passed view's id.
        View view_6 = Utils.findRequiredView(source, R.id.video_call_btn, "field 'videoCallBtn' and method 'onViewClicked'");
        target.videoCallBtn = Utils.castView(view_6, R.id.video_call_btn, "field 'videoCallBtn'", LinearLayout.class);
        view_6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View view_7 = Utils.findRequiredView(source, R.id.to_chat_btn, "field 'toChatBtn' and method 'onViewClicked'");
        target.toChatBtn = Utils.castView(view_7, R.id.to_chat_btn, "field 'toChatBtn'", LinearLayout.class);
        view_7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.isOnlineTv = Utils.findRequiredViewAsType(source, R.id.is_online_tv, "field 'isOnlineTv'", TextView.class);
        target.logoOnline = Utils.findRequiredViewAsType(source, R.id.logo_online, "field 'logoOnline'", ImageView.class);

    }

    /**
     * Clears no field and removes no listener.
     */
    public void unbind() {
    }
}
