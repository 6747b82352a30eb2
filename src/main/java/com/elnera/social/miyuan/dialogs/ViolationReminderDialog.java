/*
 * A dialog fragment that shows caller-provided text in contentTv and closes when its button is
 * pressed.
 */
package com.elnera.social.miyuan.dialogs;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.base.BaseDialogFragment;

import com.elnera.social.miyuan.R;

public class ViolationReminderDialog extends BaseDialogFragment {


    public AppCompatTextView contentTv;
    public AppCompatTextView sureBtn;

    /**
     * Must be assigned before initView runs, because that is the only place it is copied into
     * contentTv. Changes made later are not shown.
     */
    public String content;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_violation_reminder;
    }

    @Override
    public int getTheme() {
        return R.style.AppDialog;
    }

    @Override
    public void initView(View view) {
        contentTv.setText(content);
    }

    @Override
    public void initPresenter() { }

    public void onViewClicked() {
        dismiss();
    }
}
