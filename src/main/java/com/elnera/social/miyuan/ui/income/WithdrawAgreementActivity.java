/*
 * A static screen for the withdrawal agreement: it inflates its layout, sets the toolbar title,
 * and finishes when back is pressed.
 */
package com.elnera.social.miyuan.ui.income;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.ui.base.BaseActivity;

import com.elnera.social.miyuan.R;

public class WithdrawAgreementActivity extends BaseActivity {

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, WithdrawAgreementActivity.class);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_agreement;
    }

    public TextView tvTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        tvTitle.setText(R.string.title_withdraw);
    }

    public void onViewClicked() {
        this.finish();
    }

    /**
     * Left empty, because this screen creates and attaches no presenter, unlike the other
     * activities here.
     */
    @Override
    public void initPreviousState() {

    }
}
