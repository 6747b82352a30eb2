/*
 * Holds a TwinklingRefreshLayout and forwards each fling to that layout's E field, adding the
 * layout's G and H values as two extra arguments.
 */
package app.binding.refresh;

import android.view.MotionEvent;

import com.elnera.social.miyuan.tkrefreshlayout.TwinklingRefreshLayout;

public class ScrollTouchHandler implements TouchInterceptor {

    public final TwinklingRefreshLayout summit;

    public ScrollTouchHandler(TwinklingRefreshLayout layout) {
        this.summit = layout;
    }

    public void dispatchFling(MotionEvent event, MotionEvent event2, float velocityX, float velocityY) {
        summit.E.onFling(event, event2, velocityX, velocityY, summit.G, summit.H);
    }
}
