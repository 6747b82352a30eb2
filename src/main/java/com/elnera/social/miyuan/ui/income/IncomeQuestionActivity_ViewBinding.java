package com.elnera.social.miyuan.ui.income;

import android.view.View;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import h.b.b;
import h.b.c_2;

public class IncomeQuestionActivity_ViewBinding implements Unbinder {
  public IncomeQuestionActivity_ViewBinding(final IncomeQuestionActivity target, View source) {
    View view;
    // Only the toolbar back control is bound, so IncomeQuestionActivity needs a no-argument
    // onViewClicked for this call.
    view = c_2.a(source, R.id.toolbar_back_all, "method 'onViewClicked'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
