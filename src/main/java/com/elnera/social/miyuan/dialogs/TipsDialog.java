/*
 * A dialog fragment whose setting button sends the user to the system screen for granting the
 * draw-over-other-apps permission when the app lacks it, and then closes itself.
 */
package com.elnera.social.miyuan.dialogs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import app.ui.base.BaseDialogFragment;

import com.elnera.social.miyuan.R;

public class TipsDialog extends BaseDialogFragment {

    public TextView settingBtn;

    /**
     * 去设置界面开启权限
     */
    public void onViewClicked() {
        /**
         * 判断有无悬浮窗权限
         */
        Context context = getContext();
        // When the permission is already held, the click only dismisses the dialog.
        if (!Settings.canDrawOverlays(context)) {
            // The package: URI opens the permission page for this app rather than the list of all
            // apps.
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
            context.startActivity(intent);
        }
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tips;
    }

    @Override
    public int getTheme() {
        return R.style.AppDialog;
    }

    @Override
    public void initView(View view) { }

    @Override
    public void initPresenter() { }
}
