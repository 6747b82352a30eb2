/*
 * Gives every RecyclerView item a fixed gap: 15dp below and 20dp on each side, rounded to whole
 * pixels. The top offset stays as the base call set it.
 */
package app.greeting;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.AppUtils;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = AppUtils.dpToPxRound(15.0F);
        outRect.left = AppUtils.dpToPxRound(20.0F);
        outRect.right = AppUtils.dpToPxRound(20.0F);
    }
}
