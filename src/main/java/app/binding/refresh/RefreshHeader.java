/*
 * Header contract like RefreshBehavior, except that finishing passes a RefreshAttachment and
 * onScroll takes a scroll height in place of a maximum head height.
 */
package app.binding.refresh;

import android.view.View;

public interface RefreshHeader {
    void onPullDistance(float distance, float maxHeadHeight, float bottomHeight);

    void onFinish(RefreshAttachment attachment);

    void onRelease(float distance, float headHeight, float bottomHeight);

    void onScroll(float distance, float scrollHeight);

    void reset();

    View getView();
}
