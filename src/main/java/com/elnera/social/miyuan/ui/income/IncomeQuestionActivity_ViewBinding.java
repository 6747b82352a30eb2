/*
 * Connects the toolbar back control in an IncomeQuestionActivity view tree to its onViewClicked,
 * through a listener that ignores rapid repeat clicks.
 */
package com.elnera.social.miyuan.ui.income;

import android.view.View;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class IncomeQuestionActivity_ViewBinding implements Unbinder {
  public IncomeQuestionActivity_ViewBinding(final IncomeQuestionActivity target, View source) {
    View view;
    // findRequiredView throws if the id is not in the layout, and the quoted text names this
    // binding in that error.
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
