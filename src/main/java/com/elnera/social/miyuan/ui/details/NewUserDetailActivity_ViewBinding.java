/*
 * Connects NewUserDetailActivity to its inflated layout. The constructor finds each view by id in
 * source, casts it and assigns it to the matching public field of target. Eight views also get a
 * DebouncingOnClickListener that forwards to target.click: video call, chat, the four like/liked
 * buttons, back and more. That is why click switches on those same ids. These assignments have to
 * run before the activity reads the fields in onCreate.
 */
package com.elnera.social.miyuan.ui.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.banner.Banner;

public class NewUserDetailActivity_ViewBinding implements Unbinder {
  public NewUserDetailActivity_ViewBinding(NewUserDetailActivity target, View source) {
    // Reused holder for each clickable view, which is both cast into a field and given a listener.
    View view;
    // findRequiredViewAsType throws an exception that names the quoted field if the id is missing
    // from source or the view has another type.
    target.userPhotosBanner = Utils.findRequiredViewAsType(source, R.id.user_photos_banner, "field 'userPhotosBanner'", Banner.class);
    target.dynamicRv = Utils.findRequiredViewAsType(source, R.id.dynamic_rv, "field 'dynamicRv'", RecyclerView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userId = Utils.findRequiredViewAsType(source, R.id.user_id, "field 'userId'", TextView.class);
    target.richLevelTv = Utils.findRequiredViewAsType(source, R.id.rich_level_tv, "field 'richLevelTv'", TextView.class);
    target.charmLevelTv = Utils.findRequiredViewAsType(source, R.id.charm_level_tv, "field 'charmLevelTv'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    target.userAge = Utils.findRequiredViewAsType(source, R.id.user_age, "field 'userAge'", TextView.class);
    target.userMarriage = Utils.findRequiredViewAsType(source, R.id.user_marriage, "field 'userMarriage'", TextView.class);
    target.userHeight = Utils.findRequiredViewAsType(source, R.id.user_height, "field 'userHeight'", TextView.class);
    target.userEducation = Utils.findRequiredViewAsType(source, R.id.user_education, "field 'userEducation'", TextView.class);
    target.userIncome = Utils.findRequiredViewAsType(source, R.id.user_income, "field 'userIncome'", TextView.class);
    target.listNull = Utils.findRequiredViewAsType(source, R.id.list_null, "field 'listNull'", LinearLayout.class);
    // Finding the raw View first and then calling castView keeps the View at hand, so the listener
    // can be attached once the field is set.
    view = Utils.findRequiredView(source, R.id.video_call_btn, "field 'videoCallBtn' and method 'click'");
    target.videoCallBtn = Utils.castView(view, R.id.video_call_btn, "field 'videoCallBtn'", LinearLayout.class);
    // The debouncing listener suppresses rapid repeat clicks before they reach click. It passes on
    // the clicked view itself, so click can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_chat_btn, "field 'toChatBtn' and method 'click'");
    target.toChatBtn = Utils.castView(view, R.id.to_chat_btn, "field 'toChatBtn'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Both like pairs have their own ids; click treats tv_like and tv_like2 alike, and tv_liked
    // and tv_liked2 alike.
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'tvLike' and method 'click'");
    target.tvLike = Utils.castView(view, R.id.tv_like, "field 'tvLike'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_liked, "field 'tvLiked' and method 'click'");
    target.tvLiked = Utils.castView(view, R.id.tv_liked, "field 'tvLiked'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_like2, "field 'tvLike2' and method 'click'");
    target.tvLike2 = Utils.castView(view, R.id.tv_like2, "field 'tvLike2'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_liked2, "field 'tvLiked2' and method 'click'");
    target.tvLiked2 = Utils.castView(view, R.id.tv_liked2, "field 'tvLiked2'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The age badge parts, title bar, refresh layout and scroll view need no listener. The
    // activity sets them up in onCreate, fills them in showUserDetail or fades them in
    // updateTitleAlpha.
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.ivAge = Utils.findRequiredViewAsType(source, R.id.iv_age, "field 'ivAge'", ImageView.class);
    target.llAge = Utils.findRequiredViewAsType(source, R.id.ll_age, "field 'llAge'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // Field and id names differ here: the field userFeather takes the view with id tv_feather.
    target.userFeather = Utils.findRequiredViewAsType(source, R.id.tv_feather, "field 'userFeather'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // The back and more icons also go to click, where iv_back finishes the activity and iv_more
    // opens the block and report menu.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'click'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'click'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'", RelativeLayout.class);
    target.tvUserConstellation = Utils.findRequiredViewAsType(source, R.id.tv_user_constellation, "field 'tvUserConstellation'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  /**
   * The binding keeps no fields of its own, so there is nothing here to release.
   */
  @Override
  public void unbind() {
  }
}
