/*
 * Hides the settings page's bottom bar when the list scrolls down and shows it again when it
 * scrolls back up, each with an 800 ms animation. Subclasses must be GreetingSettingHelper, whose
 * activity holds the bar; any other subclass throws ClassCastException on the first hide.
 */
package app.greeting;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.AppUtils;

public abstract class ScrollHideListener extends RecyclerView.OnScrollListener {
    public int scrollDistance = 0;
    public boolean headerVisible = true;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        // 底部栏所在的页面由子类持有
        if (scrollDistance > 20 && headerVisible) {
            // 隐藏底部栏
            GreetingSettingHelper listener = (GreetingSettingHelper) this;
            // The slide distance is screen height minus bar height minus 20 dp, e.g. 2000 − 150 −
            // 60 = 1790 px at density 3.
            int heightPixels = listener.activity.getResources().getDisplayMetrics().heightPixels;
            listener.activity.mClBottom.animate().translationY(heightPixels - listener.activity.mClBottom.getHeight() - AppUtils.dpToPxRound(20.0F))
                    .setInterpolator(new AccelerateInterpolator(2.0F)).setDuration(800L).start();
            headerVisible = false;
            scrollDistance = 0;

        } else if (scrollDistance < -20 && !headerVisible) {
            // 显示底部栏
            ((GreetingSettingHelper) this).activity.mClBottom.animate().translationY(0.0F).setInterpolator(new DecelerateInterpolator(2.0F))
                    .setDuration(800L).start();
            headerVisible = true;
            scrollDistance = 0;
        }

        // 计算滚动的距离
        if (headerVisible && dy > 0 || (!headerVisible && dy < 0)) {
            // Counts only motion that would flip the bar: down while it is shown, up while it is
            // hidden; motion the other way does not reset the count. Because the check above runs
            // before this add, a hide comes one event after passing 20, e.g. dy 15, then 10, then
            // any third event.
            scrollDistance += dy;
        }

    }
}
