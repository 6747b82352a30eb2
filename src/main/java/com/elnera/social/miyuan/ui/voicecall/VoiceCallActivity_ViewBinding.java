/*
 * Fills the voice-call screen's fields from the given root view and connects four RelativeLayout
 * buttons (microphone, hang-up, speaker and answer) to their handlers on VoiceCallActivity. Every
 * lookup is required, so a layout that lacks any of these ids, or types one differently, throws
 * while the constructor runs. Clicks go through Butter Knife's debouncing listener, which drops
 * repeat taps until its posted re-enable runs. The other fields, such as the call timer, title,
 * indicator icons and money row, are bound without handlers, and unbind releases nothing.
 */
package com.elnera.social.miyuan.ui.voicecall;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.banner.Banner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VoiceCallActivity_ViewBinding implements Unbinder {
  public VoiceCallActivity_ViewBinding(final VoiceCallActivity target, View source) {
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.otherSideHeadImg = Utils.findRequiredViewAsType(source, R.id.other_side_head_img, "field 'otherSideHeadImg'", ImageView.class);
    target.otherSideNicknameTv = Utils.findRequiredViewAsType(source, R.id.other_side_nickname_tv, "field 'otherSideNicknameTv'", AppCompatTextView.class);
    target.callCostTv = Utils.findRequiredViewAsType(source, R.id.call_cost_tv, "field 'callCostTv'", AppCompatTextView.class);
    View view;
    // The microphone and speaker buttons are RelativeLayout containers; their icons are bound
    // separately as iv_microphone and iv_speaker.
    view = Utils.findRequiredView(source, R.id.close_microphone_btn, "field 'closeMicrophoneBtn' and method 'onCloseMicrophoneBtnClicked'");
    target.closeMicrophoneBtn = Utils.castView(view, R.id.close_microphone_btn, "field 'closeMicrophoneBtn'", RelativeLayout.class);
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseMicrophoneBtnClicked();
      }
    });
    // Each button reuses the same local view variable, but each listener captures only target, so
    // reassigning view does not change the earlier listeners.
    view = Utils.findRequiredView(source, R.id.hang_up_btn, "field 'hangUpBtn' and method 'onHangUpBtnClicked'");
    target.hangUpBtn = Utils.castView(view, R.id.hang_up_btn, "field 'hangUpBtn'", RelativeLayout.class);
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHangUpBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.open_speaker_btn, "field 'openSpeakerBtn' and method 'onOpenSpeakerBtnClicked'");
    target.openSpeakerBtn = Utils.castView(view, R.id.open_speaker_btn, "field 'openSpeakerBtn'", RelativeLayout.class);
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOpenSpeakerBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.answer_btn, "field 'answerBtn' and method 'onAnswerBtnClicked'");
    target.answerBtn = Utils.castView(view, R.id.answer_btn, "field 'answerBtn'", RelativeLayout.class);
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAnswerBtnClicked();
      }
    });
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phoneLayout'", LinearLayout.class);
    // callingTimeTv is a Chronometer, so the widget shows elapsed call time by itself once the
    // activity starts it.
    target.callingTimeTv = Utils.findRequiredViewAsType(source, R.id.calling_time_tv, "field 'callingTimeTv'", Chronometer.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", AppCompatTextView.class);
    target.iv_speaker = Utils.findRequiredViewAsType(source, R.id.iv_speaker, "field 'iv_speaker'", ImageView.class);
    target.iv_microphone = Utils.findRequiredViewAsType(source, R.id.iv_microphone, "field 'iv_microphone'", ImageView.class);
    // ll_money is bound as a plain LinearLayout field with no click handler.
    target.ll_money = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'll_money'", LinearLayout.class);
  }

  public void unbind() {
  }
}
