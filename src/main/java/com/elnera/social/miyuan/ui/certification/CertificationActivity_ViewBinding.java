/*
 * Binds CertificationActivity's views by id and connects their clicks to the matching handler
 * methods. For each clickable row the constructor reuses one View variable: it looks the view up,
 * casts it into the target's public field, then attaches a DebouncingOnClickListener that calls
 * the handler. The binding must run before the activity touches those fields, and unbind releases
 * nothing.
 */
package com.elnera.social.miyuan.ui.certification;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnera.social.miyuan.R;

public class CertificationActivity_ViewBinding implements Unbinder {
    /**
     * Every lookup is required: ButterKnife's Utils throws if the id is missing or the view has
     * the wrong type. The quoted description names the field and method in that error.
     */
    public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
        target.headTv = Utils.findRequiredViewAsType(source, R.id.head_tv, "field 'headTv'", TextView.class);
        target.phoneValueTv = Utils.findRequiredViewAsType(source, R.id.phone_value_tv, "field 'phoneValueTv'", TextView.class);
        // For clickable rows the same view is stored in the field and receives the listener; the
        // cast checks that it is a RelativeLayout.
        View view = Utils.findRequiredView(source, R.id.phone_certification, "field 'phoneCertification' and method 'onPhoneCertificationClicked'");
        target.phoneCertification = Utils.castView(view, R.id.phone_certification, "field 'phoneCertification'", RelativeLayout.class);
        // ButterKnife's DebouncingOnClickListener lets only one click through per frame across all
        // such listeners. This is separate from checks inside the handlers, such as ClickGuard in
        // onVideoCertificationClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPhoneCertificationClicked();
            }
        });
        target.realNameValueTv = Utils.findRequiredViewAsType(source, R.id.realName_value_tv, "field 'realNameValueTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.realName_certification, "field 'realNameCertification' and method 'onRealNameCertificationClicked'");
        target.realNameCertification = Utils.castView(view, R.id.realName_certification, "field 'realNameCertification'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRealNameCertificationClicked();
            }
        });
        target.idCardValueTv = Utils.findRequiredViewAsType(source, R.id.idCard_value_tv, "field 'idCardValueTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.idCard_certification, "field 'idCardCertification' and method 'onIdCardCertificationClicked'");
        target.idCardCertification = Utils.castView(view, R.id.idCard_certification, "field 'idCardCertification'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIdCardCertificationClicked();
            }
        });
        target.pictureValueTv = Utils.findRequiredViewAsType(source, R.id.picture_value_tv, "field 'pictureValueTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.picture_certification, "field 'pictureCertification' and method 'onPictureCertificationClicked'");
        target.pictureCertification = Utils.castView(view, R.id.picture_certification, "field 'pictureCertification'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPictureCertificationClicked();
            }
        });
        target.videoValueTv = Utils.findRequiredViewAsType(source, R.id.video_value_tv, "field 'videoValueTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.video_certification, "field 'videoCertification' and method 'onVideoCertificationClicked'");
        target.videoCertification = Utils.castView(view, R.id.video_certification, "field 'videoCertification'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onVideoCertificationClicked();
            }
        });
        // The exit button is bound even when it is hidden; CertificationActivity.onCreate sets its
        // visibility from showExitBtn.
        view = Utils.findRequiredView(source, R.id.exit_btn, "field 'exitBtn' and method 'onExitBtnClicked'");
        target.exitBtn = Utils.castView(view, R.id.exit_btn, "field 'exitBtn'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onExitBtnClicked();
            }
        });
        // The toolbar back area is not stored in a field; only its click handler is connected.
        view = Utils.findRequiredView(source, R.id.toolbar_back_all, "method 'onBackBtnClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackBtnClicked();
            }
        });
    }

    /**
     * Nothing is released, so fields and listeners stay attached for the life of the activity.
     */
    @Override
    public void unbind() {

    }
}
