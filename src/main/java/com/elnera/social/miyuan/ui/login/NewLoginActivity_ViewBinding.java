/*
 * Binds the consent checkbox to cb and routes taps on four views through debounced listeners to
 * NewLoginActivity.click, which distinguishes them by id. Only the checkbox is stored on the
 * target. The agreement link, privacy link, WeChat button and phone icon get a click listener but
 * no field.
 */
package com.elnera.social.miyuan.ui.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnera.social.miyuan.R;

public class NewLoginActivity_ViewBinding implements Unbinder {
    public NewLoginActivity_ViewBinding(final NewLoginActivity target, View source) {
        // cb is read by loginByType, so it has to be bound before any login tap can arrive.
        target.cb = Utils.findRequiredViewAsType(source, R.id.protocol_cb, "field 'cb'", android.widget.CheckBox.class);
        android.view.View tvProtocolView = Utils.findRequiredView(source, R.id.tvProtocol, "method 'click'");
        tvProtocolView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        android.view.View tvPolicyView = Utils.findRequiredView(source, R.id.tvPolicy, "method 'click'");
        tvPolicyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        // Debouncing drops rapid repeat taps, so one burst on the WeChat button triggers at most
        // one login attempt.
        android.view.View btnWxLoginView = Utils.findRequiredView(source, R.id.btn_wx_login, "method 'click'");
        btnWxLoginView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        android.view.View ivPhoneView = Utils.findRequiredView(source, R.id.iv_phone, "method 'click'");
        ivPhoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
    }

    /**
     * Unbinding releases nothing; the listeners and cb stay attached.
     */
    public void unbind() {
    }
}
