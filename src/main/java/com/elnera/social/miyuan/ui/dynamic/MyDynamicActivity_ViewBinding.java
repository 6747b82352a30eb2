/*
 * Finds the toolbar title, list, refresh layout and empty view by id and stores them in the
 * activity's public fields. It then connects the toolbar back view and the release button to
 * onBackBtnClicked and onReleaseActivityClicked through debounced click listeners. Every lookup is
 * required, so binding throws if the layout lacks any id.
 */
package com.elnera.social.miyuan.ui.dynamic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnera.social.miyuan.R;

public class MyDynamicActivity_ViewBinding implements Unbinder {
  public MyDynamicActivity_ViewBinding(final MyDynamicActivity target, View source) {
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.dynamicRv = Utils.findRequiredViewAsType(source, R.id.dynamic_rv, "field 'dynamicRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listNull = Utils.findRequiredViewAsType(source, R.id.list_null, "field 'listNull'", LinearLayout.class);
    // The view variable is reused for the release button after this listener is set; each view
    // keeps its own listener.
    View view = Utils.findRequiredView(source, R.id.toolbar_back_all, "method 'onBackBtnClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_release_dynamic, "method 'onReleaseActivityClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onReleaseActivityClicked();
      }
    });
  }

  /**
   * Nothing is cleared, so fields and listeners stay in place after unbind.
   */
  @Override
  public void unbind() {
  }
}
