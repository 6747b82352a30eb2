/*
 * Sets up the custom one-key login page once its view exists. The other-login text opens the phone
 * login screen, the WeChat icon starts a WeChat authorization, and an auto-scrolling vertical list
 * is filled and started. Each tap first logs an analytics event with an empty channel and then
 * acts, so the event is recorded even if the action fails.
 */
package app.login2;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.login2.adapter.LoginItemAdapter;
import app.util.analytics.Analytics;
import app.wechat.WeChatApi;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ActivityUtils;

import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.ui.login.PhoneLoginActivity;
import com.elnera.social.miyuan.widgets.AutoPollRecyclerView;
import com.blankj.utilcode.util.Utils;

public class LoginLayoutListener extends AbstractPnsViewDelegate {
    public LoginLayoutListener(OneKeyLoginHelper oneKeyLoginHelper) {
    }

    @Override
    public void onViewCreated(View view) {
        findViewById(R.id.tv_other).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.onEventWithChannel("login_page_phonekey", "");
                // PhoneLoginActivity needs a context. The top activity is preferred and the first
                // tracked activity is the fallback; if that list is empty too, get(0) throws.
                if (ActivityUtils.getTopActivity() != null) {
                    PhoneLoginActivity.start(ActivityUtils.getTopActivity(), 0);
                } else {
                    PhoneLoginActivity.start((Context) ActivityUtils.getActivityList().get(0), 0);
                }
            }
        });
        findViewById(R.id.iv_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.onEventWithChannel("login_page_wechat", "");
                WeChatApi.getInstance().sendLogin();
            }
        });
        AutoPollRecyclerView rvLogin = (AutoPollRecyclerView) findViewById(R.id.rv_login);
        // Uses the application context, not an activity, for the layout manager and adapter, so
        // the list holds no activity reference.
        rvLogin.setLayoutManager(new LinearLayoutManager(Utils.getApp(), RecyclerView.VERTICAL, false));
        rvLogin.setAdapter(new LoginItemAdapter(Utils.getApp()));
        // Polling starts only after the layout manager and adapter are set, so the automatic
        // scroll has items to move through.
        rvLogin.startPolling();
    }
}
