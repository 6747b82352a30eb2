/*
 * Draws one rounded bar per page in a row, with the highlighted bar wider and in the selected
 * color. Bar widths are spacing and strokeWidth, bars are separated by radius, and bar height is
 * the config's normalRadius. The config's selectedRadius is the corner radius.
 */
package com.elnera.social.miyuan.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import app.pager.indicator.config.IndicatorConfig;

public class RectangleIndicator extends BaseIndicator {
    /**
     * A single rectangle reused for every bar, so onDraw makes no allocation per item.
     */
    public RectF rectF;

    public RectangleIndicator(Context context) {
        this(context, null);
    }

    public RectangleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectangleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rectF = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With fewer than two pages, nothing is drawn.
        if (indicatorConfig.selectedWidth <= 1) return;
        float cx = 0;
        for (int i = 0; i < indicatorConfig.selectedWidth; i++) {
            paint.setColor(indicatorConfig.normalWidth == i ? indicatorConfig.selectedColor : indicatorConfig.normalColor);
            int gap = indicatorConfig.normalWidth == i ? indicatorConfig.strokeWidth : indicatorConfig.spacing;

            // The rectangle is set from cx before cx advances. Example: spacing 10, strokeWidth
            // 20, radius 5, with page 1 highlighted among three, gives bars spanning 0 to 10, 15
            // to 35 and 40 to 50.
            rectF.set(cx, 0f, cx + gap, indicatorConfig.normalRadius);
            cx += gap + indicatorConfig.radius;
            canvas.drawRoundRect(rectF, indicatorConfig.selectedRadius, indicatorConfig.selectedRadius, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        IndicatorConfig indicatorConfig = this.indicatorConfig;
        // With fewer than two pages, the size from super.onMeasure is kept.
        if (indicatorConfig.selectedWidth <= 1) return;

        // Uses the same width rule as the drawn bars, so the example above measures 50, the right
        // edge of the last bar. Height is normalRadius.
        int disx = (int) (indicatorConfig.radius * (indicatorConfig.selectedWidth - 1)
                + indicatorConfig.strokeWidth + (indicatorConfig.selectedWidth - 1) * indicatorConfig.spacing);
        setMeasuredDimension(disx, indicatorConfig.normalRadius);
    }
}
