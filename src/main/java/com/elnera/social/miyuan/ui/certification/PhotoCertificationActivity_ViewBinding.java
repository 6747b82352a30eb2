/*
 * Binds the photo certification layout. Back, add photo and submit each get their own
 * DebouncingOnClickListener that calls a handler with no arguments; exampleImg and photoImg are
 * only looked up. Every lookup is required, so a missing id or a view of another type throws from
 * this constructor, before any handler can run.
 */
package com.elnera.social.miyuan.ui.certification;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnera.social.miyuan.R;

/**
 * Binds the photo certification screen: back, add photo and submit route to their handlers.
 */
public class PhotoCertificationActivity_ViewBinding implements Unbinder {
    public PhotoCertificationActivity_ViewBinding(final PhotoCertificationActivity target, View source) {
        View view;
        // The description names both field and handler, so a missing back_btn is reported with
        // both.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onBackBtnClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackBtnClicked();
            }
        });
        // The example image gets a field only, no listener.
        target.exampleImg = Utils.findRequiredViewAsType(source, R.id.example_img, "field 'exampleImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.add_photo_btn, "field 'addPhotoBtn' and method 'onAddPhotoBtnClicked'");
        // addPhotoBtn is a LinearLayout; castView throws if add_photo_btn has another type in the
        // layout.
        target.addPhotoBtn = Utils.castView(view, R.id.add_photo_btn, "field 'addPhotoBtn'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddPhotoBtnClicked();
            }
        });
        // photoImg is the view PhotoPicker is aimed at and the preview the result is drawn into;
        // it gets no listener.
        target.photoImg = Utils.findRequiredViewAsType(source, R.id.photo_img, "field 'photoImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onSubmitBtnClicked'");
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubmitBtnClicked();
            }
        });
    }

    /**
     * Leaves every field and listener in place.
     */
    @Override
    public void unbind() {
    }
}
