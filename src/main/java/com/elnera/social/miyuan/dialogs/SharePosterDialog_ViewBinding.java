/*
 * Wires a SharePosterDialog to its inflated layout: the constructor looks up each required view
 * under source by id, casts it to the declared widget type and stores it in the target's public
 * field. The download button, the two send buttons and the close button all route their clicks to
 * the single target.onViewClicked(View), passing the clicked view along. The poster layout and the
 * two code views are only stored, with no listener. unbind() releases nothing.
 */
package com.elnera.social.miyuan.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SharePosterDialog_ViewBinding implements Unbinder {
  public SharePosterDialog_ViewBinding(SharePosterDialog target, View source) {
    View view;
    // findRequiredView fails with this descriptive message if the id is absent from the layout,
    // rather than returning null. The same view is then reused for both the cast and the listener.
    view = Utils.findRequiredView(source, R.id.download_btn, "field 'downloadBtn' and method 'onViewClicked'");
    target.downloadBtn = Utils.castView(view, R.id.download_btn, "field 'downloadBtn'", LinearLayout.class);
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_wechat_friend_btn, "field 'sendWechatFriendBtn' and method 'onViewClicked'");
    target.sendWechatFriendBtn = Utils.castView(view, R.id.send_wechat_friend_btn, "field 'sendWechatFriendBtn'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_wechat_space_btn, "field 'sendWechatSpaceBtn' and method 'onViewClicked'");
    target.sendWechatSpaceBtn = Utils.castView(view, R.id.send_wechat_space_btn, "field 'sendWechatSpaceBtn'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'onViewClicked'");
    target.closeBtn = Utils.castView(view, R.id.close_btn, "field 'closeBtn'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call, for views that need no
    // click listener.
    target.posterLayout = Utils.findRequiredViewAsType(source, R.id.poster_layout, "field 'posterLayout'", RelativeLayout.class);
    target.iv_code = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'iv_code'", ImageView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
