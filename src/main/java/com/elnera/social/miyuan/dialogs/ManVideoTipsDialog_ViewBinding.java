package com.elnera.social.miyuan.dialogs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import h.b.b;
import h.b.c_2;

public class ManVideoTipsDialog_ViewBinding implements Unbinder {
  public ManVideoTipsDialog_ViewBinding(final ManVideoTipsDialog target, View source) {
    View view;
    // A close_btn click calls target.m0() directly. No handler method on the dialog is involved.
    view = c_2.a(source, R.id.close_btn, "field 'closeBtn' and method 'onViewClicked'");
    target.closeBtn = c_2.a(view, R.id.close_btn, "field 'closeBtn'", LinearLayout.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.m0();
      }
    });
    // timeTv gets no listener and only receives the countdown text.
    target.timeTv = c_2.b(source, R.id.time_tv, "field 'timeTv'", TextView.class);
  }
}
