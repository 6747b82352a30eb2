/*
 * Fades pager pages according to their offset from the center position.
 */
package app.pager.transform;

import android.view.View;

public class AlphaPageTransformer extends BasePageTransformer {
    /**
     * Public and mutable; the alpha formula reads it on every call.
     */
    public float minAlpha = 0.5f;

    /**
     * Alpha falls linearly from 1 at position 0 to minAlpha at ±1; with minAlpha 0.5, position 0.5
     * gives 0.75. Beyond ±1 it stays at minAlpha.
     */
    @Override
    public void transformPage(View page, float position) {
        // The scale is set to 0.999 on every call, whatever the position.
        page.setScaleX(0.999f);
        if (position < -1.0f) {
            page.setAlpha(this.minAlpha);
        } else if (position <= 1.0f) {
            if (position < 0.0f) {
                // The left side mirrors the right: position -0.2 with minAlpha 0.5 gives
                // 0.5*0.8+0.5 = 0.9.
                page.setAlpha((((1.0f - this.minAlpha) * (1.0f + position)) + this.minAlpha));
            } else {
                page.setAlpha((((1.0f - this.minAlpha) * (1.0f - position)) + this.minAlpha));
            }
        } else {
            page.setAlpha(this.minAlpha);
        }
    }
}
