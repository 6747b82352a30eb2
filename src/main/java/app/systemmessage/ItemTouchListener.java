/*
 * Watches touches on the message list without consuming them and tells the activity when a finger
 * lifts over blank space. That happens when no row lies under the lift point, or when the row is a
 * ViewGroup and none of its direct children contains the point; a row that is not a ViewGroup
 * never counts as blank.
 */
package app.systemmessage;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnera.social.miyuan.ui.systemmessage.SystemMessageActivity;

public class ItemTouchListener implements RecyclerView.OnItemTouchListener{

    public final SystemMessageActivity activity;

    public ItemTouchListener(SystemMessageActivity systemMessageActivity) {
        this.activity = systemMessageActivity;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_UP) {
            // findChildViewUnder takes the event's coordinates, which are local to the
            // RecyclerView.
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child == null) {
                activity.onBlankAreaClicked();
            } else {
                if (child instanceof ViewGroup) {
                    boolean hasContent = false;


                    ViewGroup vg = (ViewGroup) child;

                    int childCount = vg.getChildCount();

                    // Raw coordinates are screen-based, matching getLocationOnScreen below; local
                    // x and y would not line up with those child bounds.
                    float x = e.getRawX();
                    float y = e.getRawY();



                    // 从上层子 View 开始，判断抬起点是否落在某个子 View 内
                    for (int i = childCount - 1; i >= 0; i--) {
                        View childView = vg.getChildAt(i);
                        int[] location = new int[2];
                        childView.getLocationOnScreen(location);
                        // Bounds are inclusive on every edge. A child at screen position (100,
                        // 200) measuring 50 by 30 counts lift points from (100, 200) through (150,
                        // 230) as content.
                        if (x >= location[0] && x <= location[0] + childView.getMeasuredWidth() &&
                                y >= location[1] && y <= location[1] + childView.getMeasuredHeight()) {
                            hasContent = true;
                            break;
                        }
                    }

                    if (!hasContent) {
                        activity.onBlankAreaClicked();
                    }
                }
            }
        }
        // Returning false never takes over the gesture, so rows keep their own clicks and
        // scrolling.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {

    }
}
