/*
 * Payment dialog with theme custom_dialog. contentText, set before the view is built, replaces
 * contentTv's text when it is non-empty; otherwise the layout's own text stays.
 * PayDialog_ViewBinding wires the two payment icons to their click handlers.
 */
package com.elnera.social.miyuan.dialogs;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.base.BaseDialogFragment;

import com.elnera.social.miyuan.R;

public class PayDialog extends BaseDialogFragment {


    public TextView contentTv;
    public ImageView alipayBtn;
    public ImageView weixinpayBtn;

    public String contentText;

    @Override
    public void initView(View rootView) {
        // 刷新UI
        if (!TextUtils.isEmpty(contentText)) {
            contentTv.setText(contentText);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pay;
    }

    @Override
    public int getTheme() {
        return R.style.custom_dialog;
    }

    @Override
    public void initPresenter() {

    }

    public void onAlipayBtnClicked() {
    }

    public void onWeixinpayBtnClicked() {
    }

}
