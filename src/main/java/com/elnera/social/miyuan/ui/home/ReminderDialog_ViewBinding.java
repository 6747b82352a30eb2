package com.elnera.social.miyuan.ui.home;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import h.b.c_2;

public class ReminderDialog_ViewBinding implements Unbinder {
    public ReminderDialog_ViewBinding(ReminderDialog target, View view) {
        // The reminder text view is looked up, but construction then always throws, so this
        // binding can never finish.
        AppCompatTextView appCompatTextView = c_2.b(view, R.id.reminder_tv, "field 'reminderTv'", AppCompatTextView.class);
        throw null;
    }
}
