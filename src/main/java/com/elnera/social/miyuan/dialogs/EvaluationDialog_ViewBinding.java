/*
 * Connects EvaluationDialog's layout to its fields and click handlers. The constructor looks up
 * each view by id, casts it to the field's type and attaches debounced listeners that forward
 * close and submit clicks to the dialog. unbind releases those references. Utils.findRequiredView
 * throws when an id is absent from the layout and uses the description string in the message, so a
 * layout missing one of these views fails at bind time rather than later.
 */
package com.elnera.social.miyuan.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.widgets.MyRadioGroup;

public class EvaluationDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind and then used as the "already cleared" marker.
     */
    private EvaluationDialog target;

    public EvaluationDialog_ViewBinding(final EvaluationDialog target, View source) {
        this.target = target;

        View view;
        // The same View is stored in closeBtn and given the listener, so one lookup serves both.
        view = Utils.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'onCloseBtnClicked'");
        target.closeBtn = Utils.castView(view, R.id.close_btn, "field 'closeBtn'", ImageView.class);
        // DebouncingOnClickListener turns a burst of rapid taps into one call, so a double tap
        // closes only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseBtnClicked();
            }
        });
        target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
        target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nicknameTv'", TextView.class);
        target.callingDurationTv = Utils.findRequiredViewAsType(source, R.id.calling_duration_tv, "field 'callingDurationTv'", TextView.class);
        target.optionsRg = Utils.findRequiredViewAsType(source, R.id.options_rg, "field 'optionsRg'", MyRadioGroup.class);
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onSubmitBtnClicked'");
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
        // A quick double tap on submit therefore reaches onSubmitBtnClicked once, so the burst
        // enqueues a single evaluation request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubmitBtnClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared first; a second call finds null and
        // throws.
        EvaluationDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only the view fields are cleared; the click listeners stay attached to the views.
        target.closeBtn = null;
        target.headImg = null;
        target.nicknameTv = null;
        target.callingDurationTv = null;
        target.optionsRg = null;
        target.submitBtn = null;
    }
}
