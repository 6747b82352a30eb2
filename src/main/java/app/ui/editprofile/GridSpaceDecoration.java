/*
 * Offsets depend only on the cell's adapter position and the span count, so items that span
 * several columns get no special handling.
 */
package app.ui.editprofile;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid: every cell gives up the same share of the spacing, so
 * the columns keep one width and the outer edges stay flush.
 */
public class GridSpaceDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public GridSpaceDecoration(float spacing) {
        this.spacing = Math.round(spacing);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Items with no adapter position, such as one being removed, keep zero offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int column = position % spanCount;
        outRect.left = column * spacing / spanCount;
        // With spacing 12 and 3 columns, column 0 gets left 0 and right 8, column 1 gets 4 and 4,
        // column 2 gets 8 and 0. Each cell loses 8, and both outer edges stay flush.
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        // Only rows after the first get a top gap; a layout manager that is not a grid counts as
        // one column.
        if (position >= spanCount) {
            outRect.top = spacing;
        }
    }
}
