/*
 * Base page indicator view that holds an IndicatorConfig and a shared anti-aliased Paint for
 * subclasses to draw with. Pager callbacks write the page state into the config and then either
 * invalidate or request layout, so subclasses read that state in onMeasure and onDraw.
 * getIndicatorView places the view at the bottom of a FrameLayout parent, using the config's style
 * and margins.
 */
package com.elnera.social.miyuan.banner.indicator;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.pager.indicator.config.IndicatorConfig;
import app.pager.indicator.PageIndicator;

public class BaseIndicator extends View implements PageIndicator {
    /**
     * Shared mutable state that subclasses read when they measure and draw. selectedWidth is used
     * as the number of items to draw, and normalWidth as the highlighted index; scrollToPage and
     * onPageSelected write both.
     */
    public IndicatorConfig indicatorConfig = new IndicatorConfig();
    public Paint paint;

    public BaseIndicator(Context context) {
        this(context, null);
    }

    public BaseIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The paint starts with normalColor, but subclasses set the color again before each item
        // they draw.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(indicatorConfig.normalColor);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only redraws, because the scroll offset is not stored anywhere.
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // The selected position goes into normalWidth, which subclasses compare with each item
        // index to pick the highlighted item.
        indicatorConfig.normalWidth = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void scrollToPage(int index, int total) {
        // index is stored in selectedWidth, which subclasses treat as the item count, and total in
        // normalWidth, which they treat as the highlighted index. requestLayout is used here
        // rather than invalidate because the item count changes the measured width.
        indicatorConfig.selectedWidth = index;
        indicatorConfig.normalWidth = total;
        requestLayout();
    }

    @Override
    public IndicatorConfig getIndicatorConfig() {
        return indicatorConfig;
    }

    @Override
    public View getIndicatorView() {
        // When the config is not visible, the view is returned unchanged and keeps any layout
        // params it already had.
        if (indicatorConfig.visible) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Styles 0, 1 and 2 select bottom start, bottom center and bottom end. Any other value
            // leaves the gravity of the new params unset.
            switch (indicatorConfig.indicatorStyle) {
                case 0:
                    params.gravity = Gravity.BOTTOM | Gravity.START;
                    break;
                case 1:
                    params.gravity = Gravity.BOTTOM | Gravity.CENTER;
                    break;
                case 2:
                    params.gravity = Gravity.BOTTOM | Gravity.END;
                    break;
            }
            params.leftMargin = indicatorConfig.getMargins().left;
            params.rightMargin = indicatorConfig.getMargins().right;
            params.topMargin = indicatorConfig.getMargins().top;
            params.bottomMargin = indicatorConfig.getMargins().bottom;
            this.setLayoutParams(params);
        }
        return this;
    }
}
