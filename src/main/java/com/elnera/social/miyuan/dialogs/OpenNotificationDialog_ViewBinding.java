/*
 * Fills messageTv, openBtn and closeBtn. It gives open_btn and close_btn debounced listeners that
 * pass the clicked view to onViewClicked(View), which switches on its id. message_tv gets no
 * listener.
 */
package com.elnera.social.miyuan.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OpenNotificationDialog_ViewBinding implements Unbinder {
  public OpenNotificationDialog_ViewBinding(final OpenNotificationDialog target, View source) {
    View view;
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'messageTv'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.open_btn, "field 'openBtn' and method 'onViewClicked'");
    target.openBtn = Utils.castView(view, R.id.open_btn, "field 'openBtn'", TextView.class);
    // Passing v instead of a fixed id is what lets one handler serve both buttons. The debounce
    // flag is shared by all debouncing listeners, so a tap on one button also blocks an immediate
    // tap on the other.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'onViewClicked'");
    target.closeBtn = Utils.castView(view, R.id.close_btn, "field 'closeBtn'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  public void unbind() {
  }
}
