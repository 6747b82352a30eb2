/*
 * Finds the phone screen's views in the inflated layout and wires their clicks into
 * PhoneLoginActivity. One DebouncingOnClickListener is shared by the four clickable views and
 * passes the clicked view to target.click, which switches on its id. The findRequired calls throw
 * when an id is missing or has the wrong type; the string names the field or method in that error.
 */
package com.elnera.social.miyuan.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnera.social.miyuan.R;

/**
 * Binds the phone number screen; the code button, both agreement links and the back button route to
 * target.click.
 */
public class PhoneLoginActivity_ViewBinding implements Unbinder {
    public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
        View view;
        // Because the listener is shared, a click that comes right after an accepted one on any of
        // the four views is dropped. A quick double tap on the code button therefore reaches click
        // once.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        };
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_back_all, "method 'click'");
        view.setOnClickListener(click);
        target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", EditText.class);
        // btn_get_code is both a field and a click source, so it is looked up once, cast for the
        // field and given the listener.
        view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btn_get_code' and method 'click'");
        target.btn_get_code = Utils.castView(view, R.id.btn_get_code, "field 'btn_get_code'", Button.class);
        view.setOnClickListener(click);
        target.ll_Protocol = Utils.findRequiredViewAsType(source, R.id.ll_Protocol, "field 'll_Protocol'", LinearLayout.class);
        target.phone_code_cb = Utils.findRequiredViewAsType(source, R.id.phone_code_cb, "field 'phone_code_cb'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tvProtocol, "method 'click'");
        view.setOnClickListener(click);
        view = Utils.findRequiredView(source, R.id.tvPolicy, "method 'click'");
        view.setOnClickListener(click);
    }

    /**
     * unbind clears nothing, so the fields and listeners stay on the target.
     */
    @Override
    public void unbind() {
    }
}
