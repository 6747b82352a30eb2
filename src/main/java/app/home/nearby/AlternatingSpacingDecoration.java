/*
 * Gives each RecyclerView item equal top and bottom spacing, and spacing on one side chosen by
 * adapter position parity: even positions get right spacing, odd positions get left spacing.
 */
package app.home.nearby;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AlternatingSpacingDecoration extends RecyclerView.ItemDecoration {

    public int mSpacing;                   // The space of grid
    public AlternatingSpacingDecoration(int mSpacing) {
        this.mSpacing = mSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int parentPosition = parent.getChildAdapterPosition(view);
        // A view with no adapter position reports -1, whose remainder is -1, so neither branch
        // runs and its offsets are left untouched.
        if (parentPosition % 2 == 0) {
            outRect.left = 0;
            outRect.top = mSpacing;
            outRect.right = mSpacing;
            outRect.bottom = mSpacing;
        } else if (parentPosition % 2 == 1) {
            outRect.left = mSpacing;
            outRect.top = mSpacing;
            outRect.right = 0;
            outRect.bottom = mSpacing;
        }

    }
}
