/*
 * Looks up each view the moment row's holder needs in the item view by resource id, checks its
 * type, and stores it in the holder's public fields. The delete button also gets a click listener
 * that reports the holder's position to the holder's delete listener. ButterKnife.bind in the
 * holder's constructor runs this, so the fields are set before onBindViewHolder uses them.
 */
package com.elnera.social.miyuan.ui.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnera.social.miyuan.R;

public class DynamicAdapter$DynamicViewHolder_ViewBinding implements Unbinder {
  public DynamicAdapter$DynamicViewHolder_ViewBinding(final DynamicAdapter.DynamicViewHolder target,
      View source) {
    // findRequiredViewAsType throws if the id is missing from the item layout or the view has
    // another type, so every id bound here must be in the row layout.
    target.dataTv = Utils.findRequiredViewAsType(source, R.id.data_tv, "field 'dataTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.photosRv = Utils.findRequiredViewAsType(source, R.id.photos_rv, "field 'photosRv'", RecyclerView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn' and method 'onViewClicked'");
    target.deleteBtn = Utils.castView(view, R.id.delete_btn, "field 'deleteBtn'", TextView.class);
    // The listener reads deleteListener and position only when the click happens, so the adapter
    // can replace both on each rebind. With no listener set, the click does nothing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        if (target.deleteListener != null)
              target.deleteListener.onSelected(target.position);
      }
    });
    target.videoPlayerCover = Utils.findRequiredViewAsType(source, R.id.video_player_cover, "field 'videoPlayerCover'", ImageView.class);
    target.videoPlayBtn = Utils.findRequiredViewAsType(source, R.id.video_play_btn, "field 'videoPlayBtn'", ImageView.class);
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'videoLayout'", RelativeLayout.class);
  }

  /**
   * Nothing is released here; the holder keeps its views after unbind.
   */
  @Override
  public void unbind() {
  }
}
