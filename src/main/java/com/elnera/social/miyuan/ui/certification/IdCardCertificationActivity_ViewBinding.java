/*
 * Binds IdCardCertificationActivity's back, add-front, add-back and submit buttons to their fields
 * and debounced click handlers, and the two preview ImageViews to positiveImg and negativeImg.
 * Each lookup is required, so a layout without one of these ids fails at bind time.
 */
package com.elnera.social.miyuan.ui.certification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnera.social.miyuan.R;

public class IdCardCertificationActivity_ViewBinding implements Unbinder {
    public IdCardCertificationActivity_ViewBinding(final IdCardCertificationActivity target, View source) {
        // One View variable is reused: each button is found, cast into its field and given a
        // DebouncingOnClickListener that calls the matching handler.
        View view;
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onBackBtnClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackBtnClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.add_positive_btn, "field 'addPositiveBtn' and method 'onAddPositiveBtnClicked'");
        target.addPositiveBtn = Utils.castView(view, R.id.add_positive_btn, "field 'addPositiveBtn'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddPositiveBtnClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.add_negative_btn, "field 'addNegativeBtn' and method 'onAddNegativeBtnClicked'");
        target.addNegativeBtn = Utils.castView(view, R.id.add_negative_btn, "field 'addNegativeBtn'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddNegativeBtnClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onSubmitBtnClicked'");
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubmitBtnClicked();
            }
        });
        // The previews get no listeners; they only display what onActivityResult loads into them.
        target.positiveImg = Utils.findRequiredViewAsType(source, R.id.positive_img, "field 'positiveImg'", ImageView.class);
        target.negativeImg = Utils.findRequiredViewAsType(source, R.id.negative_img, "field 'negativeImg'", ImageView.class);
    }

    /**
     * Empty, so fields and listeners are never cleared.
     */
    @Override
    public void unbind() {

    }
}
