/*
 * Connects the activity's layout to PerfectPersonDataActivity: it finds each view by id in source,
 * casts it and stores it in the matching public field. The five tappable views get
 * DebouncingOnClickListeners that all forward to target.click, which tells them apart by view id.
 * Lookups are "required", so a layout that lacks any of these ids fails while binding instead of
 * leaving a null field behind.
 */
package com.elnera.social.miyuan.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PerfectPersonDataActivity_ViewBinding implements Unbinder {
    public PerfectPersonDataActivity_ViewBinding(PerfectPersonDataActivity target, View source) {
        // The field iv_back is bound to the toolbar_back_all id, not to an id of the same name.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.toolbar_back_all, "field 'iv_back'", ImageView.class);
        // The view is first found as a plain View so it can take a listener, and then cast for the
        // field; the description string names both uses for error messages.
        View manView = Utils.findRequiredView(source, R.id.iv_man, "field 'iv_man' and method 'click'");
        target.iv_man = Utils.castView(manView, R.id.iv_man, "field 'iv_man'", ImageView.class);
        // The debouncing listener drops a repeat tap that arrives before the first one is handled,
        // so a double tap on next sends one request.
        manView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        View womenView = Utils.findRequiredView(source, R.id.iv_women, "field 'iv_women' and method 'click'");
        target.iv_women = Utils.castView(womenView, R.id.iv_women, "field 'iv_women'", ImageView.class);
        womenView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.ed_nickname = Utils.findRequiredViewAsType(source, R.id.ed_nickname, "field 'ed_nickname'", EditText.class);
        target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
        target.tv_man = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tv_man'", TextView.class);
        target.tv_women = Utils.findRequiredViewAsType(source, R.id.tv_women, "field 'tv_women'", TextView.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        View randomView = Utils.findRequiredView(source, R.id.iv_random, "field 'iv_random' and method 'click'");
        target.iv_random = Utils.castView(randomView, R.id.iv_random, "field 'iv_random'", ImageView.class);
        randomView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // btn_next and tv_age_view are never stored in fields; they are bound only so their taps
        // reach click.
        View nextButton = Utils.findRequiredView(source, R.id.btn_next, "method 'click'");
        nextButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        View ageView = Utils.findRequiredView(source, R.id.tv_age_view, "method 'click'");
        ageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    /**
     * Fields already set on the activity and the attached listeners remain in place after unbind.
     */
    @Override
    public void unbind() {
        // No references are held, so there is nothing to release.
    }
}
