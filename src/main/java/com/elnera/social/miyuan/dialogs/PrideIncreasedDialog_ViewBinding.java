/*
 * Finds the dialog's four text views by id and assigns them to its public fields. Each lookup
 * throws if the id is missing or the view has another type, so a layout mismatch fails here before
 * initView writes to them.
 */
package com.elnera.social.miyuan.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.elnera.social.miyuan.R;

import butterknife.internal.Utils;

public class PrideIncreasedDialog_ViewBinding implements Unbinder {
  public PrideIncreasedDialog_ViewBinding(PrideIncreasedDialog d, View source) {

    d.exposureRateUpTv = Utils.findRequiredViewAsType(source, R.id.exposure_rate_up_tv, "field 'exposureRateUpTv'", TextView.class);
    d.hookupSuccessRateUpTv = Utils.findRequiredViewAsType(source, R.id.hookup_success_rate_up_tv, "field 'hookupSuccessRateUpTv'", TextView.class);
    d.prideText1 = Utils.findRequiredViewAsType(source, R.id.pride_text1, "field 'prideText1'", AppCompatTextView.class);
    d.prideText2 = Utils.findRequiredViewAsType(source, R.id.pride_text2, "field 'prideText2'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
  }
}
