/*
 * Finds the banner, list, scroll view and refresh layout by id in the inflated view and assigns
 * them to RecommendFragment's public fields, which onViewCreated then configures. A missing id or
 * a view of another type makes the lookup fail, with the field name in the error. unbind does
 * nothing, so the fields keep their views.
 */
package com.elnera.social.miyuan.ui.home.homefragment;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.banner.Banner;
import com.elnera.social.miyuan.tkrefreshlayout.TwinklingRefreshLayout;

import butterknife.internal.Utils;

public class RecommendFragment_ViewBinding implements Unbinder {
  public RecommendFragment_ViewBinding(RecommendFragment target, View view) {
    target.homeBanner = Utils.findRequiredViewAsType(view, R.id.home_banner, "field 'homeBanner'", Banner.class);
    target.homeRv = Utils.findRequiredViewAsType(view, R.id.home_rv, "field 'homeRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refresh_layout, "field 'refreshLayout'", NestedScrollView.class);
    target.homeRefresh = Utils.findRequiredViewAsType(view, R.id.homeRefresh, "field 'homeRefresh'", TwinklingRefreshLayout.class);
  }

  public void unbind() {
  }
}
