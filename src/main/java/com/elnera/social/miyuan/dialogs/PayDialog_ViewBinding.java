package com.elnera.social.miyuan.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import h.b.b;
import h.b.c_2;

/**
 * Binds content_tv as a plain field and the two payment images as clickable fields that forward to
 * onAlipayBtnClicked and onWeixinpayBtnClicked.
 */
public class PayDialog_ViewBinding implements Unbinder {
  public PayDialog_ViewBinding(final PayDialog target, View source) {
    View view;
    // content_tv gets no listener and only shows contentText.
    target.contentTv = c_2.b(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    view = c_2.a(source, R.id.alipay_btn, "field 'alipayBtn' and method 'onAlipayBtnClicked'");
    target.alipayBtn = c_2.a(view, R.id.alipay_btn, "field 'alipayBtn'", ImageView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onAlipayBtnClicked();
      }
    });
    view = c_2.a(source, R.id.weixinpay_btn, "field 'weixinpayBtn' and method 'onWeixinpayBtnClicked'");
    target.weixinpayBtn = c_2.a(view, R.id.weixinpay_btn, "field 'weixinpayBtn'", ImageView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onWeixinpayBtnClicked();
      }
    });
  }
}
