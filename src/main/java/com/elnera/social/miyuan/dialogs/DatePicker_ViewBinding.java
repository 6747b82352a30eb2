/*
 * Binds DatePicker's cancel and confirm buttons and its three pickers to the dialog's fields by
 * view ID. Taps go through debounced listeners to onCancelBtnClicked and onSureBtnClicked. All
 * three pickers must be bound before the dialog's onCreate fills them and before a confirm tap
 * reads them.
 */
package com.elnera.social.miyuan.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.widgets.NumberPickerView;

public class DatePicker_ViewBinding implements Unbinder {
  public DatePicker_ViewBinding(DatePicker target, View source) {
    View view;
    // The required lookups fail if the ID is missing from the layout or the view has another type.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onCancelBtnClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelBtnClicked();
      }
    });
    // A confirm tap makes onSureBtnClicked read all three pickers, which are bound further down in
    // this constructor.
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onSureBtnClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSureBtnClicked();
      }
    });
    // The pickers are bound as fields only, with no click handlers.
    target.yearPicker = Utils.findRequiredViewAsType(source, R.id.year_picker, "field 'yearPicker'", NumberPickerView.class);
    target.monthPicker = Utils.findRequiredViewAsType(source, R.id.month_picker, "field 'monthPicker'", NumberPickerView.class);
    target.dayPicker = Utils.findRequiredViewAsType(source, R.id.day_picker, "field 'dayPicker'", NumberPickerView.class);
  }

  public void unbind() {
  }
}
