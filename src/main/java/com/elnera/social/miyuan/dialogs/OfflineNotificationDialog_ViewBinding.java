package com.elnera.social.miyuan.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import h.b.b;
import h.b.c_2;

/**
 * Binds sure_btn to sureBtn and sends its click to onViewClicked.
 */
public class OfflineNotificationDialog_ViewBinding implements Unbinder {
  public OfflineNotificationDialog_ViewBinding(final OfflineNotificationDialog target, View source) {
    View view;
    view = c_2.a(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = c_2.a(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onViewClicked();
      }
    });
  }
}
