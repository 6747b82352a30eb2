/*
 * Runs the entry login screen. It offers WeChat or phone login and links to the agreement and
 * privacy pages. Both login routes are blocked until the consent checkbox is ticked. An analytics
 * event is sent when the page opens and when each login choice is tapped, and an auto-scrolling
 * list runs from creation. Phone login starts PhoneLoginActivity from the topmost activity, or
 * from the first entry in ActivityUtils' activity list when there is no top activity.
 */
package com.elnera.social.miyuan.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.LoginBinding;
import app.login2.adapter.LoginItemAdapter;
import app.util.analytics.Analytics;
import app.ui.base.BaseActivity;
import app.login.BaseLoginView;
import app.wechat.WeChatApi;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;

import com.elnera.social.miyuan.App;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.ui.web.WebActivity;
import com.elnera.social.miyuan.widgets.AutoPollRecyclerView;
import com.blankj.utilcode.util.ActivityUtils;

/**
 * It uses the base presenter type, and initPreviousState creates none, so the screen works without
 * a presenter.
 */
public class NewLoginActivity extends BaseActivity<LoginBinding, app.ui.base.BasePresenter> implements BaseLoginView {
    public CheckBox cb;

    public static void start(Context context) {
        final Intent intent = new Intent(context, NewLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_login;
    }

    @Override
    public void initPreviousState() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page-open event carries the app's channel, while the per-button events below pass an
        // empty channel.
        Analytics.onEventWithChannel("login_page", Analytics.getChannel(App.context));
        ImmersionBar bar = ImmersionBar.with(this);
        bar.transparentStatusBar();
        bar.statusBarDarkFont(false);
        bar.init();
        AutoPollRecyclerView autoPollRecyclerView = findViewById(R.id.rv_login);
        // The list scrolls vertically and is not reversed, using the application context from
        // Utils.getApp.
        autoPollRecyclerView.setLayoutManager(new LinearLayoutManager(Utils.getApp(), LinearLayoutManager.VERTICAL, false));
        LoginItemAdapter mAdapter = new LoginItemAdapter(Utils.getApp());
        autoPollRecyclerView.setAdapter(mAdapter);
        // Auto-scrolling begins as soon as the adapter is set.
        autoPollRecyclerView.startPolling();
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.tvProtocol:
                //用户服务协议
                startActivity(WebActivity.newIntent(this, "file:///android_asset/agreement.html", "用户服务协议"));
                break;
            case R.id.tvPolicy:
                //隐私协议
                startActivity(WebActivity.newIntent(this, "file:///android_asset/privacy.html", "隐私协议"));
                break;
            // WeChat and phone buttons both log their own event before the consent check, so the
            // event is recorded even when login is then refused.
            case R.id.btn_wx_login:
                Analytics.onEventWithChannel("login_page_wechat", "");
                loginByType(1);
                break;
            case R.id.iv_phone:
                Analytics.onEventWithChannel("login_page_phonekey", "");
                loginByType(2);
                break;
        }
    }

    /**
     * type 1 sends a WeChat login request and type 2 opens phone login. Any other value returns
     * after the consent check without doing anything.
     */
    public final void loginByType(int type){
        // cb must already be bound by NewLoginActivity_ViewBinding; if it is unchecked, a toast is
        // shown and neither route runs.
        if(!cb.isChecked()){
            this.showToast("请先阅读，并勾选同意隐私政策");
            return;
        }
        if (type == 1){
            //微信登录
            WeChatApi.getInstance().sendLogin();
        }else if (type == 2){
            //手机号登录
            if (ActivityUtils.getTopActivity() != null) {
                PhoneLoginActivity.start(ActivityUtils.getTopActivity(), 0);
            } else {
                PhoneLoginActivity.start((Context) ActivityUtils.getActivityList().get(0), 0);
            }
        }
    }
}
