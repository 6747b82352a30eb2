/*
 * Success notice with layout dialog_pay_success and theme custom_dialog. Its button, bound by
 * PaySuccessDialog_ViewBinding, calls onViewClicked, which only dismisses.
 */
package com.elnera.social.miyuan.dialogs;

import android.view.View;

import app.ui.base.BaseDialogFragment;

import com.elnera.social.miyuan.R;

public class PaySuccessDialog extends BaseDialogFragment {


    @Override
    public void initView(View rootView) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pay_success;
    }

    @Override
    public int getTheme() {
        return R.style.custom_dialog;
    }

    @Override
    public void initPresenter() {

    }

    public void onViewClicked() {
        dismiss();
    }
}
