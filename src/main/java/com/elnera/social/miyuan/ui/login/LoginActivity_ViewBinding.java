/*
 * Connects LoginActivity's public view fields and click handlers to a root view. Each required
 * view is looked up by id, cast to the field's type and stored on the target. Clicks go through
 * DebouncingOnClickListener to the activity's methods: tvProtocol and tvPolicy both call
 * click(View), which tells them apart by id, and both step buttons call onViewClicked. The
 * description strings name the field and method involved and appear in the error raised when a
 * required view is missing.
 */
package com.elnera.social.miyuan.ui.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnera.social.miyuan.R;

/**
 * Binding happens once, in the constructor, and affects only the given target.
 */
public class LoginActivity_ViewBinding implements Unbinder {
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        // findRequiredView fails when the id is absent from source, so the layout must contain
        // every id bound here.
        android.view.View tvLoginByWxView = Utils.findRequiredView(source, R.id.tvLoginByWx, "field 'tvLoginByWx' and method 'loginByWX'");
        target.tvLoginByWx = Utils.castView(tvLoginByWxView, R.id.tvLoginByWx, "field 'tvLoginByWx'", android.widget.LinearLayout.class);
        // Debouncing drops repeated taps that arrive in quick succession, so one burst starts at
        // most one WeChat login request.
        tvLoginByWxView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.loginByWX();
            }
        });
        android.view.View tvSendView = Utils.findRequiredView(source, R.id.tvSend, "field 'tvSend' and method 'onTvSendClicked'");
        target.tvSend = Utils.castView(tvSendView, R.id.tvSend, "field 'tvSend'", android.widget.TextView.class);
        // A tap on tvSend restarts the countdown and sends a new code request, the same path the
        // next-step button takes.
        tvSendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTvSendClicked();
            }
        });
        // No listener is set on etMobile here; the activity adds its TextWatcher in onCreate.
        target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", android.widget.EditText.class);
        // cbCheckProtocol is only stored as a TextView; no click handler is attached to it.
        target.cbCheckProtocol = Utils.findRequiredViewAsType(source, R.id.cbCheckProtocol, "field 'cbCheckProtocol'", android.widget.TextView.class);
        android.view.View tvProtocolView = Utils.findRequiredView(source, R.id.tvProtocol, "field 'tvProtocol' and method 'click'");
        target.tvProtocol = Utils.castView(tvProtocolView, R.id.tvProtocol, "field 'tvProtocol'", android.widget.TextView.class);
        tvProtocolView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        android.view.View tvPolicyView = Utils.findRequiredView(source, R.id.tvPolicy, "field 'tvPolicy' and method 'click'");
        target.tvPolicy = Utils.castView(tvPolicyView, R.id.tvPolicy, "field 'tvPolicy'", android.widget.TextView.class);
        tvPolicyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", android.widget.RelativeLayout.class);
        target.phoneNumberInputLayout = Utils.findRequiredViewAsType(source, R.id.phone_number_input_layout, "field 'phoneNumberInputLayout'", android.widget.LinearLayout.class);
        // The code input is bound as the custom PhoneCode type, whose inner editText the activity
        // reads.
        target.verifyCodeEdit = Utils.findRequiredViewAsType(source, R.id.verify_code_edit, "field 'verifyCodeEdit'", com.elnera.social.miyuan.verifyedittext.PhoneCode.class);
        target.verifyCodeInputLayout = Utils.findRequiredViewAsType(source, R.id.verify_code_input_layout, "field 'verifyCodeInputLayout'", android.widget.LinearLayout.class);
        android.view.View phoneNumberNextStepView = Utils.findRequiredView(source, R.id.phone_number_next_step_btn, "field \'phoneNumberNextStepBtn\' and method \'onViewClicked\'");
        target.phoneNumberNextStepBtn = Utils.castView(phoneNumberNextStepView, R.id.phone_number_next_step_btn, "field 'phoneNumberNextStepBtn'", android.widget.TextView.class);
        // The next-step and previous-step buttons share onViewClicked, which switches on the
        // clicked view's id.
        phoneNumberNextStepView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        android.view.View verifyCodeLastStepView = Utils.findRequiredView(source, R.id.verify_code_last_step_btn, "field \'verifyCodeLastStepBtn\' and method \'onViewClicked\'");
        target.verifyCodeLastStepBtn = Utils.castView(verifyCodeLastStepView, R.id.verify_code_last_step_btn, "field 'verifyCodeLastStepBtn'", android.widget.TextView.class);
        verifyCodeLastStepView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    /**
     * Nothing is released here; fields and listeners stay in place after unbind.
     */
    public void unbind() {
    }
}
