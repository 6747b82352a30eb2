/*
 * Looks up copy_btn in the source view and checks that it is a TextView, keeping it in a local
 * variable. Utils throws if the id is missing or the view has another type.
 */
package com.elnera.social.miyuan.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import butterknife.internal.Utils;

public class MessageLongClickDialog_ViewBinding implements Unbinder {
  public MessageLongClickDialog_ViewBinding(MessageLongClickDialog target, View source) {
    TextView copyBtn;
    View view;
    view = Utils.findRequiredView(source, R.id.copy_btn, "field 'copyBtn' and method 'onCopyBtnClicked'");
    copyBtn = Utils.castView(view, R.id.copy_btn, "field 'copyBtn'", TextView.class);
    // MessageLongClickDialog has no copyBtn field to receive the view
    throw null;
  }

  public void unbind() {
  }
}
