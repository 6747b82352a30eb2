/*
 * Mutable style settings for a page indicator. Sizes default to the pixel values in
 * IndicatorDefaults, and margins are created lazily.
 */
package app.pager.indicator.config;

public class IndicatorConfig {
    public int indicatorStyle = 0;
    public int radius = IndicatorDefaults.DEFAULT_RADIUS;
    public int spacing = IndicatorDefaults.DEFAULT_SPACING;
    public int selectedWidth = IndicatorDefaults.DEFAULT_SELECTED_WIDTH;
    /**
     * normalWidth has no initializer, so it starts at 0.
     */
    public int normalWidth;
    public int strokeWidth = 1;
    public int normalColor = -1996488705;
    public int selectedColor = -2013265920;
    /**
     * selectedRadius takes DEFAULT_STROKE_GAP and normalRadius takes DEFAULT_STROKE_WIDTH; both
     * come from 3.0f, so the two radii start equal.
     */
    public int selectedRadius = IndicatorDefaults.DEFAULT_STROKE_GAP;
    public int normalRadius = IndicatorDefaults.DEFAULT_STROKE_WIDTH;
    public boolean visible = true;
    public Margins margins;

    public static class Margins {
        public int bottom;
        public int left;
        public int right;
        public int top;

        public Margins(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        /**
         * A single value gives the same margin on all four sides.
         */
        public Margins(int spacing) {
            this.left = spacing;
            this.top = spacing;
            this.right = spacing;
            this.bottom = spacing;
        }
    }

    /**
     * Margins are created on the first call, equal on all four sides from DEFAULT_PADDING, unless
     * a caller has already assigned the field. Later calls return that same object, so edits to it
     * persist.
     */
    public Margins getMargins() {
        if (this.margins == null) {
            this.margins = new Margins(IndicatorDefaults.DEFAULT_PADDING);
        }
        return this.margins;
    }
}
