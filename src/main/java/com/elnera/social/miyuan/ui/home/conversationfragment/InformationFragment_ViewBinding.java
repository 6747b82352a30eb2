package com.elnera.social.miyuan.ui.home.conversationfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import h.b.b;
import h.b.c_2;

/**
 * {@link InformationFragment} 的视图绑定
 */
public class InformationFragment_ViewBinding implements Unbinder {

    public InformationFragment_ViewBinding(final InformationFragment target, View source) {
        target.systemInformationTv = c_2.b(source, R.id.system_information_tv, "field 'systemInformationTv'", TextView.class);
        target.systemInformationImg = c_2.b(source, R.id.system_information_img, "field 'systemInformationImg'", ImageView.class);
        target.systemUnreadLogo = c_2.b(source, R.id.system_unread_logo, "field 'systemUnreadLogo'", TextView.class);
        View viewSystemInformationBtn = c_2.a(source, R.id.system_information_btn, "field 'systemInformationBtn' and method 'onSystemInformationBtnClicked'");
        target.systemInformationBtn = c_2.a(viewSystemInformationBtn, R.id.system_information_btn, "field 'systemInformationBtn'", LinearLayout.class);
        viewSystemInformationBtn.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onSystemInformationBtnClicked(v);
            }
        });
        target.onlineNotificationTv = c_2.b(source, R.id.online_notification_tv, "field 'onlineNotificationTv'", TextView.class);
        target.onlineNotificationImg = c_2.b(source, R.id.online_notification_img, "field 'onlineNotificationImg'", ImageView.class);
        target.onlineUnreadLogo = c_2.b(source, R.id.online_unread_logo, "field 'onlineUnreadLogo'", TextView.class);
        View viewOnlineNotificationBtn = c_2.a(source, R.id.online_notification_btn, "field 'onlineNotificationBtn' and method 'onOnlineNotificationBtnClicked'");
        target.onlineNotificationBtn = c_2.a(viewOnlineNotificationBtn, R.id.online_notification_btn, "field 'onlineNotificationBtn'", LinearLayout.class);
        viewOnlineNotificationBtn.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onOnlineNotificationBtnClicked();
            }
        });
        target.whoSawMeTv = c_2.b(source, R.id.who_saw_me_tv, "field 'whoSawMeTv'", TextView.class);
        target.whoSawMeImg = c_2.b(source, R.id.who_saw_me_img, "field 'whoSawMeImg'", ImageView.class);
        target.whoSawMeUnreadLogo = c_2.b(source, R.id.who_saw_me_unread_logo, "field 'whoSawMeUnreadLogo'", TextView.class);
        View viewWhoSawMeBtn = c_2.a(source, R.id.who_saw_me_btn, "field 'whoSawMeBtn' and method 'onWhoSawMeBtnClicked'");
        target.whoSawMeBtn = c_2.a(viewWhoSawMeBtn, R.id.who_saw_me_btn, "field 'whoSawMeBtn'", LinearLayout.class);
        viewWhoSawMeBtn.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onWhoSawMeBtnClicked();
            }
        });
        target.helpCenterTv = c_2.b(source, R.id.help_center_tv, "field 'helpCenterTv'", TextView.class);
        target.helpCenterImg = c_2.b(source, R.id.help_center_img, "field 'helpCenterImg'", ImageView.class);
        target.helpCenterUnreadLogo = c_2.b(source, R.id.help_center_unread_logo, "field 'helpCenterUnreadLogo'", TextView.class);
        View viewHelpCenterBtn = c_2.a(source, R.id.help_center_btn, "field 'helpCenterBtn' and method 'onHelpCenterBtnClicked'");
        target.helpCenterBtn = c_2.a(viewHelpCenterBtn, R.id.help_center_btn, "field 'helpCenterBtn'", LinearLayout.class);
        viewHelpCenterBtn.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onHelpCenterBtnClicked();
            }
        });
        target.chatListRv = c_2.b(source, R.id.chat_list_rv, "field 'chatListRv'", RecyclerView.class);
        target.noChatView = c_2.b(source, R.id.no_chat_view, "field 'noChatView'", LinearLayout.class);
        View viewRlNotify = c_2.a(source, R.id.rl_notify, "field 'rl_notify' and method 'openNotify'");
        target.rl_notify = c_2.a(viewRlNotify, R.id.rl_notify, "field 'rl_notify'", RelativeLayout.class);
        viewRlNotify.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.openNotify();
            }
        });
        View viewOpenBtn = c_2.a(source, R.id.open_btn, "field 'open_btn' and method 'openNotify'");
        target.open_btn = c_2.a(viewOpenBtn, R.id.open_btn, "field 'open_btn'", TextView.class);
        viewOpenBtn.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.openNotify();
            }
        });
        View viewCloseBtn = c_2.a(source, R.id.close_btn, "field 'close_btn' and method 'closeNotify'");
        target.close_btn = c_2.a(viewCloseBtn, R.id.close_btn, "field 'close_btn'", ImageView.class);
        viewCloseBtn.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.closeNotify();
            }
        });
    }
}
