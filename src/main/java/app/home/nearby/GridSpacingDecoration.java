/*
 * Computes per-item offsets so grid and staggered-grid cells get even gaps. Each call reads the
 * layout manager to find the item's column and row group, and overwrites mSpanCount with the
 * column count for that item. It then splits mSpacing between left and right so all gaps match.
 * mIncludeEdge chooses between also spacing the outer edges or spacing only between cells, and
 * header and footer positions get no offsets.
 */
package app.home.nearby;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * Overwritten on every getItemOffsets call, so a value set from outside does not last.
     */
    public int mSpanCount;                  // The span count of the layout
    public int mSpacing;                   // The space of grid
    public boolean mIncludeEdge;           // The switch of grid edge
    public int mHeaderCount = 0;            // The count of head views
    public int mFooterCount = 1;            // The count of foot views
    /**
     * Stays -1 until a full-span staggered item within the first mSpanCount positions is seen;
     * once set, it is never reset.
     */
    public int mFirstFullSpanIndex = -1;   // The index of first full span item.

    /**
     * Constructor
     * Default include two edges
     *
     * @param mSpacing The space of grid
     */
    public GridSpacingDecoration(int mSpacing) {
        this.mSpacing = mSpacing;
        this.mIncludeEdge = true;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int totalItemCount = state.getItemCount();
        int itemPosition = parent.getChildAdapterPosition(view);
        // Only positions between the headers and footers are offset: with 10 items, 0 headers and
        // the default 1 footer, positions 0 to 8 qualify and 9 is skipped.
        if (itemPosition >= mHeaderCount && itemPosition <= totalItemCount - 1 - mFooterCount) {
            int column = 0;
            int spanGroupIndex = -1;
            int spanSize = 1;
            boolean isFullSpanItem = false;

            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager.SpanSizeLookup spanSizeLookup = (((GridLayoutManager) layoutManager).getSpanSizeLookup());
                int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();

                spanSize = spanSizeLookup.getSpanSize(itemPosition);
                // An item spanning several spans is treated as one column of a narrower grid:
                // spanCount 4 and spanSize 2 give mSpanCount 2, and span index 2 becomes column 1.
                mSpanCount = spanCount / spanSize;
                column = spanSizeLookup.getSpanIndex(itemPosition, spanCount) / spanSize;
                spanGroupIndex = spanSizeLookup.getSpanGroupIndex(itemPosition, spanCount);
                spanGroupIndex -= mHeaderCount;
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                column = layoutParams.getSpanIndex();
                isFullSpanItem = layoutParams.isFullSpan();
                mSpanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
            }

            itemPosition -= mHeaderCount;

            if (mIncludeEdge) {
                //如果是全屏的item，左右的边距均为0
                if (isFullSpanItem) {
                    outRect.left = 0;
                    outRect.right = 0;
                } else {
                    // Each cell's left and right add up so that every gap and both edges equal
                    // mSpacing: with spacing 30 and 3 columns, columns 0, 1, 2 get left 30, 20, 10
                    // and right 10, 20, 30.
                    outRect.left = mSpacing - column * mSpacing / mSpanCount;
                    outRect.right = (column + 1) * mSpacing / mSpanCount;
                }

                if (spanGroupIndex > -1) {
                    if (spanGroupIndex < 1 && itemPosition < mSpanCount) {
                        outRect.top = mSpacing;
                    }
                } else {
                    if (mFirstFullSpanIndex == -1
                            && itemPosition < mSpanCount && isFullSpanItem) {
                        mFirstFullSpanIndex = itemPosition;
                    }

                    if ((mFirstFullSpanIndex == -1
                            || itemPosition < mFirstFullSpanIndex)
                            && itemPosition < mSpanCount) {
                        outRect.top = mSpacing;
                    }
                    outRect.top = mSpacing;
                }

                outRect.bottom = mSpacing;
            } else {
                //如果是全屏的item，左右的边距均为0
                if (isFullSpanItem) {
                    outRect.left = 0;
                    outRect.right = 0;
                } else {
                    // Without edges, the same split leaves the outer sides at zero: spacing 30 and
                    // 3 columns give left 0, 10, 20 and right 20, 10, 0, so the inner gaps stay
                    // 30.
                    outRect.left = column * mSpacing / mSpanCount;
                    outRect.right = mSpacing - (column + 1) * mSpacing / mSpanCount;
                }

                if (spanGroupIndex > -1) {
                    // Rows after the first get top spacing and no item gets bottom spacing, so
                    // only the space between rows is filled.
                    if (spanGroupIndex >= 1) {
                        outRect.top = mSpacing;
                    }
                } else {
                    if (mFirstFullSpanIndex == -1
                            && itemPosition < mSpanCount && isFullSpanItem) {
                        mFirstFullSpanIndex = itemPosition;
                    }

                    // A staggered item gets top spacing when any of these holds: it lies past the
                    // first mSpanCount positions, it is a full-span item other than position 0, or
                    // a first full-span item has been recorded and it isn't position 0.
                    boolean withInFirstSpanGroup = itemPosition < mSpanCount;
                    boolean itemBehindFullSpanItem = isFullSpanItem && itemPosition != 0;
                    boolean behindFirstFullSpanItem = mFirstFullSpanIndex != -1
                            && itemPosition != 0;
                    if (!withInFirstSpanGroup
                            || itemBehindFullSpanItem
                            || behindFirstFullSpanItem) {
                        outRect.top = mSpacing;
                    }
                }
            }
        }
    }
}
