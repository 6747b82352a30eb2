package com.elnera.social.miyuan.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import h.b.c_2;

public class MessageLongClickDialog_ViewBinding implements Unbinder {
  public MessageLongClickDialog_ViewBinding(MessageLongClickDialog target, View source) {
    TextView copyBtn;
    View view;
    view = c_2.a(source, R.id.copy_btn, "field 'copyBtn' and method 'onCopyBtnClicked'");
    copyBtn = c_2.a(view, R.id.copy_btn, "field 'copyBtn'", TextView.class);
    // MessageLongClickDialog has no copyBtn field to receive the view
    throw null;
  }
}
