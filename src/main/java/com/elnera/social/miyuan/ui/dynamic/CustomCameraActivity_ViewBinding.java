/*
 * Binds CustomCameraActivity's views: the constructor looks up each view by id in source and
 * stores it in the activity's field. For the seven buttons it also attaches a click listener that
 * calls the matching handler method. findRequiredView and castView fail when an id is missing or
 * has the wrong type, and the string passed to them names the field and method in that error.
 * unbind is empty.
 */
package com.elnera.social.miyuan.ui.dynamic;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnera.social.miyuan.R;

public class CustomCameraActivity_ViewBinding implements Unbinder {
  public CustomCameraActivity_ViewBinding(CustomCameraActivity target, View source) {
    target.recorderTime = Utils.findRequiredViewAsType(source, R.id.recorder_time, "field 'recorderTime'", Chronometer.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", RelativeLayout.class);
    target.previewSv = Utils.findRequiredViewAsType(source, R.id.preview_sv, "field 'previewSv'", SurfaceView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", TextView.class);
    // view is reused for each clickable control, holding the raw view so the listener can be set
    // on it after castView stores the typed field.
    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onBackBtnClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // reset on the main thread, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_camera_btn, "field 'changeCameraBtn' and method 'onChangeCameraBtnClicked'");
    target.changeCameraBtn = Utils.castView(view, R.id.change_camera_btn, "field 'changeCameraBtn'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeCameraBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.play_btn, "field 'playBtn' and method 'onPlayBtnClicked'");
    target.playBtn = Utils.castView(view, R.id.play_btn, "field 'playBtn'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayBtnClicked();
      }
    });
    // Only the click listener is set here; the activity adds long-click and touch listeners to
    // this same view in onCreate, so a tap takes a photo and a hold records.
    view = Utils.findRequiredView(source, R.id.shoot_btn, "field 'shootBtn' and method 'onShootBtnClicked'");
    target.shootBtn = Utils.castView(view, R.id.shoot_btn, "field 'shootBtn'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShootBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onCancelBtnClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onSureBtnClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSureBtnClicked();
      }
    });
    // Views with no handler are looked up and cast in a single call.
    target.shootLayout = Utils.findRequiredViewAsType(source, R.id.shoot_layout, "field 'shootLayout'", RelativeLayout.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", VideoView.class);
    target.videoPlayerLayout = Utils.findRequiredViewAsType(source, R.id.video_player_layout, "field 'videoPlayerLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel_play_btn, "field 'cancelPlayBtn' and method 'onCancelPlayBtnClicked'");
    target.cancelPlayBtn = Utils.castView(view, R.id.cancel_play_btn, "field 'cancelPlayBtn'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelPlayBtnClicked();
      }
    });
  }

  /**
   * Leaves the fields and the click listeners set in the constructor in place.
   */
  @Override
  public void unbind() {
  }
}
