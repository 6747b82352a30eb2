/*
 * Applies the seek bar's value as the whiteness level only when the touch ends, through the
 * activity's beautyManager, and saves it in SPUtils under sp_video_whiteness.
 */
package app.greeting;

import android.widget.SeekBar;

import com.blankj.utilcode.util.SPUtils;

import com.elnera.social.miyuan.ui.setting.BeautySettingActivity;

public class WhitenessSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final BeautySettingActivity activity;

    public WhitenessSeekListener(BeautySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Style 1 is set before each whiteness change, so releasing this bar always resets the
        // style to 1; progress 55 then gives whiteness 5.5.
        activity.beautyManager.setBeautyStyle(1);
        activity.beautyManager.setWhitenessLevel(Float.parseFloat(String.valueOf(seekBar.getProgress() / 10.0)));
        SPUtils.getInstance().put("sp_video_whiteness", Float.parseFloat(String.valueOf(seekBar.getProgress() / 10.0)));
    }
}
