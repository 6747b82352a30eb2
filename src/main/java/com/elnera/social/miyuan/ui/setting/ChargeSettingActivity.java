package com.elnera.social.miyuan.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.greeting.DeductionPresenter;
import app.greeting.DeductionView;
import app.ui.base.BaseActivity;
import app.ui.binding2.PriceBindingBase;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.dialogs.BottomPickerDialog;

/**
 * Price setting (im-requestId 18): the diamonds asked for a message and for a minute of a voice or
 * video call. Each row picks an amount, shows it and sends it with the row's fee type (2 message,
 * 0 voice call, 1 video call); the presenter shows a refusal.
 */
public class ChargeSettingActivity extends BaseActivity<PriceBindingBase, DeductionPresenter> implements DeductionView {

    public static final String[] prices = {"0", "2", "5", "10", "20", "40", "60", "100"};

    public static Intent createIntent(Context context) {
        return new Intent(context, ChargeSettingActivity.class);
    }

    @Override
    public void initPreviousState() {
        if (presenter == null) {
            presenter = new DeductionPresenter();
        }
        presenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_charge_setting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        choosePrice(R.id.message_price_layout, R.id.message_price_tv, 2);
        choosePrice(R.id.voice_price_layout, R.id.voice_price_tv, 0);
        choosePrice(R.id.video_price_layout, R.id.video_price_tv, 1);
    }

    /** The row opens the picker; the picked amount shows in the row and is sent with its fee type. */
    public void choosePrice(int layoutId, int textId, int feeType) {
        TextView priceTv = findViewById(textId);
        findViewById(layoutId).setOnClickListener(v -> {
            BottomPickerDialog pickerDialog = new BottomPickerDialog(this);
            pickerDialog.dataValues = prices;
            pickerDialog.listener = data -> {
                priceTv.setText(data);
                presenter.requestDeduction(Integer.parseInt(data), feeType);
            };
            pickerDialog.show();
        });
    }
}
