/*
 * Dialog fragment that inflates dialog_reminder with the AppDialog theme and adds no behaviour of
 * its own: both its view and presenter setup hooks are empty, so no presenter is created.
 */
package com.elnera.social.miyuan.ui.home;

import app.ui.binding.ReminderBindingBase;
import android.view.View;

import app.ui.base.BaseDialogFragment;
import app.ui.base.BasePresenter;
import com.elnera.social.miyuan.R;
import app.session.SessionListener;

/**
 * Reminder dialog (dialog_reminder); nothing in the app shows it.
 */
public class ReminderDialog extends BaseDialogFragment<ReminderBindingBase, BasePresenter> implements SessionListener {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_reminder;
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
