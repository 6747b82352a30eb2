package com.elnera.social.miyuan.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import c.d.a.a.a.z0;

import com.lxj.xpopup.core.CenterPopupView;
import com.elnera.social.miyuan.R;

/**
 * 权限申请对话框
 */
public class PermissionDialog extends CenterPopupView {

    /**
     * Read only in u(), so setting it after u() has run does not change the shown text.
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
    public void u() {
        TextView permission = (TextView) findViewById(R.id.permission);
        // When z0.a(...) returns true for permissionText, the layout's own text is kept.
        if (!z0.a((CharSequence) permissionText)) {
            permission.setText(permissionText);
        }

        View tv_cancel = findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(v -> {
            i();
        });

        View tv_confirm = findViewById(R.id.tv_confirm);
        // Confirm calls i() first and then z0.f(). Cancel calls only i().
        tv_confirm.setOnClickListener(v -> {
            i();
            z0.f();
        });
    }
}
