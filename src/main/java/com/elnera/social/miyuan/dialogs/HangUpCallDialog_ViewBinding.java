/*
 * Looks up stay_btn and leave_btn in the given root view and stores them in the dialog's public
 * fields. It routes their clicks to onStayBtnClicked and onLeaveBtnClicked. Each lookup throws if
 * the id is absent, and the quoted text names the field and method that needed it.
 */
package com.elnera.social.miyuan.dialogs;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HangUpCallDialog_ViewBinding implements Unbinder {
  public HangUpCallDialog_ViewBinding(final HangUpCallDialog target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.stay_btn, "field 'stayBtn' and method 'onStayBtnClicked'");
    target.stayBtn = Utils.castView(view, R.id.stay_btn, "field 'stayBtn'", AppCompatTextView.class);
    // DebouncingOnClickListener drops a tap that lands before the previous click has been handled,
    // so a double tap cannot run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStayBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.leave_btn, "field 'leaveBtn' and method 'onLeaveBtnClicked'");
    target.leaveBtn = Utils.castView(view, R.id.leave_btn, "field 'leaveBtn'", AppCompatTextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLeaveBtnClicked();
      }
    });
  }

  public void unbind() {
  }
}
