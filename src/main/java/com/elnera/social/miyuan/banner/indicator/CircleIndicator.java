/*
 * Draws one filled circle per page in a row, with the highlighted page larger and in the selected
 * color. Sizes come from the shared config: spacing and strokeWidth are the diameters of normal
 * and selected dots, and radius is the gap between dots. onMeasure recomputes the radii and the
 * vertical center before onDraw uses them.
 */
package com.elnera.social.miyuan.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import app.pager.indicator.config.IndicatorConfig;

public class CircleIndicator extends BaseIndicator {
    public int normalRadius;
    public int selectedRadius;
    /**
     * Set only in onMeasure, to the larger of the two radii, so dots of both sizes sit on one
     * center line.
     */
    public int centerY;

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Initial radii come from the default config. onMeasure refreshes them in case the config
        // has changed since construction.
        normalRadius = indicatorConfig.spacing / 2;
        selectedRadius = indicatorConfig.strokeWidth / 2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With zero or one page, nothing is drawn.
        if (indicatorConfig.selectedWidth <= 1) return;
        float cx = 0;
        for (int i = 0; i < indicatorConfig.selectedWidth; i++) {
            paint.setColor(indicatorConfig.normalWidth == i ? indicatorConfig.selectedColor : indicatorConfig.normalColor);
            int gap = indicatorConfig.normalWidth == i ? indicatorConfig.strokeWidth : indicatorConfig.spacing;
            float cr = indicatorConfig.normalWidth == i ? selectedRadius : normalRadius;
            canvas.drawCircle(cx + cr, centerY, cr, paint);
            // Each step advances by the item's diameter plus the radius gap. Example: spacing 10,
            // strokeWidth 20, radius 5, three pages with page 1 highlighted gives centers at 5, 25
            // and 45, with radii 5, 10 and 5.
            cx += gap + indicatorConfig.radius;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        IndicatorConfig indicatorConfig = this.indicatorConfig;
        // With fewer than two pages, the size from super.onMeasure is kept.
        if (indicatorConfig.selectedWidth <= 1) return;
        normalRadius = indicatorConfig.spacing / 2;
        selectedRadius = indicatorConfig.strokeWidth / 2;
        centerY = Math.max(selectedRadius, normalRadius);
        // Width is all the gaps plus one selected diameter plus the normal diameters; for the
        // example above, 5*2 + 20 + 2*10 = 50, which is the right edge of the last dot. Height is
        // the larger diameter.
        int disx = (int) (indicatorConfig.radius * (indicatorConfig.selectedWidth - 1) + indicatorConfig.strokeWidth+ (indicatorConfig.selectedWidth - 1) * indicatorConfig.spacing);
        setMeasuredDimension(disx, Math.max(indicatorConfig.spacing, indicatorConfig.strokeWidth));
    }
}
