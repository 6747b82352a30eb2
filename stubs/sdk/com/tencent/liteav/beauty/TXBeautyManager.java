// Stands in for the TRTC SDK's beauty-filter manager (an engine: plain stand-in). It draws nothing;
// it keeps the levels it is given (0 to 9) so that the call screen and tests can read them back.
package com.tencent.liteav.beauty;

public class TXBeautyManager {
    private float beautyLevel;
    private float whitenessLevel;
    private float ruddyLevel;
    private int beautyStyle;

    /** 0 smooth, 1 natural, 2 hazy (the style the smoothing is drawn in). */
    public void setBeautyStyle(int style) {
        beautyStyle = style;
    }

    public int getBeautyStyle() {
        return beautyStyle;
    }

    public void setBeautyLevel(float level) {
        beautyLevel = clamp(level);
    }

    public void setWhitenessLevel(float level) {
        whitenessLevel = clamp(level);
    }

    public void setRuddyLevel(float level) {
        ruddyLevel = clamp(level);
    }

    public float getBeautyLevel() {
        return beautyLevel;
    }

    public float getWhitenessLevel() {
        return whitenessLevel;
    }

    public float getRuddyLevel() {
        return ruddyLevel;
    }

    private static float clamp(float level) {
        return Math.max(0f, Math.min(9f, level));
    }
}
