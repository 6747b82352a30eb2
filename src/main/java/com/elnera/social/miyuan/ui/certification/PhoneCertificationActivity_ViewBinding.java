/*
 * Looks up every required view of the phone certification layout, casts each one into the matching
 * public field of the activity, and attaches one shared listener to the five clickable views.
 * Because that listener passes on the clicked view, the activity tells the buttons apart by view
 * id in onViewClicked. A missing id or a view of the wrong type throws from this constructor,
 * before any click can happen.
 */
package com.elnera.social.miyuan.ui.certification;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.verifyedittext.PhoneCode;

/**
 * Binds the phone certification screen; every button routes to target.onViewClicked.
 */
public class PhoneCertificationActivity_ViewBinding implements Unbinder {
    public PhoneCertificationActivity_ViewBinding(final PhoneCertificationActivity target, View source) {
        // DebouncingOnClickListener drops a click that arrives too soon after the previous one, so
        // a rapid double tap on next step or resend reaches onViewClicked only once.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        };
        View view;
        // The description names both the field and the handler, so the exception for a missing
        // back_btn says which binding failed.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        view.setOnClickListener(click);
        view = Utils.findRequiredView(source, R.id.skip_btn, "field 'skipBtn' and method 'onViewClicked'");
        target.skipBtn = Utils.castView(view, R.id.skip_btn, "field 'skipBtn'", TextView.class);
        view.setOnClickListener(click);
        // Layouts and input fields get fields only, no listener.
        target.phoneNumberInputLayout = Utils.findRequiredViewAsType(source, R.id.phone_number_input_layout, "field 'phoneNumberInputLayout'", LinearLayout.class);
        target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
        view = Utils.findRequiredView(source, R.id.phone_number_next_step_btn, "field 'phoneNumberNextStepBtn' and method 'onViewClicked'");
        target.phoneNumberNextStepBtn = Utils.castView(view, R.id.phone_number_next_step_btn, "field 'phoneNumberNextStepBtn'", TextView.class);
        view.setOnClickListener(click);
        target.verifyCodeInputLayout = Utils.findRequiredViewAsType(source, R.id.verify_code_input_layout, "field 'verifyCodeInputLayout'", LinearLayout.class);
        // PhoneCode is cast as a whole; the activity reaches its inner EditText through
        // verifyCodeEdit.editText.
        target.verifyCodeEdit = Utils.findRequiredViewAsType(source, R.id.verify_code_edit, "field 'verifyCodeEdit'", PhoneCode.class);
        view = Utils.findRequiredView(source, R.id.tvSend, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = Utils.castView(view, R.id.tvSend, "field 'tvSend'", TextView.class);
        view.setOnClickListener(click);
        view = Utils.findRequiredView(source, R.id.verify_code_last_step_btn, "field 'verifyCodeLastStepBtn' and method 'onViewClicked'");
        target.verifyCodeLastStepBtn = Utils.castView(view, R.id.verify_code_last_step_btn, "field 'verifyCodeLastStepBtn'", TextView.class);
        view.setOnClickListener(click);
    }

    /**
     * Leaves every field and listener in place.
     */
    @Override
    public void unbind() {
    }
}
