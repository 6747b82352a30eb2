/*
 * Binds DeleteDynamicDialog's cancel button, confirm button and message text by view ID. Debounced
 * listeners send taps to onCancelBtnClicked and onSureBtnClicked. contentTv must be bound before
 * initView writes the message.
 */
package com.elnera.social.miyuan.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnera.social.miyuan.R;

public class DeleteDynamicDialog_ViewBinding implements Unbinder {
  public DeleteDynamicDialog_ViewBinding(DeleteDynamicDialog target, View source) {
    View view;
    // Each required lookup fails if the layout lacks the ID or the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onCancelBtnClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelBtnClicked();
      }
    });
    // The confirm tap reaches onSureBtnClicked, which calls any listener and then closes the
    // dialog.
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onSureBtnClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSureBtnClicked();
      }
    });
    // Bound last; it has no click handler and is only written by initView.
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
  }

  public void unbind() {
  }
}
