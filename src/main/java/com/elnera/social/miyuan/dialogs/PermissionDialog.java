package com.elnera.social.miyuan.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.lxj.xpopup.core.CenterPopupView;
import com.elnera.social.miyuan.R;
import com.blankj.utilcode.util.AppUtils;

/**
 * 权限申请对话框
 */
public class PermissionDialog extends CenterPopupView {

    /**
     * Read only in onCreate(), so setting it after onCreate() has run does not change the shown text.
     */
    public String permissionText;

    public void setPermissionText(String s) {
        this.permissionText = s;
    }

    public PermissionDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.permissions_confim_popup;
    }

    @Override
    public void onCreate() {
        TextView permission = (TextView) findViewById(R.id.permission);
        // When StringUtils.isEmpty(permissionText) is true, the layout's own text is kept.
        if (!StringUtils.isEmpty(permissionText)) {
            permission.setText(permissionText);
        }

        View tv_cancel = findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(v -> {
            dismiss();
        });

        View tv_confirm = findViewById(R.id.tv_confirm);
        // Confirm calls dismiss() first and then AppUtils.launchAppDetailsSettings(). Cancel calls only dismiss().
        tv_confirm.setOnClickListener(v -> {
            dismiss();
            AppUtils.launchAppDetailsSettings();
        });
    }
}
