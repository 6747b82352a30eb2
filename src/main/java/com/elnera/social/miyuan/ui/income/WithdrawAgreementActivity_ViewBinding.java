/*
 * Sets WithdrawAgreementActivity's toolbar title field and sends toolbar back clicks, with quick
 * repeats ignored, to onViewClicked. Both ids must be present in the layout.
 */
package com.elnera.social.miyuan.ui.income;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WithdrawAgreementActivity_ViewBinding implements Unbinder {
  public WithdrawAgreementActivity_ViewBinding(final WithdrawAgreementActivity target,
      View source) {
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    // This view is kept only by its click listener and is not stored on the target.
    view = Utils.findRequiredView(source, R.id.toolbar_back_all, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
