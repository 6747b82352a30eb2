/*
 * Contract for a view that follows pull, release and scroll distances against head and bottom
 * heights, and can complete or reset.
 */
package app.binding.refresh;

import android.view.View;

public interface RefreshBehavior {
    View getView();

    void complete();

    void reset();

    void onPullDistance(float distance, float maxHeadHeight, float maxBottomHeight);

    void onRelease(float distance, float maxHeadHeight, float maxBottomHeight);

    void onScroll(float distance, float maxHeadHeight);
}
