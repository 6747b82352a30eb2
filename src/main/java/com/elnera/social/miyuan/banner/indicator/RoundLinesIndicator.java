/*
 * Draws one rounded track across the whole view in the normal color, then a rounded segment in the
 * selected color over the highlighted page's slot. Each page owns a slot strokeWidth wide, so the
 * view is measured as the page count times strokeWidth. The config's normalRadius is the height
 * and its selectedRadius the corner radius.
 */
package com.elnera.social.miyuan.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import app.pager.indicator.config.IndicatorConfig;

public class RoundLinesIndicator extends BaseIndicator {

    public RoundLinesIndicator(Context context) {
        this(context, null);
    }

    public RoundLinesIndicator(Context context, AttributeSet attrs) {
        this(context,attrs, 0);
    }

    public RoundLinesIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The track and the segment are both drawn as filled shapes.
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With fewer than two pages, nothing is drawn.
        if (indicatorConfig.selectedWidth <= 1) return;
        paint.setColor(indicatorConfig.normalColor);
        // The track spans the full canvas width, so it also covers any extra width the parent gave
        // the view.
        RectF allRect = new RectF(0f, 0f, canvas.getWidth(), indicatorConfig.normalRadius);
        canvas.drawRoundRect(allRect, indicatorConfig.selectedRadius, indicatorConfig.selectedRadius, paint);

        paint.setColor(indicatorConfig.selectedColor);
        // Example: strokeWidth 30 with page 2 highlighted gives a segment from 60 to 90.
        int cx = indicatorConfig.normalWidth * indicatorConfig.strokeWidth;
        RectF rectF = new RectF(cx, 0f, cx + indicatorConfig.strokeWidth, indicatorConfig.normalRadius);
        canvas.drawRoundRect(rectF, indicatorConfig.selectedRadius, indicatorConfig.selectedRadius, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        IndicatorConfig indicatorConfig = this.indicatorConfig;
        if (indicatorConfig.selectedWidth <= 1) return;
        // Four pages with strokeWidth 30 measure 120 wide, which is exactly one slot per page.
        int aWidth = indicatorConfig.selectedWidth * indicatorConfig.strokeWidth;

        setMeasuredDimension(aWidth, indicatorConfig.normalRadius);
    }
}
