/*
 * Binds sure_btn of a VideoTooShortDialog to its sureBtn field as a TextView and routes debounced
 * clicks to onViewClicked(), which dismisses the dialog and fires its OnSureListener. The lookup
 * is required, so a layout without sure_btn makes construction fail.
 */
package com.elnera.social.miyuan.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VideoTooShortDialog_ViewBinding implements Unbinder {
  public VideoTooShortDialog_ViewBinding(VideoTooShortDialog target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
