/*
 * Connects SettingActivity's layout to its public fields and click handlers. The constructor looks
 * up each view in source by id, casts it to the declared type, stores it on target, and for
 * clickable views attaches a debouncing listener that forwards to the matching target method.
 * Butter Knife's required lookups throw when an id is missing, so every id used here must exist in
 * the layout passed as source. The handlers in SettingActivity assume these fields are set, so
 * this constructor has to run before any of them is used.
 */
package com.elnera.social.miyuan.ui.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.widgets.SwitchButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        // Reused for each view that needs both a field and a click listener.
        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
        // One lookup serves both the field and the listener. The quoted description is only used
        // in the error message when the id is missing.
        view = Utils.findRequiredView(source, R.id.sign_out_btn, "field 'signOutBtn' and method 'onSignOutBtnClicked'");
        target.signOutBtn = Utils.castView(view, R.id.sign_out_btn, "field 'signOutBtn'", TextView.class);
        // DebouncingOnClickListener ignores a click that arrives before the previous click's reset
        // has run, so a rapid double tap on sign-out opens one confirmation dialog, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onSignOutBtnClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.blacklist_btn, "field 'blacklistBtn' and method 'onBlacklistBtnClicked'");
        target.blacklistBtn = Utils.castView(view, R.id.blacklist_btn, "field 'blacklistBtn'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onBlacklistBtnClicked();
            }
        });
        // The switches are bound only as fields. SettingActivity.onCreate sets their
        // checked-change listeners.
        target.newsSwitchButton = Utils.findRequiredViewAsType(source, R.id.news_switch_button, "field 'newsSwitchButton'", SwitchButton.class);
        target.voiceSwitchButton = Utils.findRequiredViewAsType(source, R.id.voice_switch_button, "field 'voiceSwitchButton'", SwitchButton.class);
        target.videoSwitchButton = Utils.findRequiredViewAsType(source, R.id.video_switch_button, "field 'videoSwitchButton'", SwitchButton.class);
        target.onlineNotificationSwitchButton = Utils.findRequiredViewAsType(source, R.id.online_notification_switch_button, "field 'onlineNotificationSwitchButton'", SwitchButton.class);
        target.onlineNotificationLayout = Utils.findRequiredViewAsType(source, R.id.online_notification_layout, "field 'onlineNotificationLayout'", RelativeLayout.class);
        target.acceptSwitchButton = Utils.findRequiredViewAsType(source, R.id.accept_switch_button, "field 'acceptSwitchButton'", SwitchButton.class);
        target.acceptTheChatLayout = Utils.findRequiredViewAsType(source, R.id.accept_the_chat_layout, "field 'acceptTheChatLayout'", RelativeLayout.class);
        target.versionTv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'versionTv'", TextView.class);
        // Both agreement views and rl_out route to onViewClicked and pass the clicked view, which
        // that method tells apart by id.
        view = Utils.findRequiredView(source, R.id.service_agreement_tv, "field 'serviceAgreementTv' and method 'onViewClicked'");
        target.serviceAgreementTv = Utils.castView(view, R.id.service_agreement_tv, "field 'serviceAgreementTv'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy_agreement_tv, "field 'privacyAgreementTv' and method 'onViewClicked'");
        target.privacyAgreementTv = Utils.castView(view, R.id.privacy_agreement_tv, "field 'privacyAgreementTv'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.application_setting_btn, "field 'applicationSettingBtn' and method 'onApplicationSettingBtn'");
        target.applicationSettingBtn = Utils.castView(view, R.id.application_setting_btn, "field 'applicationSettingBtn'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onApplicationSettingBtn();
            }
        });
        // ll_update gets no listener here. SettingActivity.onCreate attaches its update-check
        // click.
        target.ll_update = Utils.findRequiredViewAsType(source, R.id.ll_update, "field 'll_update'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_out, "field 'rl_out' and method 'onViewClicked'");
        target.rl_out = Utils.castView(view, R.id.rl_out, "field 'rl_out'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        // The back view is bound only for its click and has no field on target.
        view = Utils.findRequiredView(source, R.id.toolbar_back_all, "method 'onBackBtnClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onBackBtnClicked();
            }
        });
    }

    /**
     * Empty: fields and listeners stay in place after unbind.
     */
    @Override
    public void unbind() {
    }
}
