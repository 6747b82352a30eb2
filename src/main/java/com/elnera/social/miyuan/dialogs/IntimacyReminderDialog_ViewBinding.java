/*
 * Binds sure_btn into target.sureBtn, cast to AppCompatTextView, and sends its debounced clicks to
 * onViewClicked. A missing id or a view of another type makes the Utils calls throw at bind time.
 */
package com.elnera.social.miyuan.dialogs;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class IntimacyReminderDialog_ViewBinding implements Unbinder {
  public IntimacyReminderDialog_ViewBinding(final IntimacyReminderDialog target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", AppCompatTextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  public void unbind() {
  }
}
