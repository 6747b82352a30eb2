/*
 * Draws a colored bar dividerHeight pixels tall above every item except adapter position 0, inset
 * 20 dp on both sides. getItemOffsets reserves that gap above each item and onDraw paints into the
 * same gap. The two methods must agree on both the height and the skipped first position, or the
 * bars will overlap content or leave empty space.
 */
package app.ui.dialog;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.AppUtils;

public class SectionDividerDecoration extends RecyclerView.ItemDecoration {

    public int dividerHeight;
    public float sideMargin;
    public Paint paint;

    public SectionDividerDecoration(int dividerHeight, int color) {
        this.dividerHeight = dividerHeight;
        // Converted from 20 dp to pixels once; it is used as the inset on both the left and right.
        sideMargin = AppUtils.dpToPx(20.0F);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // With dividerHeight 2, the first item gets no top offset and every other item gets 2 px
        // above it.
        int topOffset = position == 0 ? 0 : dividerHeight;
        outRect.top = topOffset;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        //计算每条分割线的绘制范围
        for (int index = 0; index < childCount; index++) {
            View child = parent.getChildAt(index);
            int position = parent.getChildAdapterPosition(child);
            // Skipped to match the zero offset that getItemOffsets gives position 0.
            if (position == 0) {
                continue;
            }
            float left = sideMargin;
            // getTop excludes decoration insets, so the bar fills exactly the reserved gap: a
            // child with top 100 and height 2 gets a bar from 98 to 100.
            float top = child.getTop() - dividerHeight;
            float right = parent.getWidth() - sideMargin;
            float bottom = child.getTop();
            c.drawRect(left, top, right, bottom, paint);
        }
    }
}
