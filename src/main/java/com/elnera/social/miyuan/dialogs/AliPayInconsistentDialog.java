/*
 * Dialog fragment that shows the dialog_alipay_inconsistent layout with the custom_dialog theme
 * and closes when its button is pressed.
 */
package com.elnera.social.miyuan.dialogs;

import android.view.View;
import android.widget.TextView;

import app.ui.base.BaseDialogFragment;

import com.elnera.social.miyuan.R;

public class AliPayInconsistentDialog extends BaseDialogFragment {
    /**
     * Assigned by AliPayInconsistentDialog_ViewBinding, which also routes this button's clicks to
     * onViewClicked.
     */
    public TextView sureBtn;


    @Override
    public int getLayoutId() {
        return R.layout.dialog_alipay_inconsistent;
    }

    @Override
    public int getTheme() {
        return R.style.custom_dialog;
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void initPresenter() {

    }

    public void onViewClicked() {
        dismiss();
    }
}
