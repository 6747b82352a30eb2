/*
 * Binds ViolationReminderDialog's button and content views as AppCompatTextView. sure_btn gets a
 * debounced listener that calls onViewClicked(), which dismisses the dialog, and content_tv is
 * only stored. Both ids are required, so a layout missing either one makes construction fail with
 * a message naming the field.
 */
package com.elnera.social.miyuan.dialogs;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ViolationReminderDialog_ViewBinding implements Unbinder {
  public ViolationReminderDialog_ViewBinding(ViolationReminderDialog target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", AppCompatTextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
  }
}
