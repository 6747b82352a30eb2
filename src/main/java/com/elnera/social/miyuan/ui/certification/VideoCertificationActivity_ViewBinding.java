/*
 * Connects VideoCertificationActivity's fields to the views under a given layout root and routes
 * their clicks to the activity's handler methods. The constructor looks up each id under source,
 * casts it to the field's declared widget type and stores it on target. For the six clickable ids
 * it also attaches a debounced listener that calls the matching no-argument handler. Every lookup
 * is required, so the layout must contain all twelve ids, or construction stops at the first
 * missing one.
 */
package com.elnera.social.miyuan.ui.certification;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VideoCertificationActivity_ViewBinding implements Unbinder {
    /**
     * Lookups search only the hierarchy under source, so it must already hold the inflated
     * content. target's fields are assigned directly, which needs them to be at least
     * package-visible.
     */
    public VideoCertificationActivity_ViewBinding(VideoCertificationActivity target, View source) {
        View view;
        // findRequiredView throws IllegalStateException, with the description string in its
        // message, when back_btn is absent. The untyped result stays in view so that the same
        // instance gets the listener after castView narrows it for the field.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onBackBtnClicked'");
        // castView throws IllegalStateException if the view is not an ImageView, so changing the
        // widget type in the layout fails here instead of at first use.
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        // DebouncingOnClickListener drops further clicks until a reset posted to the main thread
        // has run, so a quick double tap calls onBackBtnClicked once. The flag is shared by every
        // such listener, so near-simultaneous taps on two buttons also yield one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackBtnClicked();
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one step for views that need no
        // listener.
        target.videoSurfaceView = Utils.findRequiredViewAsType(source, R.id.video_surface_view, "field 'videoSurfaceView'", SurfaceView.class);
        target.recorderTime = Utils.findRequiredViewAsType(source, R.id.recorder_time, "field 'recorderTime'", Chronometer.class);
        view = Utils.findRequiredView(source, R.id.video_start_btn, "field 'videoStartBtn' and method 'onVideoStartBtnClicked'");
        target.videoStartBtn = Utils.castView(view, R.id.video_start_btn, "field 'videoStartBtn'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onVideoStartBtnClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.video_pause_btn, "field 'videoPauseBtn' and method 'onVideoPauseBtnClicked'");
        target.videoPauseBtn = Utils.castView(view, R.id.video_pause_btn, "field 'videoPauseBtn'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onVideoPauseBtnClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.recorder_btn, "field 'recorderBtn' and method 'onRecorderBtnClicked'");
        target.recorderBtn = Utils.castView(view, R.id.recorder_btn, "field 'recorderBtn'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRecorderBtnClicked();
            }
        });
        target.recorderText = Utils.findRequiredViewAsType(source, R.id.recorder_text, "field 'recorderText'", TextView.class);
        target.startRecorderLayout = Utils.findRequiredViewAsType(source, R.id.start_recorder_layout, "field 'startRecorderLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onCancelBtnClicked'");
        target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelBtnClicked();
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
        target.finishRecorderLayout = Utils.findRequiredViewAsType(source, R.id.finish_recorder_layout, "field 'finishRecorderLayout'", LinearLayout.class);
        // videoPreview is bound last, so an exception on any earlier id leaves it and every later
        // field unset on target.
        target.videoPreview = Utils.findRequiredViewAsType(source, R.id.video_preview, "field 'videoPreview'", VideoView.class);
    }

    public void unbind() {
    }
}
