/*
 * Fills a PhotoViewHolder's three views from its item layout: the photo image, the delete icon and
 * the add-photo tile. Each lookup throws if its ID is missing, and unbind clears nothing.
 */
package com.elnera.social.miyuan.ui.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnera.social.miyuan.R;

public class ReportPhotosAdapter$PhotoViewHolder_ViewBinding implements Unbinder {
    public ReportPhotosAdapter$PhotoViewHolder_ViewBinding(ReportPhotosAdapter.PhotoViewHolder target, View source) {
        target.photoImg = Utils.findRequiredViewAsType(source, R.id.photo_img, "field 'photoImg'", ImageView.class);
        target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
        target.rl_add_photo = Utils.findRequiredViewAsType(source, R.id.rl_add_photo, "field 'rl_add_photo'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }
}
