/*
 * Fills WithDrawDetailActivity's title, list, empty-view and refresh-layout fields from the given
 * view tree by id and type, and sends toolbar back clicks to onViewClicked. Every lookup is
 * required, so the layout must hold all of these ids with matching view types.
 */
package com.elnera.social.miyuan.ui.income;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnera.social.miyuan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WithDrawDetailActivity_ViewBinding implements Unbinder {
  public WithDrawDetailActivity_ViewBinding(final WithDrawDetailActivity target, View source) {
    View view;
    // findRequiredViewAsType both finds and casts, so a view of the wrong class fails here rather
    // than later in onCreate.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.withdrawRv = Utils.findRequiredViewAsType(source, R.id.withdraw_rv, "field 'withdrawRv'", RecyclerView.class);
    target.listNullLayout = Utils.findRequiredViewAsType(source, R.id.list_null_layout, "field 'listNullLayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back_all, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Clears nothing: the fields and the click listener stay in place.
   */
  @Override
  public void unbind() {
  }
}
