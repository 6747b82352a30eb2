package com.elnera.social.miyuan.dialogs;

import android.view.View;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import h.b.b;
import h.b.c_2;

public class PaySuccessDialog_ViewBinding implements Unbinder {
  public PaySuccessDialog_ViewBinding(final PaySuccessDialog target, View source) {
    View view;
    // Only the click is bound here. sure_btn is not stored on the dialog, so the message names the
    // method alone.
    view = c_2.a(source, R.id.sure_btn, "method 'onViewClicked'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onViewClicked();
      }
    });
  }
}
