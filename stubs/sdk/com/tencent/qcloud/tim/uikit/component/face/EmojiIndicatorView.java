package com.tencent.qcloud.tim.uikit.component.face;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

/**
 * Stand-in for TUIKit's page indicator of the emoji panel: one dot a page, the current one dark.
 */
public class EmojiIndicatorView extends LinearLayout {
    public EmojiIndicatorView(Context context) {
        this(context, null);
    }

    public EmojiIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void init(int count) {
        removeAllViews();
        int size = ScreenUtil.getPxByDp(6);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(Color.GRAY);
            dot.setBackground(circle);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        playBy(0, 0);
    }

    /**
     * This stub ignores startPosition and only sets alphas: the dot at nextPosition becomes fully
     * opaque and every other dot 0.3, with no animated move between dots as in TUIKit's indicator.
     */
    public void playBy(int startPosition, int nextPosition) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(i == nextPosition ? 1f : 0.3f);
        }
    }
}
