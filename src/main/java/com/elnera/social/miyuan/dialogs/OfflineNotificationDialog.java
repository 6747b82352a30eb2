/*
 * Non-cancelable notice whose only way out is sure_btn. The click dismisses it, resets the stored
 * user info and starts SplashActivity. showOfflineNotice chooses a fragment manager, so the notice
 * can be shown while this fragment is not yet attached.
 */
package com.elnera.social.miyuan.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.ui.base.BaseDialogFragment;
import app.util.ActivityStack;

import com.tencent.liteav.login.UserInfo;
import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.ui.splash.SplashActivity;

public class OfflineNotificationDialog extends BaseDialogFragment {


    public TextView sureBtn;

    @Override
    public void initView(View rootView) {
        // 不可消失
        setCancelable(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_offline_notification;
    }

    @Override
    public int getTheme() {
        return R.style.AppDialog;
    }

    @Override
    public void initPresenter() {

    }


    public void onViewClicked() {
        dismiss();
        // 重置用户信息
        UserInfo.getInstance().resetUserInfo();
        // 跳转启动页
        Intent intent = new Intent(getContext(), SplashActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-activity Context. getContext()
        // is read after dismiss(), so it must still return non-null at this point.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    /**
     * Uses this dialog's own activity when attached. Otherwise it uses the top activity from
     * ActivityStack if that is a FragmentActivity. With neither, a null manager is passed.
     */
    public void showOfflineNotice() {
        // This is fetched even when getActivity() is non-null, and it is used only as the
        // fallback.
        Activity activity = ActivityStack.getInstance().getTopActivity();

        show(getActivity() != null
                ? getActivity().getSupportFragmentManager()
                : activity instanceof androidx.fragment.app.FragmentActivity ? ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager() : null, "OfflineNotificationDialog");
    }
}
