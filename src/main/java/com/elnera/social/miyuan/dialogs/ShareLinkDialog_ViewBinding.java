/*
 * Binds the three share buttons of a ShareLinkDialog as LinearLayouts. Each button's debounced
 * click goes to the single onViewClicked method, which receives the clicked view and switches on
 * its id. Because all three share one handler, the ids bound here must match its case labels, or a
 * click falls through the switch and does nothing.
 */
package com.elnera.social.miyuan.dialogs;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShareLinkDialog_ViewBinding implements Unbinder {
  public ShareLinkDialog_ViewBinding(final ShareLinkDialog d, View source) {

    View view;
    // The clicked view v is forwarded rather than the field, so onViewClicked can read its id.
    view = Utils.findRequiredView(source, R.id.friend_btn, "field 'friendBtn' and method 'onViewClicked'");
    d.friendBtn = Utils.castView(view, R.id.friend_btn, "field 'friendBtn'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        d.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.link_btn, "field 'linkBtn' and method 'onViewClicked'");
    d.linkBtn = Utils.castView(view, R.id.link_btn, "field 'linkBtn'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        d.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.space_btn, "field 'spaceBtn' and method 'onViewClicked'");
    d.spaceBtn = Utils.castView(view, R.id.space_btn, "field 'spaceBtn'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        d.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
