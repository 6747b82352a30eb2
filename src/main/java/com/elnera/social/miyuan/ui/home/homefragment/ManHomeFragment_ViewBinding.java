/*
 * Assigns ManHomeFragment's pager and recharge icon from its inflated view, and forwards debounced
 * taps on the icon to target.click(), which takes no view argument.
 */
package com.elnera.social.miyuan.ui.home.homefragment;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ManHomeFragment_ViewBinding implements Unbinder {
  public ManHomeFragment_ViewBinding(ManHomeFragment target, View source) {
    target.homeVp = Utils.findRequiredViewAsType(source, R.id.home_vp, "field 'homeVp'", ViewPager.class);
    View view;
    // The icon is looked up once, cast into its field, and the same View gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_goto_recharge, "field 'iv_goto_recharge' and method 'click'");
    target.iv_goto_recharge = Utils.castView(view, R.id.iv_goto_recharge, "field 'iv_goto_recharge'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
