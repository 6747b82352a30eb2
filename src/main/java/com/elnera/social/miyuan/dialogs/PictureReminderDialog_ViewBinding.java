/*
 * Finds the choose-picture button and the never-remind checkbox in the dialog's view and stores
 * them in the dialog's fields. Debounced clicks on the button go to onViewClicked.
 */
package com.elnera.social.miyuan.dialogs;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PictureReminderDialog_ViewBinding implements Unbinder {
  public PictureReminderDialog_ViewBinding(final PictureReminderDialog d, View source) {

    View view;
    view = Utils.findRequiredView(source, R.id.goto_choose_picture_btn, "field 'gotoChoosePictureBtn' and method 'onViewClicked'");
    d.gotoChoosePictureBtn = Utils.castView(view, R.id.goto_choose_picture_btn, "field 'gotoChoosePictureBtn'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        d.onViewClicked();
      }
    });

    // The checkbox gets no listener here. The dialog attaches its own in initView, which needs
    // this field already set.
    d.neverRemindCb = Utils.findRequiredViewAsType(source, R.id.never_remind_cb, "field 'neverRemindCb'", CheckBox.class);
  }

  @Override
  public void unbind() {
  }
}
