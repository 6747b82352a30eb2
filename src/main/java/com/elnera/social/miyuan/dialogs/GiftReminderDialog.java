/*
 * Minimal dialog fragment using the dialog_gift_reminder layout and AppDialog theme, whose confirm
 * button closes it; this class only binds its text views and never sets their text.
 */
package com.elnera.social.miyuan.dialogs;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.base.BaseDialogFragment;

import com.elnera.social.miyuan.R;

public class GiftReminderDialog extends BaseDialogFragment {

    /**
     * Called by the binding class when sureBtn is tapped.
     */
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_gift_reminder;
    }

    @Override
    public int getTheme() {
        return R.style.AppDialog;
    }

    public AppCompatTextView sureBtn;
    public AppCompatTextView contentTv1;
    public AppCompatTextView contentTv2;
}
