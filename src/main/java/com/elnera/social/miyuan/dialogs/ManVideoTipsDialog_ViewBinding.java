/*
 * Binds close_btn as a LinearLayout and time_tv as a TextView into ManVideoTipsDialog's fields.
 * The countdown's onTick writes to timeTv, so it relies on this binding having filled that field.
 */
package com.elnera.social.miyuan.dialogs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ManVideoTipsDialog_ViewBinding implements Unbinder {
  public ManVideoTipsDialog_ViewBinding(final ManVideoTipsDialog target, View source) {
    View view;
    // A close_btn click calls target.dismissAllowingStateLoss() directly. No handler method on the dialog is involved.
    view = Utils.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'onViewClicked'");
    target.closeBtn = Utils.castView(view, R.id.close_btn, "field 'closeBtn'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dismissAllowingStateLoss();
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call, and time_tv gets no click
    // listener.
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
  }

  public void unbind() {
  }
}
