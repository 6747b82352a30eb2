/*
 * Single-button reminder dialog with layout dialog_intimacy_reminder.
 * IntimacyReminderDialog_ViewBinding binds sure_btn to onViewClicked, which only dismisses, and
 * initView and initPresenter do nothing.
 */
package com.elnera.social.miyuan.dialogs;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.base.BaseDialogFragment;

import com.elnera.social.miyuan.R;

public class IntimacyReminderDialog extends BaseDialogFragment {


    public AppCompatTextView sureBtn;

    @Override
    public void initView(View rootView) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_intimacy_reminder;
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
    }
}
