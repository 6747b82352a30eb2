package com.elnera.social.miyuan.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import bind.internal.DebouncingClickListener;
import bind.internal.ViewBindingUtils;

public class PerfectPersonDataActivity_ViewBinding implements Unbinder {
    public PerfectPersonDataActivity_ViewBinding(PerfectPersonDataActivity target, View source) {
        target.iv_back = ViewBindingUtils.findRequiredViewAsType(source, R.id.toolbar_back_all, "field 'iv_back'", ImageView.class);
        View manView = ViewBindingUtils.findRequiredView(source, R.id.iv_man, "field 'iv_man' and method 'click'");
        target.iv_man = ViewBindingUtils.castView(manView, R.id.iv_man, "field 'iv_man'", ImageView.class);
        manView.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        View womenView = ViewBindingUtils.findRequiredView(source, R.id.iv_women, "field 'iv_women' and method 'click'");
        target.iv_women = ViewBindingUtils.castView(womenView, R.id.iv_women, "field 'iv_women'", ImageView.class);
        womenView.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.ed_nickname = ViewBindingUtils.findRequiredViewAsType(source, R.id.ed_nickname, "field 'ed_nickname'", EditText.class);
        target.tv_age = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
        target.tv_man = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_man, "field 'tv_man'", TextView.class);
        target.tv_women = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_women, "field 'tv_women'", TextView.class);
        target.toolbar_title = ViewBindingUtils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        View randomView = ViewBindingUtils.findRequiredView(source, R.id.iv_random, "field 'iv_random' and method 'click'");
        target.iv_random = ViewBindingUtils.castView(randomView, R.id.iv_random, "field 'iv_random'", ImageView.class);
        randomView.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        View nextButton = ViewBindingUtils.findRequiredView(source, R.id.btn_next, "method 'click'");
        nextButton.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        View ageView = ViewBindingUtils.findRequiredView(source, R.id.tv_age_view, "method 'click'");
        ageView.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind() {
        // No references are held, so there is nothing to release.
    }
}
