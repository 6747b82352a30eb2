package com.elnera.social.miyuan.dialogs;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import h.b.b;
import h.b.c_2;

public class BindAliPayDialog_ViewBinding implements Unbinder {

    public BindAliPayDialog_ViewBinding(final BindAliPayDialog target, View source) {

        target.accountEdit = c_2.b(source, R.id.account_edit, "field 'accountEdit'", EditText.class);
        c_2.a(source, R.id.submit_btn, "method 'onViewClicked'").setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onViewClicked();
            }
        });
    }
}
