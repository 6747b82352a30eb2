/*
 * Sets the message holder's messageTv field to the row's required TextView, found by id in the
 * given row view; unbind does nothing.
 */
package com.elnera.social.miyuan.ui.videocall;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import butterknife.internal.Utils;

public class MessageAdapter$MessageViewHolder_ViewBinding implements Unbinder {
    @Override
    public void unbind() {

    }

    public MessageAdapter$MessageViewHolder_ViewBinding(MessageAdapter.MessageViewHolder target, View view) {
        target.messageTv = Utils.findRequiredViewAsType(view, R.id.message_tv, "field 'messageTv'", TextView.class);
    }
}
