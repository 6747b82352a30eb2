/*
 * Base feed item that the video-player and visibility libraries work with. It inflates the dynamic
 * item layout at a fixed height and tags the view with a DynamicAdapter holder. It also reports
 * how much of an item view is on screen, as a whole-number percentage. The visibleRect field is
 * refilled on every measurement rather than allocated per call.
 */
package app.moment.ui;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.volokh.danylo.video_player_manager.meta.MetaData;
import com.volokh.danylo.video_player_manager.manager.VideoPlayerManager;
import com.volokh.danylo.visibility_utils.items.ListItem;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.ui.dynamic.DynamicAdapter;
import com.elnera.social.miyuan.ui.dynamic.MyDynamicAdapter;

public abstract class DynamicBaseItem implements MetaData, ListItem {

    public final Rect visibleRect = new Rect();

    public DynamicBaseItem(VideoPlayerManager<Object> parent) {
    }

    public void bindViewTag(View view, int position) {
        DynamicAdapter.DynamicViewHolder holder = null;
        MyDynamicAdapter.MyDynamicViewHolder myHolder = null;
        if (view.getTag() instanceof MyDynamicAdapter.MyDynamicViewHolder) {
            myHolder = (MyDynamicAdapter.MyDynamicViewHolder) view.getTag();
        } else {
            holder = (DynamicAdapter.DynamicViewHolder) view.getTag();
        }
    }

    /**
     * Inflates with attach set to false, so the parent only supplies layout params. The height is
     * then forced to viewHeight, and the new holder is stored as the view tag so later tag lookups
     * find it.
     */
    public View createItemView(ViewGroup parent, int viewHeight) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamic_layout, parent, false);
        itemView.getLayoutParams().height = viewHeight;
        final DynamicAdapter.DynamicViewHolder holder = new DynamicAdapter.DynamicViewHolder(itemView);
        itemView.setTag(holder);
        return itemView;
    }

    public int getVisibilityPercents(View itemView) {
        itemView.getLocalVisibleRect(visibleRect);
        final int fullHeight = itemView.getHeight();
        int visiblePercent = 100;
        // Clipped at the top: the percent is the part below visibleRect.top. For example, height
        // 400 with top 100 gives 100 * 300 / 400 = 75. Integer division truncates.
        if (visibleRect.top > 0) {
            visiblePercent = 100 * (fullHeight - visibleRect.top) / fullHeight;
        } else if (visibleRect.bottom > 0 && visibleRect.bottom < fullHeight) {
            visiblePercent = 100 * visibleRect.bottom / fullHeight;
        }
        new StringBuilder("Visibility percents: ").append(String.valueOf(visiblePercent)).toString();
        return visiblePercent;
    }
}
