/*
 * Binds the views of one row of the user's moments list into a MyDynamicViewHolder's public fields
 * and wires up its delete button. Optional lookups leave a field null when the inflated layout
 * lacks that id, while the delete view is required. The click handler reads the holder's
 * deleteListener and position only when tapped, so it reports whatever
 * MyDynamicAdapter.onBindViewHolder last stored there.
 */
package com.elnera.social.miyuan.ui.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.moment.ui.OnPositionSelectedListener;

import com.elnera.social.miyuan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyDynamicAdapter$MyDynamicViewHolder_ViewBinding implements Unbinder {

    public MyDynamicAdapter$MyDynamicViewHolder_ViewBinding(final MyDynamicAdapter.MyDynamicViewHolder target, View source) {
        // Each optional lookup returns null instead of failing when its id is missing from the
        // layout.
        target.ivMyAvatar = Utils.findOptionalViewAsType(source, R.id.iv_item_user_avatar, "field 'ivMyAvatar'", ImageView.class);

        target.tvMyNickname = Utils.findOptionalViewAsType(source, R.id.tv_item_user_nickname, "field 'tvMyNickname'", TextView.class);

        target.timeTv = Utils.findOptionalViewAsType(source, R.id.tv_item_release_time, "field 'timeTv'", TextView.class);

        target.contentTv = Utils.findOptionalViewAsType(source, R.id.tv_item_content, "field 'contentTv'", TextView.class);

        target.photosRv = Utils.findOptionalViewAsType(source, R.id.photos_rv, "field 'photosRv'", RecyclerView.class);

        target.videoLayout = Utils.findOptionalViewAsType(source, R.id.video_layout, "field 'videoLayout'", RelativeLayout.class);

        target.videoPlayerCover = Utils.findOptionalViewAsType(source, R.id.video_player_cover, "field 'videoPlayerCover'", ImageView.class);

        target.videoPlayBtn = Utils.findOptionalViewAsType(source, R.id.video_play_btn, "field 'videoPlayBtn'", ImageView.class);

        target.stateTv = Utils.findOptionalViewAsType(source, R.id.tv_item_dynamic_state, "field 'stateTv'", TextView.class);

        // A required lookup throws if tv_delete is absent; the description names both the field
        // and the method for that error message.
        View view = Utils.findRequiredView(source, R.id.tv_delete, "field 'deleteBtn' and method 'onViewClicked'");

        target.deleteBtn = Utils.castView(view, R.id.tv_delete, "field 'deleteBtn'", TextView.class);

        // The ButterKnife debouncing listener filters rapid repeat taps, so a quick double tap
        // should report one delete.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                // These are read at tap time because the adapter assigns deleteListener after this
                // constructor runs, and position changes whenever a recycled holder is rebound; a
                // null listener makes the tap do nothing.
                OnPositionSelectedListener l = target.deleteListener;
                if (l != null) l.onSelected(target.position);
            }
        });
    }

    /**
     * Leaves the bound fields and the click listener in place.
     */
    public void unbind() {
    }
}
