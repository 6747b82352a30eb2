/*
 * Binds the account_edit EditText of a BindAliPayDialog to accountEdit and wires submit_btn so
 * that its clicks call onViewClicked.
 */
package com.elnera.social.miyuan.dialogs;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BindAliPayDialog_ViewBinding implements Unbinder {

    public BindAliPayDialog_ViewBinding(final BindAliPayDialog target, View source) {

        target.accountEdit = Utils.findRequiredViewAsType(source, R.id.account_edit, "field 'accountEdit'", EditText.class);
        // The submit button is not kept in a field; it only carries the debounced click that
        // triggers onViewClicked. A missing submit_btn makes binding fail.
        Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    public void unbind() {
    }
}
