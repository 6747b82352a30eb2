/*
 * Binds the web screen's X5WebView and toolbar title into WebActivity, and sends taps on the
 * toolbar back control to onViewClicked, which finishes the activity.
 */
package com.elnera.social.miyuan.ui.web;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.webview.X5WebView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WebActivity_ViewBinding implements Unbinder {
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", X5WebView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);

    View view;
    // The back control gets only a debounced handler and no field; a missing view throws here.
    view = Utils.findRequiredView(source, R.id.toolbar_back_all, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  public void unbind() {
  }
}
