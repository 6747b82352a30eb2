/*
 * Binds the two message views and the cancel and sure buttons of a PullBlackDialog by id.
 * Debounced clicks on each button go to the dialog's matching handler. ButterKnife's debouncing
 * listener ignores clicks that arrive before its posted re-enable runs, so a fast double tap on
 * sure calls onSure once.
 */
package com.elnera.social.miyuan.dialogs;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PullBlackDialog_ViewBinding implements Unbinder {
  public PullBlackDialog_ViewBinding(final PullBlackDialog d, View source) {

    View view;
    // The message views are required lookups even though they get no listener, so removing them
    // from the layout makes binding throw.
    d.pullBlackMessage1 = Utils.findRequiredViewAsType(source, R.id.pull_black_message1, "field 'pullBlackMessage1'", AppCompatTextView.class);
    d.pullBlackMessage2 = Utils.findRequiredViewAsType(source, R.id.pull_black_message2, "field 'pullBlackMessage2'", AppCompatTextView.class);
    // Other dialogs also use the id cancel_btn. Each lookup searches only within source, so the
    // ids do not clash.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onCancelBtnClicked'");
    d.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", AppCompatTextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        d.onCancelBtnClicked();
      }
    });

    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onSureBtnClicked'");
    d.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", AppCompatTextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        d.onSureBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
