/*
 * Shrinks ViewPager2 pages as they move away from the center. Pages a full step or more away stay
 * at minScale and are shifted toward the center by half the width that scaling removes. Between
 * those points the scale rises linearly to 1 at the center. The position is first corrected for
 * the pager's left padding, so pages line up when the pager shows its neighbours through padding.
 */
package app.pager.transform;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class ScalePageTransformer extends BasePageTransformer {
    public float minScale;

    public ScalePageTransformer(float minScale) {
        this.minScale = 0.85f;
        this.minScale = minScale;
    }

    @Override
    public void transformPage(View page, float position) {
        ViewParent parent = page.getParent();
        ViewParent viewPager = parent.getParent();
        // The page must be a direct child of ViewPager2's inner RecyclerView; any other parent
        // chain throws.
        if (!(parent instanceof RecyclerView) || !(viewPager instanceof ViewPager2)) {
            throw new IllegalStateException("Expected the page view to be managed by a ViewPager2 instance.");
        }
        ViewPager2 vp = (ViewPager2) viewPager;
        float paddingStart = (float) vp.getPaddingLeft();
        float paddingEnd = (float) vp.getPaddingRight();
        // Example: left and right padding of 40 and a measured width of 1000 leave 920 for
        // content, so 40/920 ≈ 0.043 is subtracted from position.
        float adjustedPosition = position - (paddingStart / ((float) ((vp.getMeasuredWidth() - paddingStart) - paddingEnd)));
        // Half the width lost to scaling. A 400-pixel page at minScale 0.85 gives 400 × 0.15 / 2 =
        // 30.
        float offset = (page.getWidth() * (1.0f - this.minScale)) / 2.0f;
        if (adjustedPosition <= -1.0f) {
            page.setTranslationX(offset);
            page.setScaleX(this.minScale);
            page.setScaleY(this.minScale);
        } else if (adjustedPosition > 1.0d) {
            page.setScaleX(this.minScale);
            page.setScaleY(this.minScale);
            page.setTranslationX(-offset);
        } else {
            // Example with minScale 0.85: at 0.5 the delta is 0.15 × 0.5 = 0.075, giving scale
            // 0.925; at 0 the scale is 1.
            float scaleDelta = (1.0f - this.minScale) * Math.abs(1.0f - Math.abs(adjustedPosition));
            float translation = (-offset) * adjustedPosition;
            // For positions in the outer half, an extra term is added here (subtracted on the
            // right side). It grows from 0 at |0.5| to 1 at |1|.
            if (adjustedPosition <= -0.5f) {
                page.setTranslationX(translation + (Math.abs(Math.abs(adjustedPosition) - 0.5f) / 0.5f));
            } else if (adjustedPosition <= 0.0f) {
                page.setTranslationX(translation);
            } else if (adjustedPosition >= 0.5f) {
                page.setTranslationX(translation - (Math.abs(Math.abs(adjustedPosition) - 0.5f) / 0.5f));
            } else {
                page.setTranslationX(translation);
            }
            page.setScaleX(this.minScale + scaleDelta);
            page.setScaleY(this.minScale + scaleDelta);
        }
    }
}
