package com.elnera.social.miyuan.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import h.b.b;
import h.b.c_2;

/**
 * Wires pull_black_btn and report_btn to their fields and to onPullBlackBtnClicked and
 * onReportBtnClicked. MenuPopupWindow.initView may put another listener on the same buttons.
 */
public class MenuPopupWindow_ViewBinding implements Unbinder {
  public MenuPopupWindow_ViewBinding(final MenuPopupWindow target, View source) {
    View view;
    view = c_2.a(source, R.id.pull_black_btn, "field 'pullBlackBtn' and method 'onPullBlackBtnClicked'");
    target.pullBlackBtn = c_2.a(view, R.id.pull_black_btn, "field 'pullBlackBtn'", TextView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onPullBlackBtnClicked();
      }
    });
    view = c_2.a(source, R.id.report_btn, "field 'reportBtn' and method 'onReportBtnClicked'");
    target.reportBtn = c_2.a(view, R.id.report_btn, "field 'reportBtn'", TextView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onReportBtnClicked();
      }
    });
  }
}
