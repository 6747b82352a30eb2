/*
 * Contract between TwinklingRefreshLayout and its touch logic. Raw events arrive through
 * dispatchTouchEvent, the gesture callbacks follow GestureDetector, and onRelease ends a gesture,
 * saying whether refreshing was triggered.
 */
package app.refresh.touch;

import android.view.MotionEvent;

/**
 * Touch handling of TwinklingRefreshLayout: the layout hands it every event, its flings and the
 * release at the end of a gesture.
 */
public interface TouchHandler {

    boolean dispatchTouchEvent(MotionEvent event);

    boolean onDown(MotionEvent e);

    void onShowPress(MotionEvent e);

    boolean onSingleTapUp(MotionEvent e);

    void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

    void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY, float vx, float vy);

    void onRelease(MotionEvent event, boolean refreshingTriggered);
}
