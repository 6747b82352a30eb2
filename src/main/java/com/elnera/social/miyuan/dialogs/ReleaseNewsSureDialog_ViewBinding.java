/*
 * Binds the cancel, sure and title views of a ReleaseNewsSureDialog by id and forwards debounced
 * button clicks to onCancelBtnClicked and onSureBtnClicked. Every lookup throws when its id is
 * absent from source, so all three views must exist in the layout.
 */
package com.elnera.social.miyuan.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReleaseNewsSureDialog_ViewBinding implements Unbinder {
  public ReleaseNewsSureDialog_ViewBinding(final ReleaseNewsSureDialog d, View source) {

    View view;
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onCancelBtnClicked'");
    d.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        d.onCancelBtnClicked();
      }
    });

    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onSureBtnClicked'");
    d.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        d.onSureBtnClicked();
      }
    });

    // titleTv must be set before initView, which writes the content into it.
    d.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
