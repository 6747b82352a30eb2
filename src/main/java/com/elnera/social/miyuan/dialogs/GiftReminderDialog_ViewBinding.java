/*
 * Attaches GiftReminderDialog's confirm button and two text views from its layout, and sends
 * debounced confirm taps to onViewClicked. unbind drops the three view references and throws on a
 * second call.
 */
package com.elnera.social.miyuan.dialogs;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnera.social.miyuan.R;

public class GiftReminderDialog_ViewBinding implements Unbinder {
    private GiftReminderDialog target;

    public GiftReminderDialog_ViewBinding(final GiftReminderDialog target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so a missing sure_btn is reported
        // against both.
        view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
        target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", AppCompatTextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.contentTv1 = Utils.findRequiredViewAsType(source, R.id.content_tv1, "field 'contentTv1'", AppCompatTextView.class);
        target.contentTv2 = Utils.findRequiredViewAsType(source, R.id.content_tv2, "field 'contentTv2'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        GiftReminderDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a repeat unbind hits the exception above.
        this.target = null;

        target.sureBtn = null;
        target.contentTv1 = null;
        target.contentTv2 = null;
    }
}
