/*
 * Binds WithdrawActivity's back button, balance label, agreement checkbox, agreement text, rules
 * button and amount field by id. Clicks on back, the checkbox, rules and submit go to
 * onViewClicked(View) with the clicked view. Every lookup is required, so a missing id or a wrong
 * view type fails at bind time.
 */
package com.elnera.social.miyuan.ui.income;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WithdrawActivity_ViewBinding implements Unbinder {
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    View view;
    // A view that is both a field and a click target is found once, cast for the field, and then
    // given the listener. The quoted text names both uses in any error.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.balanceTv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balanceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.never_remind_cb, "field 'neverRemindCb' and method 'onViewClicked'");
    target.neverRemindCb = Utils.castView(view, R.id.never_remind_cb, "field 'neverRemindCb'", CheckBox.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.agreementText = Utils.findRequiredViewAsType(source, R.id.agreement_text, "field 'agreementText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.withdraw_rules_btn, "field 'withdrawRulesBtn' and method 'onViewClicked'");
    target.withdrawRulesBtn = Utils.castView(view, R.id.withdraw_rules_btn, "field 'withdrawRulesBtn'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.withdrawEdt = Utils.findRequiredViewAsType(source, R.id.withdraw_edt, "field 'withdrawEdt'", EditText.class);
    // The submit button gets a listener but no field, and onViewClicked recognises it by
    // R.id.withdraw_btn.
    view = Utils.findRequiredView(source, R.id.withdraw_btn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
