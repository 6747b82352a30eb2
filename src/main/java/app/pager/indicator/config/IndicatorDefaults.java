/*
 * Default indicator sizes, computed by AppUtils.dpToPx once when this class initializes. The int
 * cast truncates each fraction toward zero.
 */
package app.pager.indicator.config;

import app.util2.AppUtils;

public class IndicatorDefaults {
    public static final int DEFAULT_SPACING = (int) AppUtils.dpToPx(5.0f);
    public static final int DEFAULT_SELECTED_WIDTH = (int) AppUtils.dpToPx(7.0f);
    public static final int DEFAULT_RADIUS = (int) AppUtils.dpToPx(5.0f);
    public static final int DEFAULT_PADDING = (int) AppUtils.dpToPx(5.0f);
    public static final int DEFAULT_STROKE_WIDTH = (int) AppUtils.dpToPx(3.0f);
    public static final int DEFAULT_STROKE_GAP = (int) AppUtils.dpToPx(3.0f);
}
