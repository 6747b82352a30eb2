/*
 * Binds CopyLinkSuccessDialog's text view and confirm button by view ID. A tap on the button,
 * through a debounced listener, calls onViewClicked, which closes the dialog. contentTv must be
 * bound before initView sets the text.
 */
package com.elnera.social.miyuan.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnera.social.miyuan.R;

public class CopyLinkSuccessDialog_ViewBinding implements Unbinder {
  public CopyLinkSuccessDialog_ViewBinding(CopyLinkSuccessDialog target, View source) {
    // The required lookups fail if the layout lacks this ID, or if the view there is not a
    // TextView.
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    // One lookup feeds both the sureBtn field and the click handler.
    View view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  public void unbind() {
  }
}
