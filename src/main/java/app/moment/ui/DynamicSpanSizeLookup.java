/*
 * Grid span sizing for a moment's media, ignoring position. A list of two or more items gives
 * every cell one span. One item, or an empty list, gives two spans. A null list gives 0.
 */
package app.moment.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.elnera.social.miyuan.ui.dynamic.DynamicAdapter;

import java.util.List;

public class DynamicSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final List items;

    public DynamicSpanSizeLookup(final DynamicAdapter.DynamicViewHolder holder, final List items) {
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
