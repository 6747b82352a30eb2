/*
 * Forwards the user detail list's scroll events to the activity's visibility calculator, along
 * with the first and last visible positions from its layout manager. The latest scroll state is
 * stored on the activity because onScrolled passes it along. Both callbacks do nothing while the
 * adapter holds no media items.
 */
package app.social.relation;

import androidx.recyclerview.widget.RecyclerView;
import com.volokh.danylo.visibility_utils.calculator.BaseItemsVisibilityCalculator;

import com.elnera.social.miyuan.ui.details.UserDetailActivity;

public class UserDetailScrollListener extends RecyclerView.OnScrollListener {

    public final UserDetailActivity activity;

    public UserDetailScrollListener(UserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Stored before the check so onScrolled reports the current state; 0 is
        // RecyclerView.SCROLL_STATE_IDLE.
        activity.scrollState = newState;
        //滑动停止
        if (newState == 0) {
            // With no media items there is nothing to track, so the calculator is not called.
            if (!activity.dynamicAdapter.mediaItems.isEmpty()) {
                ((BaseItemsVisibilityCalculator) activity.refreshHelper).onScrollStateIdle(activity.loadMoreHelper,
                        activity.layoutManager.findFirstVisibleItemPosition(),
                        activity.layoutManager.findLastVisibleItemPosition());
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The third argument is the visible item count. For example, with first 3 and last 7 it is
        // 7 - 3 + 1 = 5.
        if (!activity.dynamicAdapter.mediaItems.isEmpty()) {
            //滑动中
            ((BaseItemsVisibilityCalculator) activity.refreshHelper).onScroll(activity.loadMoreHelper,
                    activity.layoutManager.findFirstVisibleItemPosition(),
                    activity.layoutManager.findLastVisibleItemPosition() -
                            activity.layoutManager.findFirstVisibleItemPosition() + 1, activity.scrollState);
        }
    }
}
