/*
 * Fills CustomServiceActivity's view fields from a root view and routes clicks on the photo, face,
 * send, input-area and back views into its onViewClicked. Each lookup is a required one. A layout
 * that lacks any listed id, or holds a view of another type there, fails during construction with
 * a message naming the field or method.
 */
package com.elnera.social.miyuan.ui.customservice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.elnera.social.miyuan.R;

/**
 * Keeps no state of its own: all the work happens in the constructor, which writes straight into
 * the target's fields.
 */
public class CustomServiceActivity_ViewBinding implements Unbinder {
  public CustomServiceActivity_ViewBinding(CustomServiceActivity target, View source) {
    View view;
    // The toolbar title view becomes customServiceIdTv, which onCreate fills with the chat name.
    target.customServiceIdTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'customServiceIdTv'", TextView.class);
    target.chatLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.chat_layout, "field 'chatLayout'", MessageLayout.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.img_input_switch, "field 'imgInputSwitch' and method 'onViewClicked'");
    target.imgInputSwitch = butterknife.internal.Utils.castView(view, R.id.img_input_switch, "field 'imgInputSwitch'", ImageView.class);
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap does not run onViewClicked twice, for example sending the same text twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.chatMessageInput = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.chat_message_input, "field 'chatMessageInput'", EditText.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.face_btn, "field 'faceBtn' and method 'onViewClicked'");
    target.faceBtn = butterknife.internal.Utils.castView(view, R.id.face_btn, "field 'faceBtn'", ImageView.class);
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onViewClicked'");
    target.sendBtn = butterknife.internal.Utils.castView(view, R.id.send_btn, "field 'sendBtn'", Button.class);
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.moreGroups = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.more_groups, "field 'moreGroups'", RelativeLayout.class);
    // input_layout both fills inputLayout and forwards its clicks, which onViewClicked answers by
    // scrolling the list to the end.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.input_layout, "field 'inputLayout' and method 'onViewClicked'");
    target.inputLayout = butterknife.internal.Utils.castView(view, R.id.input_layout, "field 'inputLayout'", LinearLayout.class);
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back button is looked up only to attach its click handler; no field receives it.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.toolbar_back_all, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Does nothing, so the target keeps its view references and click listeners after unbind.
   */
  @Override
  public void unbind() {
  }
}
