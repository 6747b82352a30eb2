/*
 * Binds TipsDialog's setting_btn to the settingBtn field as a TextView and forwards its debounced
 * clicks to onViewClicked(). That method takes no argument, so the clicked view p0 is dropped. A
 * layout without setting_btn makes the constructor fail with the field name in the message.
 */
package com.elnera.social.miyuan.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TipsDialog_ViewBinding implements Unbinder {
  public TipsDialog_ViewBinding(TipsDialog target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.setting_btn, "field 'settingBtn' and method 'onViewClicked'");
    target.settingBtn = Utils.castView(view, R.id.setting_btn, "field 'settingBtn'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
