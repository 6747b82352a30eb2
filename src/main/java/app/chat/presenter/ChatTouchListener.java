/*
 * Closes the chat input panels when a finger lifts over empty list space or over an item's gaps
 * rather than any child view. It only watches touches and never claims them.
 */
package app.chat.presenter;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnera.social.miyuan.ui.chat.ChatActivity;

public class ChatTouchListener implements RecyclerView.OnItemTouchListener {
    public final ChatActivity activity;

    public ChatTouchListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        // Only the lift is checked, so drags and scrolls that pass over empty space do not close
        // the panels mid-gesture.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            final View itemView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());

            // A tap outside any message content closes the input panels
            if (itemView == null) {
                activity.closeInputPanels();
            } else if (itemView instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) itemView;
                int elementCount = viewGroup.getChildCount();

                View clickedView = null;
                final float rawX = motionEvent.getRawX();
                final float rawY = motionEvent.getRawY();

                // Children are checked from last to first, so among overlapping children the one
                // drawn on top wins.
                for (int i = elementCount - 1; i >= 0; i--) {
                    View childView = viewGroup.getChildAt(i);
                    int[] location = new int[2];
                    childView.getLocationOnScreen(location);
                    // Bounds are inclusive and use screen coordinates against measured size. A
                    // child at (100, 200) sized 50x30 matches a lift at raw (150, 230).
                    if (rawX >= location[0] && rawX <= location[0] + childView.getMeasuredWidth() && rawY >= location[1] && rawY <= location[1] + childView.getMeasuredHeight()) {
                        clickedView = childView;
                        break;
                    }
                }

                if (clickedView == null) {
                    activity.closeInputPanels();
                    return false;
                }
            }
        }
        // Returning false on every path lets the RecyclerView keep handling scrolling and item
        // clicks itself.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {
    }
}
