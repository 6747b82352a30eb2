package com.elnera.social.miyuan.ui.home;

import app.ui.binding.ReminderBindingBase;
import app.ui.base.BaseDialogFragment;
import app.session.SessionListener;

/**
 * Dialog with no body of its own; all behaviour comes from BaseDialogFragment and SessionListener.
 */
public class ReminderDialog extends BaseDialogFragment<ReminderBindingBase, Object> implements SessionListener {
}
