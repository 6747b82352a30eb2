/*
 * Offsets each RecyclerView item by setting only the top edge of outRect to mSpacing, so the first
 * item is pushed down as well and the other sides are left untouched.
 */
package app.social.friend;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical lists: every item keeps the given space (px) above it.
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {

    public int mSpacing;

    public SpacingDecoration(int mSpacing) {
        this.mSpacing = mSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = mSpacing;
    }
}
