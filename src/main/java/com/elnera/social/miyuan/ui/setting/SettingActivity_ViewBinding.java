package com.elnera.social.miyuan.ui.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.widgets.SwitchButton;

import h.b.b;
import h.b.c_2;

/**
 * Wires the settings layout to the activity fields and click handlers. Every id used here must
 * exist in activity_setting, or the bind fails at creation.
 */
public class SettingActivity_ViewBinding implements Unbinder {

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        View view;
        target.tvTitle = c_2.b(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
        // The view is looked up once and used twice: cast into the field, then given the click
        // handler that calls the named method.
        view = c_2.a(source, R.id.sign_out_btn, "field 'signOutBtn' and method 'onSignOutBtnClicked'");
        target.signOutBtn = c_2.a(view, R.id.sign_out_btn, "field 'signOutBtn'", TextView.class);
        view.setOnClickListener(new b() {
            @Override
            public void a(View clickView) {
                target.onSignOutBtnClicked();
            }
        });
        view = c_2.a(source, R.id.blacklist_btn, "field 'blacklistBtn' and method 'onBlacklistBtnClicked'");
        target.blacklistBtn = c_2.a(view, R.id.blacklist_btn, "field 'blacklistBtn'", RelativeLayout.class);
        view.setOnClickListener(new b() {
            @Override
            public void a(View clickView) {
                target.onBlacklistBtnClicked();
            }
        });
        // The switches and rows are bound as fields only; their behaviour is set in
        // SettingActivity.onCreate.
        target.newsSwitchButton = c_2.b(source, R.id.news_switch_button, "field 'newsSwitchButton'", SwitchButton.class);
        target.voiceSwitchButton = c_2.b(source, R.id.voice_switch_button, "field 'voiceSwitchButton'", SwitchButton.class);
        target.videoSwitchButton = c_2.b(source, R.id.video_switch_button, "field 'videoSwitchButton'", SwitchButton.class);
        target.onlineNotificationSwitchButton = c_2.b(source, R.id.online_notification_switch_button, "field 'onlineNotificationSwitchButton'", SwitchButton.class);
        target.onlineNotificationLayout = c_2.b(source, R.id.online_notification_layout, "field 'onlineNotificationLayout'", RelativeLayout.class);
        target.acceptSwitchButton = c_2.b(source, R.id.accept_switch_button, "field 'acceptSwitchButton'", SwitchButton.class);
        target.acceptTheChatLayout = c_2.b(source, R.id.accept_the_chat_layout, "field 'acceptTheChatLayout'", RelativeLayout.class);
        target.versionTv = c_2.b(source, R.id.version_tv, "field 'versionTv'", TextView.class);
        view = c_2.a(source, R.id.service_agreement_tv, "field 'serviceAgreementTv' and method 'onViewClicked'");
        target.serviceAgreementTv = c_2.a(view, R.id.service_agreement_tv, "field 'serviceAgreementTv'", TextView.class);
        view.setOnClickListener(new b() {
            @Override
            public void a(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        view = c_2.a(source, R.id.privacy_agreement_tv, "field 'privacyAgreementTv' and method 'onViewClicked'");
        target.privacyAgreementTv = c_2.a(view, R.id.privacy_agreement_tv, "field 'privacyAgreementTv'", TextView.class);
        view.setOnClickListener(new b() {
            @Override
            public void a(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        view = c_2.a(source, R.id.application_setting_btn, "field 'applicationSettingBtn' and method 'onApplicationSettingBtn'");
        target.applicationSettingBtn = c_2.a(view, R.id.application_setting_btn, "field 'applicationSettingBtn'", RelativeLayout.class);
        view.setOnClickListener(new b() {
            @Override
            public void a(View clickView) {
                target.onApplicationSettingBtn();
            }
        });
        target.ll_update = c_2.b(source, R.id.ll_update, "field 'll_update'", RelativeLayout.class);
        view = c_2.a(source, R.id.rl_out, "field 'rl_out' and method 'onViewClicked'");
        target.rl_out = c_2.a(view, R.id.rl_out, "field 'rl_out'", RelativeLayout.class);
        view.setOnClickListener(new b() {
            @Override
            public void a(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        // The back arrow is not stored in a field; only its click handler is bound.
        view = c_2.a(source, R.id.toolbar_back_all, "method 'onBackBtnClicked'");
        view.setOnClickListener(new b() {
            @Override
            public void a(View clickView) {
                target.onBackBtnClicked();
            }
        });
    }

    /**
     * Nothing is released here; the target keeps its view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
