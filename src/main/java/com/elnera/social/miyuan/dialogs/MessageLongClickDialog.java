/*
 * Dialog built only from resource ids, with layout dialog_message_long_click and theme AppDialog.
 * Its initView and initPresenter are empty, so it adds no behaviour beyond the layout itself.
 */
package com.elnera.social.miyuan.dialogs;

import android.view.View;

import app.ui.base.BaseDialogFragment;
import com.elnera.social.miyuan.R;

/**
 * Message action sheet (dialog_message_long_click); nothing in the app shows it.
 */
public class MessageLongClickDialog extends BaseDialogFragment {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_message_long_click;
    }

    @Override
    public int getTheme() {
        return R.style.AppDialog;
    }

    @Override
    public void initView(View rootView) {
    }

    @Override
    public void initPresenter() {
    }
}
