/*
 * Finds pull_black_btn and report_btn as TextViews and fills MenuPopupWindow's fields. It routes
 * debounced clicks to onPullBlackBtnClicked and onReportBtnClicked. A view keeps only its last
 * listener, so whichever of these and initView's plain listeners is set later stays on the button.
 * Both reach the same handler.
 */
package com.elnera.social.miyuan.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MenuPopupWindow_ViewBinding implements Unbinder {
  public MenuPopupWindow_ViewBinding(final MenuPopupWindow target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.pull_black_btn, "field 'pullBlackBtn' and method 'onPullBlackBtnClicked'");
    target.pullBlackBtn = Utils.castView(view, R.id.pull_black_btn, "field 'pullBlackBtn'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPullBlackBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.report_btn, "field 'reportBtn' and method 'onReportBtnClicked'");
    target.reportBtn = Utils.castView(view, R.id.report_btn, "field 'reportBtn'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReportBtnClicked();
      }
    });
  }

  public void unbind() {
  }
}
