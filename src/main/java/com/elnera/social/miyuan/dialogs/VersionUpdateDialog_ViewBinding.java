/*
 * Binds VersionUpdateDialog's three views by id. update_content_tv is only stored. exit_btn and
 * update_btn are stored and each gets a debounced click listener that calls its own handler,
 * onExitBtnClicked or onUpdateBtnClicked. Every lookup is required, so a layout missing any of
 * these ids makes construction fail with a message naming the field.
 */
package com.elnera.social.miyuan.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VersionUpdateDialog_ViewBinding implements Unbinder {
  public VersionUpdateDialog_ViewBinding(VersionUpdateDialog target, View source) {
    View view;
    target.updateContentTv = Utils.findRequiredViewAsType(source, R.id.update_content_tv, "field 'updateContentTv'", TextView.class);
    // The local view is reassigned for each button. Each anonymous listener calls through target,
    // not the captured view, so reusing the local does not mix up the handlers.
    view = Utils.findRequiredView(source, R.id.exit_btn, "field 'exitBtn' and method 'onExitBtnClicked'");
    target.exitBtn = Utils.castView(view, R.id.exit_btn, "field 'exitBtn'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExitBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.update_btn, "field 'updateBtn' and method 'onUpdateBtnClicked'");
    target.updateBtn = Utils.castView(view, R.id.update_btn, "field 'updateBtn'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
