/*
 * Looks up the video-evaluation screen's views by id in the given root view and stores them in the
 * activity's fields. It also sends taps on the submit button to onSubmitBtnClicked and taps on the
 * toolbar back control to back. Each required Butter Knife lookup throws if the id is absent or
 * the view has another type, and the error names the field or method from its description string.
 * All binding happens in the constructor, and unbind leaves the fields and listeners in place.
 */
package com.elnera.social.miyuan.ui.videocall;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.widgets.MyRadioGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VideoEvaluationActivity_ViewBinding implements Unbinder {
  public VideoEvaluationActivity_ViewBinding(final VideoEvaluationActivity target, View source) {
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nicknameTv'", TextView.class);
    target.callingDurationTv = Utils.findRequiredViewAsType(source, R.id.calling_duration_tv, "field 'callingDurationTv'", TextView.class);
    target.optionsRg1 = Utils.findRequiredViewAsType(source, R.id.options_rg1, "field 'optionsRg1'", MyRadioGroup.class);
    target.optionsRg2 = Utils.findRequiredViewAsType(source, R.id.options_rg2, "field 'optionsRg2'", MyRadioGroup.class);
    View view;
    // One lookup serves both the submitBtn field and its click handler, which is why the
    // description names both.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onSubmitBtnClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitBtnClicked();
      }
    });
    target.option2 = Utils.findRequiredViewAsType(source, R.id.option2, "field 'option2'", RadioButton.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    // Only a handler is bound here; the back control has no field.
    view = Utils.findRequiredView(source, R.id.toolbar_back_all, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  public void unbind() {
  }
}
