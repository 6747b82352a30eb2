/*
 * Assigns NearByFragment's recycler view and refresh layout from its inflated view; no click
 * handlers are bound here.
 */
package com.elnera.social.miyuan.ui.home.homefragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnera.social.miyuan.R;

import butterknife.internal.Utils;

public class NearByFragment_ViewBinding implements Unbinder {
  /**
   * Both lookups are required, so a missing id fails here instead of leaving a null field.
   */
  public NearByFragment_ViewBinding(NearByFragment target, View source) {
    target.homeRv = Utils.findRequiredViewAsType(source, R.id.home_rv, "field 'homeRv'", RecyclerView.class);
    target.homeRefresh = Utils.findRequiredViewAsType(source, R.id.homeRefresh, "field 'homeRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
  }
}
