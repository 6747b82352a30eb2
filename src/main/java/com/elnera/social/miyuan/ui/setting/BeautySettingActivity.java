package com.elnera.social.miyuan.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.greeting.BeautySeekListener;
import app.greeting.RuddySeekListener;
import app.greeting.WhitenessSeekListener;
import app.ui.base.BaseActivity;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.trtc.TRTCCloud;

/**
 * Video-call beauty filter: three bars (smoothing, whitening, rosy), each 0 to 9 in tenths. A bar
 * applies its level to the call engine's beauty manager when it is let go and stores it in
 * sp_video_beauty / sp_video_whiteness / sp_video_ruddy, where the call screen reads it.
 */
public class BeautySettingActivity extends BaseActivity {

    public TXBeautyManager beautyManager;
    public SeekBar beautySeekBar;
    public SeekBar whitenessSeekBar;
    public SeekBar ruddySeekBar;

    public static Intent createIntent(Context context) {
        return new Intent(context, BeautySettingActivity.class);
    }

    @Override
    public void initPreviousState() {
    }

    /** No layout of its own: the bars are laid out in onCreate. */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beautyManager = TRTCCloud.sharedInstance(this).getBeautyManager();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setText("美颜设置");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        root.addView(title);
        beautySeekBar = addBar(root, "磨皮", "sp_video_beauty");
        whitenessSeekBar = addBar(root, "美白", "sp_video_whiteness");
        ruddySeekBar = addBar(root, "红润", "sp_video_ruddy");
        setContentView(root);

        beautySeekBar.setOnSeekBarChangeListener(new BeautySeekListener(this));
        whitenessSeekBar.setOnSeekBarChangeListener(new WhitenessSeekListener(this));
        ruddySeekBar.setOnSeekBarChangeListener(new RuddySeekListener(this));
        beautyManager.setBeautyLevel(SPUtils.getInstance().getFloat("sp_video_beauty", 0f));
        beautyManager.setWhitenessLevel(SPUtils.getInstance().getFloat("sp_video_whiteness", 0f));
        beautyManager.setRuddyLevel(SPUtils.getInstance().getFloat("sp_video_ruddy", 0f));
    }

    /** A labelled bar whose position (level x 10) starts from the stored level. */
    public SeekBar addBar(LinearLayout root, String label, String key) {
        TextView labelTv = new TextView(this);
        labelTv.setText(label);
        labelTv.setPadding(0, (int) (16 * getResources().getDisplayMetrics().density), 0, 0);
        root.addView(labelTv);
        SeekBar bar = new SeekBar(this);
        bar.setMax(90);
        bar.setProgress(Math.round(SPUtils.getInstance().getFloat(key, 0f) * 10));
        root.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return bar;
    }
}
