/*
 * Wires BottomInputDialog to its layout: it finds the message input, face button, send button and
 * panel container by ID and stores them on the dialog. It also attaches debounced click listeners
 * that call onFaceBtnClicked and onSendBtnClicked. These fields must be set before the dialog's
 * initView and other methods use them.
 */
package com.elnera.social.miyuan.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnera.social.miyuan.R;

public class BottomInputDialog_ViewBinding implements Unbinder {
  public BottomInputDialog_ViewBinding(BottomInputDialog target, View source) {
    // The required lookups fail if the layout has no view with this ID, or if the view has another
    // type.
    target.chatMessageInput = Utils.findRequiredViewAsType(source, R.id.chat_message_input, "field 'chatMessageInput'", EditText.class);
    View view;
    // One lookup serves both the field and the click hookup, so the listener is set on the very
    // view stored in faceBtn.
    view = Utils.findRequiredView(source, R.id.face_btn, "field 'faceBtn' and method 'onFaceBtnClicked'");
    target.faceBtn = Utils.castView(view, R.id.face_btn, "field 'faceBtn'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaceBtnClicked();
      }
    });
    // A send tap runs onSendBtnClicked, which reads chatMessageInput, so the input must be bound
    // first, as it is above.
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onSendBtnClicked'");
    target.sendBtn = Utils.castView(view, R.id.send_btn, "field 'sendBtn'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendBtnClicked();
      }
    });
    // The container that showMoreGroups fills with the panel fragment and hides again in
    // hideMoreGroups.
    target.moreGroups = Utils.findRequiredViewAsType(source, R.id.more_groups, "field 'moreGroups'", RelativeLayout.class);
  }

  public void unbind() {
  }
}
