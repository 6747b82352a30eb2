package com.elnera.social.miyuan.dialogs;

import app.ui.base.BaseDialogFragment;

/**
 * Declares no members. All behaviour comes from BaseDialogFragment.
 */
public class MessageLongClickDialog extends BaseDialogFragment {
}
