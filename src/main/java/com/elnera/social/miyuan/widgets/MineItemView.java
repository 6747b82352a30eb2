/*
 * Builds a horizontal row in code: a 22 dp icon, a title that takes all free width, a 7 dp red dot
 * that is gone by default, and a grey value at the right end. setup fills all four at once,
 * setValue changes only the value, and the getters read back the text shown.
 */
package com.elnera.social.miyuan.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of the "mine" page: icon, title, a value on the right (balance, income...) and an
 * optional red dot.
 */
public class MineItemView extends LinearLayout {
    public ImageView iconIv;
    public TextView titleTv;
    public TextView valueTv;
    public View dotView;

    public MineItemView(Context context) {
        this(context, null);
    }

    public MineItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(15);
        setPadding(pad, dp(12), pad, dp(12));
        iconIv = new ImageView(context);
        addView(iconIv, new LayoutParams(dp(22), dp(22)));
        titleTv = new TextView(context);
        titleTv.setTextColor(0xFF333333);
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Zero width with weight 1 gives the title all leftover space, which pushes the dot and
        // the value to the right edge.
        LayoutParams titleParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        titleParams.leftMargin = dp(12);
        addView(titleTv, titleParams);
        dotView = new View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        dotView.setBackground(dot);
        // GONE rather than INVISIBLE, so a hidden dot takes no space and the value stays flush
        // right.
        dotView.setVisibility(GONE);
        LayoutParams dotParams = new LayoutParams(dp(7), dp(7));
        dotParams.rightMargin = dp(6);
        addView(dotView, dotParams);
        valueTv = new TextView(context);
        valueTv.setTextColor(0xFF999999);
        valueTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        addView(valueTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setClickable(true);
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: at density 2.75, 15 dp is 41.25 + 0.5 = 41.75, which
        // truncates to 41.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setup(int iconRes, String title, String value, boolean showDot) {
        iconIv.setImageResource(iconRes);
        titleTv.setText(title);
        setValue(value);
        dotView.setVisibility(showDot ? VISIBLE : GONE);
    }

    public void setValue(String value) {
        valueTv.setText(value);
    }

    public String getTitle() {
        return titleTv.getText().toString();
    }

    public String getValue() {
        return valueTv.getText().toString();
    }
}
