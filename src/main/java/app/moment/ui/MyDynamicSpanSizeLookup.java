/*
 * Grid span sizing for the user's own moment media, ignoring position. Two or more items give one
 * span per cell. One item, or an empty list, gives two spans. A null list gives 0.
 */
package app.moment.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.elnera.social.miyuan.ui.dynamic.MyDynamicAdapter;

import java.util.List;

public class MyDynamicSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final List items;

    public MyDynamicSpanSizeLookup(final MyDynamicAdapter.MyDynamicViewHolder holder, final List items) {
        this.items = items;
    }

    @Override
    public int getSpanSize(final int position) {
        if (items != null && items.size() > 1) {
            return 1;
        } else if (items != null) {
            return 2;
        }
        return 0;
    }
}
