/*
 * Binds the sure_btn view of an AliPayInconsistentDialog to its sureBtn field and makes clicks on
 * that view call onViewClicked.
 */
package com.elnera.social.miyuan.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AliPayInconsistentDialog_ViewBinding implements Unbinder {

    public AliPayInconsistentDialog_ViewBinding(final AliPayInconsistentDialog target, View source) {

        // findRequiredView fails when the layout has no sure_btn. The description string names the
        // field and the method in that failure message.
        View view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
        target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
        // The debouncing listener drops clicks that come too close after one another, so a quick
        // double tap dismisses the dialog only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    public void unbind() {
    }
}
