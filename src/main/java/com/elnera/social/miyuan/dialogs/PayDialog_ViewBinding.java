/*
 * Binds content_tv as a TextView and the alipay_btn and weixinpay_btn image views into PayDialog.
 * It routes each button's debounced clicks to that button's own handler. initView calls
 * contentTv.setText when contentText is non-empty, so it relies on this field being bound first.
 */
package com.elnera.social.miyuan.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PayDialog_ViewBinding implements Unbinder {
  public PayDialog_ViewBinding(final PayDialog target, View source) {
    View view;
    // content_tv is display-only, so it is looked up and cast in one call with no listener.
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.alipay_btn, "field 'alipayBtn' and method 'onAlipayBtnClicked'");
    target.alipayBtn = Utils.castView(view, R.id.alipay_btn, "field 'alipayBtn'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAlipayBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.weixinpay_btn, "field 'weixinpayBtn' and method 'onWeixinpayBtnClicked'");
    target.weixinpayBtn = Utils.castView(view, R.id.weixinpay_btn, "field 'weixinpayBtn'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWeixinpayBtnClicked();
      }
    });
  }

  public void unbind() {
  }
}
