/*
 * Binds ProtocolDialog's agreement text and both buttons from the dialog's root view. Both buttons
 * share onViewClicked and pass the clicked view, so the handler tells them apart by id. Debouncing
 * keeps a rapid second tap from running it twice.
 */
package com.elnera.social.miyuan.ui.splash;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnera.social.miyuan.R;

public class ProtocolDialog_ViewBinding implements Unbinder {

  public ProtocolDialog_ViewBinding(final ProtocolDialog target, View source) {
    target.protocolTv = Utils.findRequiredViewAsType(source, R.id.protocol_tv, "field 'protocolTv'", TextView.class);
    View view;
    // The description names both the field and the method, so the error for a missing id says
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.disagree_btn, "field 'disagreeBtn' and method 'onViewClicked'");
    target.disagreeBtn = Utils.castView(view, R.id.disagree_btn, "field 'disagreeBtn'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same listener setup as the disagree button; only the id the handler sees differs.
    view = Utils.findRequiredView(source, R.id.agree_btn, "field 'agreeBtn' and method 'onViewClicked'");
    target.agreeBtn = Utils.castView(view, R.id.agree_btn, "field 'agreeBtn'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  public void unbind() {
  }
}
