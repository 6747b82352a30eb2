/*
 * Handles the two buttons of the account-closing confirmation popup. Confirm waits 1.5 seconds on
 * the shared scheduled executor, then shows a success toast, stores a per-phone flag in SPUtils
 * and calls BaseActivity.restartToSplash; cancel does nothing.
 */
package app.greeting;

import app.ui.base.BaseActivity;
import app.util.ThreadPoolManager;
import com.blankj.utilcode.util.SPUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.dialogs.BaseXpopup;
import com.elnera.social.miyuan.ui.setting.UserOutActivity;

import java.util.concurrent.TimeUnit;

/**
 * 注销账号确认
 */
public class AccountCancelConfirm implements BaseXpopup.ButtonClickListener {

    public final UserOutActivity activity;

    public AccountCancelConfirm(UserOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void confirm() {
        ThreadPoolManager.getInstance().scheduledExecutor.schedule(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShort("注销申请成功");
                // The key is the prefix plus the current phone number, so each phone number on the
                // device gets its own flag.
                SPUtils.getInstance().put(new StringBuilder("sp_is_out_").append(UserInfo.getInstance().getPhone()).toString(), true);

                BaseActivity.restartToSplash(activity);
            }
        }, 1500, TimeUnit.MILLISECONDS);
    }

    @Override
    public void cancel() {

    }
}
