/*
 * Binds the who-likes-me screen's title, empty-state layout, list and SmartRefreshLayout into
 * WhoLikeMeActivity, and makes the toolbar back control call onViewClicked, which finishes the
 * activity. Every lookup is required, so the constructor throws if any id is missing from the root
 * view or has another type.
 */
package com.elnera.social.miyuan.ui.wholikeme;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnera.social.miyuan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WhoLikeMeActivity_ViewBinding implements Unbinder {
  public WhoLikeMeActivity_ViewBinding(final WhoLikeMeActivity target, View source) {
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", AppCompatTextView.class);
    target.listNull = Utils.findRequiredViewAsType(source, R.id.ll_like_me_empty, "field 'listNull'", LinearLayout.class);
    target.likeRv = Utils.findRequiredViewAsType(source, R.id.like_me_rv, "field 'likeRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);

    View view;
    // The back control has a debounced handler only; unbind leaves all four fields and the
    // listener in place.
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
