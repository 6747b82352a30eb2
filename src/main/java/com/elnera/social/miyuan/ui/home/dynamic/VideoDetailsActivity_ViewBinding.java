package com.elnera.social.miyuan.ui.home.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.widgets.LoadingView;

import h.b.b;
import h.b.c_2;

/**
 * Finds each view in the layout, assigns it to the activity field, and sends taps on back, head,
 * like and greet to click.
 */
public class VideoDetailsActivity_ViewBinding implements Unbinder {
  public VideoDetailsActivity_ViewBinding(VideoDetailsActivity target, View source) {
    // Views without a click handler are only looked up and assigned.
    target.videoPlayer = c_2.b(source, R.id.video_player, "field 'videoPlayer'", EmptyControlVideo.class);
    target.progressbar = c_2.b(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    View view;
    // The view is found once, then cast to its field type, and that same view gets the listener.
    view = c_2.a(source, R.id.iv_back, "field 'iv_back' and method 'click'");
    target.iv_back = c_2.a(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.click(v);
      }
    });
    view = c_2.a(source, R.id.iv_head, "field 'iv_head' and method 'click'");
    target.iv_head = c_2.a(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.click(v);
      }
    });
    target.tv_name = c_2.b(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_city = c_2.b(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.iv_age = c_2.b(source, R.id.iv_age, "field 'iv_age'", ImageView.class);
    target.tv_age = c_2.b(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    view = c_2.a(source, R.id.iv_like, "field 'iv_like' and method 'click'");
    target.iv_like = c_2.a(view, R.id.iv_like, "field 'iv_like'", ImageView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.click(v);
      }
    });
    target.tv_like_num = c_2.b(source, R.id.tv_like_num, "field 'tv_like_num'", TextView.class);
    view = c_2.a(source, R.id.ll_hello, "field 'll_hello' and method 'click'");
    target.ll_hello = c_2.a(view, R.id.ll_hello, "field 'll_hello'", LinearLayout.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.click(v);
      }
    });
    target.tv_msg = c_2.b(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    target.loading = c_2.b(source, R.id.loading, "field 'loading'", LoadingView.class);
  }

  /**
   * Views and listeners are not released here, so the activity holds them until it is destroyed.
   */
  @Override
  public void unbind() {
  }
}
