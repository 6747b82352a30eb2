/*
 * A dialog announcing a new level. When its view is set up, it fills four text views from the
 * level, exposureRate and hookupSuccessRate fields.
 */
package com.elnera.social.miyuan.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.base.BaseDialogFragment;

import com.elnera.social.miyuan.R;

public class PrideIncreasedDialog extends BaseDialogFragment {
    public TextView exposureRateUpTv;
    public TextView hookupSuccessRateUpTv;
    public AppCompatTextView prideText1;
    public AppCompatTextView prideText2;

    /**
     * The caller must set these before the dialog's view is created, because initView reads them
     * only once. Any left unset show as 0.
     */
    public int level;
    public int exposureRate;
    public int hookupSuccessRate;

    @Override
    public int getTheme() {
        return R.style.AppDialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pride_level;
    }

    @Override
    public void initView(View view) {
        prideText1.setText(String.format("恭喜豪气等级提升到%d级！", level));
        prideText2.setText(String.format("豪气%d级享受权限", level));
        // Each rate is printed as a whole number followed by a full-width percent sign and an up
        // arrow, so 15 shows as 15％↑.
        exposureRateUpTv.setText(String.format("%d％↑", exposureRate));
        hookupSuccessRateUpTv.setText(String.format("%d％↑", hookupSuccessRate));
    }

    @Override
    public void initPresenter() {

    }
}
