/*
 * Finds the list and the SmartRefreshLayout by id in the inflated view and assigns them to
 * NewNearByFragment's public fields; unbind does nothing, so those fields keep their views.
 */
package com.elnera.social.miyuan.ui.home.homefragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnera.social.miyuan.R;

import butterknife.internal.Utils;

public class NewNearByFragment_ViewBinding implements Unbinder {
  public NewNearByFragment_ViewBinding(NewNearByFragment target, View view) {
    target.homeRv = Utils.findRequiredViewAsType(view, R.id.home_rv, "field 'homeRv'", RecyclerView.class);
    target.homeRefresh = Utils.findRequiredViewAsType(view, R.id.homeRefresh, "field 'homeRefresh'", SmartRefreshLayout.class);
  }

  public void unbind() {
  }
}
