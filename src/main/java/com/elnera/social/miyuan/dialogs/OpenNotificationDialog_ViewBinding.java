package com.elnera.social.miyuan.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import h.b.b;
import h.b.c_2;

/**
 * messageTv only gets a reference. open_btn and close_btn both pass the clicked view to
 * onViewClicked, which switches on its id.
 */
public class OpenNotificationDialog_ViewBinding implements Unbinder {
  public OpenNotificationDialog_ViewBinding(final OpenNotificationDialog target, View source) {
    View view;
    // The layout's message_tv must be a LinearLayout to match the field type.
    target.messageTv = c_2.b(source, R.id.message_tv, "field 'messageTv'", LinearLayout.class);
    view = c_2.a(source, R.id.open_btn, "field 'openBtn' and method 'onViewClicked'");
    target.openBtn = c_2.a(view, R.id.open_btn, "field 'openBtn'", TextView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    view = c_2.a(source, R.id.close_btn, "field 'closeBtn' and method 'onViewClicked'");
    target.closeBtn = c_2.a(view, R.id.close_btn, "field 'closeBtn'", ImageView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
  }
}
