/*
 * Connects the views in the activity's layout to ReleaseNewsActivity's public view fields and
 * attaches click handlers for the back, location, video delete and release buttons. Each handler
 * is a DebouncingOnClickListener that calls the matching activity method. It must run before
 * onCreate uses those fields, since the activity reads them directly.
 */
package com.elnera.social.miyuan.ui.dynamic;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReleaseNewsActivity_ViewBinding implements Unbinder {

    public ReleaseNewsActivity_ViewBinding(ReleaseNewsActivity target, View source) {
        View view;
        // findRequiredView throws if the id is missing from the layout; the description string
        // appears only in that error message.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onBackBtnClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackBtnClicked();
            }
        });
        target.editBlock = Utils.findRequiredViewAsType(source, R.id.edit_block, "field 'editBlock'", EditText.class);
        target.photosRv = Utils.findRequiredViewAsType(source, R.id.photos_rv, "field 'photosRv'", RecyclerView.class);
        target.videoLayout = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'videoLayout'", RelativeLayout.class);
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", VideoView.class);
        view = Utils.findRequiredView(source, R.id.ll_location, "field 'll_location' and method 'click'");
        target.ll_location = Utils.castView(view, R.id.ll_location, "field 'll_location'", ConstraintLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click();
            }
        });
        target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
        // The delete and release views only get click handlers; the activity keeps no field for
        // them.
        view = Utils.findRequiredView(source, R.id.delete_btn, "method 'removeVideo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.removeVideo();
            }
        });
        view = Utils.findRequiredView(source, R.id.release_btn, "method 'onReleaseBtnClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReleaseBtnClicked();
            }
        });
    }

    /**
     * Unbinding does nothing, so the activity keeps its view references and listeners after this
     * call.
     */
    public void unbind() {
    }
}
