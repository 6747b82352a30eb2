package com.elnera.social.miyuan.ui.home.homefragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnera.social.miyuan.R;

import h.b.c_2;

public class NearByFragment_ViewBinding implements Unbinder {
  /**
   * Finds the list and the refresh layout; this fragment has no click bindings.
   */
  public NearByFragment_ViewBinding(NearByFragment target, View source) {
    target.homeRv = c_2.b(source, R.id.home_rv, "field 'homeRv'", RecyclerView.class);
    target.homeRefresh = c_2.b(source, R.id.homeRefresh, "field 'homeRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
  }
}
