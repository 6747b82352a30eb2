/*
 * Binds VoiceVideoReminderDialog's chat_btn and send_gift_btn as TextViews and gives each a
 * debounced click listener that calls the matching handler, onChatBtnClicked or
 * onSendGiftBtnClicked. Both ids are required in the layout. Each field is assigned before its
 * listener is attached.
 */
package com.elnera.social.miyuan.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VoiceVideoReminderDialog_ViewBinding implements Unbinder {
  public VoiceVideoReminderDialog_ViewBinding(VoiceVideoReminderDialog target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.chat_btn, "field 'chatBtn' and method 'onChatBtnClicked'");
    target.chatBtn = Utils.castView(view, R.id.chat_btn, "field 'chatBtn'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatBtnClicked();
      }
    });
    // Reassigning view is fine because each listener calls through target rather than the captured
    // view.
    view = Utils.findRequiredView(source, R.id.send_gift_btn, "field 'sendGiftBtn' and method 'onSendGiftBtnClicked'");
    target.sendGiftBtn = Utils.castView(view, R.id.send_gift_btn, "field 'sendGiftBtn'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendGiftBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
