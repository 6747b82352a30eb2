/*
 * Binds sure_btn as a TextView into sureBtn and sends its debounced clicks to onViewClicked. That
 * is the dialog's only exit, since initView makes it non-cancelable. A missing or mistyped view
 * makes binding throw.
 */
package com.elnera.social.miyuan.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OfflineNotificationDialog_ViewBinding implements Unbinder {
  public OfflineNotificationDialog_ViewBinding(final OfflineNotificationDialog target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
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
