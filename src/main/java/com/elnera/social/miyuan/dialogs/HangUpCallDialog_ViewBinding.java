package com.elnera.social.miyuan.dialogs;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import h.b.b;
import h.b.c_2;

/**
 * Wires stay_btn and leave_btn to the stayBtn and leaveBtn fields and sends their clicks to
 * onStayBtnClicked and onLeaveBtnClicked.
 */
public class HangUpCallDialog_ViewBinding implements Unbinder {
  public HangUpCallDialog_ViewBinding(final HangUpCallDialog target, View source) {
    View view;
    view = c_2.a(source, R.id.stay_btn, "field 'stayBtn' and method 'onStayBtnClicked'");
    // The stored field and the view that gets the listener are the same object.
    target.stayBtn = c_2.a(view, R.id.stay_btn, "field 'stayBtn'", AppCompatTextView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onStayBtnClicked();
      }
    });
    view = c_2.a(source, R.id.leave_btn, "field 'leaveBtn' and method 'onLeaveBtnClicked'");
    target.leaveBtn = c_2.a(view, R.id.leave_btn, "field 'leaveBtn'", AppCompatTextView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onLeaveBtnClicked();
      }
    });
  }
}
