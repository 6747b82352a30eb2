/*
 * Binds an album grid cell's views into its AlbumViewHolder: it finds the image, delete and add
 * views by id, throwing if a required one is absent, and routes delete clicks to the holder's
 * onViewClicked. unbind clears nothing, so the holder keeps its view references.
 */
package com.elnera.social.miyuan.ui.editprofile;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnera.social.miyuan.R;

public class EditProfileActivity$AlbumViewHolder_ViewBinding implements Unbinder {
    public EditProfileActivity$AlbumViewHolder_ViewBinding(final EditProfileActivity.AlbumViewHolder target, View source) {
        target.imageView = Utils.findRequiredViewAsType(source,
                R.id.image_view, "field 'imageView'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.delete_btn,
                "field 'deleteBtn' and method 'onViewClicked'");
        target.deleteBtn = Utils.castView(view,
                R.id.delete_btn, "field 'deleteBtn'", ImageView.class);
        // A second click arriving before the debouncer re-enables itself is ignored, so a quick
        // double tap does not remove two photos.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.iv_add = Utils.findRequiredViewAsType(source,
                R.id.iv_add, "field 'iv_add'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
