/*
 * Binding for ReminderDialog: the constructor looks up reminder_tv under the given view as an
 * AppCompatTextView, which throws if the id is absent, and keeps it only in a local; unbind does
 * nothing.
 */
package com.elnera.social.miyuan.ui.home;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import butterknife.internal.Utils;

public class ReminderDialog_ViewBinding implements Unbinder {
    public ReminderDialog_ViewBinding(ReminderDialog target, View view) {
        AppCompatTextView appCompatTextView = Utils.findRequiredViewAsType(view, R.id.reminder_tv, "field 'reminderTv'", AppCompatTextView.class);
        throw null;
    }

    public void unbind() {
    }
}
