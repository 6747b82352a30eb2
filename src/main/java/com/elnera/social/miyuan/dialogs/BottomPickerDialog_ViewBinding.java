/*
 * Binds BottomPickerDialog's cancel button, confirm button and picker to the dialog's fields by
 * view ID. It attaches debounced click listeners that call onCancelBtnClicked and
 * onSureBtnClicked. dataPicker must be bound before the dialog's onCreate configures it and before
 * a confirm tap reads it.
 */
package com.elnera.social.miyuan.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.widgets.NumberPickerView;

public class BottomPickerDialog_ViewBinding implements Unbinder {
  public BottomPickerDialog_ViewBinding(BottomPickerDialog target, View source) {
    View view;
    // A single lookup stores the view and registers its click handler, so the listener and the
    // field refer to the same view.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onCancelBtnClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onSureBtnClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSureBtnClicked();
      }
    });
    // The picker has no click handler; only its field is set, and onCreate and onSureBtnClicked
    // read it.
    target.dataPicker = Utils.findRequiredViewAsType(source, R.id.data_picker, "field 'dataPicker'", NumberPickerView.class);
  }

  public void unbind() {
  }
}
