/*
 * Connects PhoneCodeActivity's views and clicks. The title, phone text, code editor and resend
 * button are cast into the target's public fields, and the resend and back views send clicks to
 * target.click through DebouncingOnClickListener. Lookups fail at once if an id is missing from
 * the layout.
 */
package com.elnera.social.miyuan.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.verifyedittext.PhoneCode;

public class PhoneCodeActivity_ViewBinding implements Unbinder {
	public PhoneCodeActivity_ViewBinding(final PhoneCodeActivity target, View source) {

		View view;
		target.toolbar_title = Utils.findRequiredViewAsType(source,  R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
		target.tv_phone = Utils.findRequiredViewAsType(source,  R.id.tv_phone, "field 'tv_phone'", TextView.class);
		target.verifyCodeEdit = Utils.findRequiredViewAsType(source,  R.id.verify_code_edit, "field 'verifyCodeEdit'", PhoneCode.class);
		view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btn_get_code' and method 'click'");
		target.btn_get_code = Utils.castView(view,  R.id.btn_get_code, "field 'btn_get_code'", Button.class);
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.click(clickedView);
			}
		});
		// The back view is bound only for its click and is not stored in a field.
		view = Utils.findRequiredView(source, R.id.toolbar_back_all, "method 'click'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.click(clickedView);
			}
		});
	}

	/**
	 * Nothing is released here; fields and listeners stay attached.
	 */
	@Override
	public void unbind() {

	}
}
