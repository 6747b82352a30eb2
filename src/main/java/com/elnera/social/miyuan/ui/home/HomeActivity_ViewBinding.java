/*
 * Connects the home screen's views to the fields of a HomeActivity and sends taps on the four
 * bottom tabs to its handler methods. The constructor looks up each view id under the given root
 * view and checks its type. It stores the view on the target and, for each tab button, installs a
 * click listener that calls the matching target method. The layout holding every one of these ids
 * must already be inflated, because each lookup is required and throws when an id is absent or has
 * an incompatible type. unbind does nothing, so the fields and listeners stay in place.
 */
package com.elnera.social.miyuan.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.widgets.MyRadioGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeActivity_ViewBinding implements Unbinder {
    public HomeActivity_ViewBinding(HomeActivity target, View view) {
        target.fragmentContainer = Utils.findRequiredViewAsType(view, R.id.fragment_container, "field 'fragmentContainer'", ViewPager.class);
        // Each tab view is fetched once as a plain View so the same instance can be cast into its
        // field and also given the click listener; the description string names both uses for the
        // error message.
        View homeTabView = Utils.findRequiredView(view, R.id.home_tab, "field 'homeTab' and method 'onHomeTabClicked'");
        target.homeTab = Utils.castView(homeTabView, R.id.home_tab, "field 'homeTab'", RadioButton.class);
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap runs the tab handler once.
        homeTabView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHomeTabClicked();
            }
        });
        View dynamicTabView = Utils.findRequiredView(view, R.id.dynamic_tab, "field 'dynamicTab' and method 'onDynamicTabClicked'");
        target.dynamicTab = Utils.castView(dynamicTabView, R.id.dynamic_tab, "field 'dynamicTab'", RadioButton.class);
        dynamicTabView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDynamicTabClicked();
            }
        });
        View conversationTabView = Utils.findRequiredView(view, R.id.conversation_tab, "field 'conversationTab' and method 'onConversationTabClicked'");
        target.conversationTab = Utils.castView(conversationTabView, R.id.conversation_tab, "field 'conversationTab'", RadioButton.class);
        conversationTabView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConversationTabClicked();
            }
        });
        View mineTabView = Utils.findRequiredView(view, R.id.mine_tab, "field 'mineTab' and method 'onMineTabClicked'");
        target.mineTab = Utils.castView(mineTabView, R.id.mine_tab, "field 'mineTab'", RadioButton.class);
        mineTabView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMineTabClicked();
            }
        });
        // The unread badge views and the four tab layouts are bound as plain fields with no
        // listener; only the RadioButtons react to taps here.
        target.ivUnreadBg = Utils.findRequiredViewAsType(view, R.id.iv_unread_msg_bg, "field 'ivUnreadBg'", ImageView.class);
        target.unreadLogo = Utils.findRequiredViewAsType(view, R.id.unread_logo, "field 'unreadLogo'", TextView.class);
        target.bottomTabs = Utils.findRequiredViewAsType(view, R.id.bottom_tabs, "field 'bottomTabs'", MyRadioGroup.class);
        target.homeTabLayout = Utils.findRequiredViewAsType(view, R.id.home_tab_layout, "field 'homeTabLayout'", RelativeLayout.class);
        target.conversationTabLayout = Utils.findRequiredViewAsType(view, R.id.conversation_tab_layout, "field 'conversationTabLayout'", RelativeLayout.class);
        target.mineTabLayout = Utils.findRequiredViewAsType(view, R.id.mine_tab_layout, "field 'mineTabLayout'", RelativeLayout.class);
        target.dynamicTabLayout = Utils.findRequiredViewAsType(view, R.id.dynamic_tab_layout, "field 'dynamicTabLayout'", RelativeLayout.class);
    }

    public void unbind() {
    }
}
