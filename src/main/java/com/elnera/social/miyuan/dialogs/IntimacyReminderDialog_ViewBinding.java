package com.elnera.social.miyuan.dialogs;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import h.b.b;
import h.b.c_2;

/**
 * Wires sure_btn to sureBtn and forwards its clicks to onViewClicked, which ignores the clicked
 * view.
 */
public class IntimacyReminderDialog_ViewBinding implements Unbinder {
  public IntimacyReminderDialog_ViewBinding(final IntimacyReminderDialog target, View source) {
    View view;
    view = c_2.a(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = c_2.a(view, R.id.sure_btn, "field 'sureBtn'", AppCompatTextView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onViewClicked();
      }
    });
  }
}
