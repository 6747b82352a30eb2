/*
 * Binds the real-name layout. The back and submit views each get a DebouncingOnClickListener that
 * calls their handler; the two EditTexts are only looked up. A missing id or a mismatched type
 * throws here, during binding.
 */
package com.elnera.social.miyuan.ui.certification;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnera.social.miyuan.R;

/**
 * Binds the real-name screen: both inputs, the back button and the submit button.
 */
public class VerifiedActivity_ViewBinding implements Unbinder {
    public VerifiedActivity_ViewBinding(final VerifiedActivity target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onBackBtnClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackBtnClicked();
            }
        });
        // The inputs get no listener; their text is read only when submit is clicked.
        target.realNameEt = Utils.findRequiredViewAsType(source, R.id.realName_et, "field 'realNameEt'", EditText.class);
        target.idCardNumberEt = Utils.findRequiredViewAsType(source, R.id.idCardNumber_et, "field 'idCardNumberEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onSubmitBtnClicked'");
        // submitBtn is a TextView, so castView fails if submit_btn has another type in this
        // layout.
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubmitBtnClicked();
            }
        });
    }

    /**
     * Leaves every field and listener in place.
     */
    @Override
    public void unbind() {
    }
}
