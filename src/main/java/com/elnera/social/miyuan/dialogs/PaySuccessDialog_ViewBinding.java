/*
 * Hooks sure_btn's debounced clicks to onViewClicked without storing the view, since
 * PaySuccessDialog has no field for it. The lookup still throws if sure_btn is missing.
 */
package com.elnera.social.miyuan.dialogs;

import android.view.View;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PaySuccessDialog_ViewBinding implements Unbinder {
  public PaySuccessDialog_ViewBinding(final PaySuccessDialog target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.sure_btn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  public void unbind() {
  }
}
