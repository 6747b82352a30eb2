package com.elnera.social.miyuan.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.widgets.NumberPickerView;

/**
 * Binds the three pickers and the cancel and confirm buttons of DatePicker.
 */
public class DatePicker_ViewBinding implements Unbinder {
  public DatePicker_ViewBinding(DatePicker target, View source) {
    View view;
    view = Utils.a(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onCancelBtnClicked'");
    target.cancelBtn = Utils.a(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelBtnClicked();
      }
    });
    view = Utils.a(source, R.id.sure_btn, "field 'sureBtn' and method 'onSureBtnClicked'");
    target.sureBtn = Utils.a(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
    // Debounced, so one confirm produces a single onDateSelected call.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSureBtnClicked();
      }
    });
    // The year, month and day pickers are bound without handlers. They are read only in
    // onSureBtnClicked.
    target.yearPicker = Utils.b(source, R.id.year_picker, "field 'yearPicker'", NumberPickerView.class);
    target.monthPicker = Utils.b(source, R.id.month_picker, "field 'monthPicker'", NumberPickerView.class);
    target.dayPicker = Utils.b(source, R.id.day_picker, "field 'dayPicker'", NumberPickerView.class);
  }
}
