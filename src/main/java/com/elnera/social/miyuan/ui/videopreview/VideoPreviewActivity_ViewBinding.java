/*
 * Binds the preview screen's back button and VideoView into VideoPreviewActivity, and makes a back
 * tap call onViewClicked, which finishes the activity.
 */
package com.elnera.social.miyuan.ui.videopreview;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VideoPreviewActivity_ViewBinding implements Unbinder {
  public VideoPreviewActivity_ViewBinding(final VideoPreviewActivity target, View source) {
    View view;
    // A single required lookup feeds both the backBtn field and its debounced click handler; a
    // missing view or one that is not an ImageView throws here.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", VideoView.class);
  }

  public void unbind() {
  }
}
