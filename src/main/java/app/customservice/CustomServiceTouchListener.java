/*
 * Hides the chat input when a finger is lifted over empty space in the message list. Only
 * ACTION_UP is examined, and the listener never intercepts, so scrolls and item clicks still reach
 * the list.
 */
package app.customservice;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnera.social.miyuan.ui.customservice.CustomServiceActivity;

public class CustomServiceTouchListener implements RecyclerView.OnItemTouchListener {

    public final CustomServiceActivity activity;

    public CustomServiceTouchListener(CustomServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View view;
        if (e.getAction() == MotionEvent.ACTION_UP) {
            view = rv.findChildViewUnder(e.getX(), e.getY());
            // No row lies under the release point, for example below the last message, so the
            // input is hidden.
            if (view == null) {
                activity.hideInput();
            } else {
                // A row that is not a ViewGroup never hides the input.
                if (view instanceof ViewGroup) {
                    ViewGroup parent = (ViewGroup) view;
                    int childCount = parent.getChildCount();
                    // Raw coordinates are used because getLocationOnScreen reports child positions
                    // in screen space too.
                    float x = e.getRawX(), y = e.getRawY();
                    View targetView = null;
                    // Children are checked from last to first and the first hit stops the search.
                    // For example, a child at screen (100, 400) measured 200 by 80 covers x 100 to
                    // 300 and y 400 to 480. A release at raw (150, 450) lands on it, so the input
                    // stays open.
                    for (int i = childCount - 1; i >= 0; i--) {
                        View child = parent.getChildAt(i);
                        int[] location = new int[2];
                        child.getLocationOnScreen(location);
                        if (x >= location[0] && x <= location[0] + child.getMeasuredWidth()
                                && y >= location[1] && y <= location[1] + child.getMeasuredHeight()) {
                            targetView = child;
                            break;
                        }
                    }
                    // The release is inside the row but outside every child, so it counts as empty
                    // space.
                    if (targetView == null) {
                        activity.hideInput();
                    }
                }
            }
        }
        // Returning false lets the RecyclerView handle the event as usual.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
