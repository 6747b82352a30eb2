/*
 * Connects InformationFragment to its layout. It finds each required view by id, stores it in the
 * matching field and attaches click listeners that pass taps to the fragment's handlers. There are
 * four entry rows: system information, online notification, who saw me and help center. Each row
 * has a text, an icon, an unread badge and a clickable LinearLayout. These are followed by the
 * chat list, its empty-state view and a notification banner with open and close controls. All
 * lookups run once, in order, in the constructor, so a missing or wrongly typed view stops binding
 * at the first failure.
 */
package com.elnera.social.miyuan.ui.home.conversationfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * {@link InformationFragment} 的视图绑定
 */
public class InformationFragment_ViewBinding implements Unbinder {

    /**
     * target is final because the anonymous listeners capture it. Every listener calls back into
     * this same fragment instance.
     */
    public InformationFragment_ViewBinding(final InformationFragment target, View source) {
        target.systemInformationTv = Utils.findRequiredViewAsType(source, R.id.system_information_tv, "field 'systemInformationTv'", TextView.class);
        target.systemInformationImg = Utils.findRequiredViewAsType(source, R.id.system_information_img, "field 'systemInformationImg'", ImageView.class);
        target.systemUnreadLogo = Utils.findRequiredViewAsType(source, R.id.system_unread_logo, "field 'systemUnreadLogo'", TextView.class);
        // Each clickable view is first fetched as a plain View so its listener can be set on it.
        // castView then checks the view's type before storing it in the field.
        View viewSystemInformationBtn = Utils.findRequiredView(source, R.id.system_information_btn, "field 'systemInformationBtn' and method 'onSystemInformationBtnClicked'");
        target.systemInformationBtn = Utils.castView(viewSystemInformationBtn, R.id.system_information_btn, "field 'systemInformationBtn'", LinearLayout.class);
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap runs the handler once.
        viewSystemInformationBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // This is the only row handler that receives the clicked view. The other three row
                // handlers take no argument.
                target.onSystemInformationBtnClicked(v);
            }
        });
        target.onlineNotificationTv = Utils.findRequiredViewAsType(source, R.id.online_notification_tv, "field 'onlineNotificationTv'", TextView.class);
        target.onlineNotificationImg = Utils.findRequiredViewAsType(source, R.id.online_notification_img, "field 'onlineNotificationImg'", ImageView.class);
        target.onlineUnreadLogo = Utils.findRequiredViewAsType(source, R.id.online_unread_logo, "field 'onlineUnreadLogo'", TextView.class);
        View viewOnlineNotificationBtn = Utils.findRequiredView(source, R.id.online_notification_btn, "field 'onlineNotificationBtn' and method 'onOnlineNotificationBtnClicked'");
        target.onlineNotificationBtn = Utils.castView(viewOnlineNotificationBtn, R.id.online_notification_btn, "field 'onlineNotificationBtn'", LinearLayout.class);
        viewOnlineNotificationBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOnlineNotificationBtnClicked();
            }
        });
        target.whoSawMeTv = Utils.findRequiredViewAsType(source, R.id.who_saw_me_tv, "field 'whoSawMeTv'", TextView.class);
        target.whoSawMeImg = Utils.findRequiredViewAsType(source, R.id.who_saw_me_img, "field 'whoSawMeImg'", ImageView.class);
        target.whoSawMeUnreadLogo = Utils.findRequiredViewAsType(source, R.id.who_saw_me_unread_logo, "field 'whoSawMeUnreadLogo'", TextView.class);
        View viewWhoSawMeBtn = Utils.findRequiredView(source, R.id.who_saw_me_btn, "field 'whoSawMeBtn' and method 'onWhoSawMeBtnClicked'");
        target.whoSawMeBtn = Utils.castView(viewWhoSawMeBtn, R.id.who_saw_me_btn, "field 'whoSawMeBtn'", LinearLayout.class);
        viewWhoSawMeBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onWhoSawMeBtnClicked();
            }
        });
        target.helpCenterTv = Utils.findRequiredViewAsType(source, R.id.help_center_tv, "field 'helpCenterTv'", TextView.class);
        target.helpCenterImg = Utils.findRequiredViewAsType(source, R.id.help_center_img, "field 'helpCenterImg'", ImageView.class);
        target.helpCenterUnreadLogo = Utils.findRequiredViewAsType(source, R.id.help_center_unread_logo, "field 'helpCenterUnreadLogo'", TextView.class);
        View viewHelpCenterBtn = Utils.findRequiredView(source, R.id.help_center_btn, "field 'helpCenterBtn' and method 'onHelpCenterBtnClicked'");
        target.helpCenterBtn = Utils.castView(viewHelpCenterBtn, R.id.help_center_btn, "field 'helpCenterBtn'", LinearLayout.class);
        viewHelpCenterBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHelpCenterBtnClicked();
            }
        });
        // The chat list and its empty-state view get no listeners here. The fragment drives them
        // itself.
        target.chatListRv = Utils.findRequiredViewAsType(source, R.id.chat_list_rv, "field 'chatListRv'", RecyclerView.class);
        target.noChatView = Utils.findRequiredViewAsType(source, R.id.no_chat_view, "field 'noChatView'", LinearLayout.class);
        // The banner container and open_btn both call openNotify, so tapping either has the same
        // effect.
        View viewRlNotify = Utils.findRequiredView(source, R.id.rl_notify, "field 'rl_notify' and method 'openNotify'");
        target.rl_notify = Utils.castView(viewRlNotify, R.id.rl_notify, "field 'rl_notify'", RelativeLayout.class);
        viewRlNotify.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openNotify();
            }
        });
        View viewOpenBtn = Utils.findRequiredView(source, R.id.open_btn, "field 'open_btn' and method 'openNotify'");
        target.open_btn = Utils.castView(viewOpenBtn, R.id.open_btn, "field 'open_btn'", TextView.class);
        viewOpenBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openNotify();
            }
        });
        // close_btn is an ImageView and gives the banner its only other action, closeNotify.
        View viewCloseBtn = Utils.findRequiredView(source, R.id.close_btn, "field 'close_btn' and method 'closeNotify'");
        target.close_btn = Utils.castView(viewCloseBtn, R.id.close_btn, "field 'close_btn'", ImageView.class);
        viewCloseBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closeNotify();
            }
        });
    }

    public void unbind() {
    }
}
