package com.volokh.danylo.visibility_utils.calculator;

import com.volokh.danylo.visibility_utils.scroll_utils.ItemsPositionGetter;

/**
 * Stand-in for the list-visibility library's calculator base (the library is not served by any registry): it hands each scroll on to the
 * subclass's reckoning of the visible range.
 */
public abstract class BaseItemsVisibilityCalculator implements ListItemsVisibilityCalculator {
    @Override
    public void onScroll(ItemsPositionGetter itemsPositionGetter, int firstVisibleItem, int visibleItemCount,
                         int scrollState) {
        // scrollState is ignored here; the library's own chooses touch-scroll or fling handling by
        // it.
        onStateTouchScroll(itemsPositionGetter, firstVisibleItem, firstVisibleItem + visibleItemCount - 1);
    }

    /** The list came to rest: the visible range is reckoned once more. */
    public void onScrollStateIdle(ItemsPositionGetter itemsPositionGetter, int firstVisiblePosition, int lastVisiblePosition) {
        onStateTouchScroll(itemsPositionGetter, firstVisiblePosition, lastVisiblePosition);
    }

    protected abstract void onStateTouchScroll(ItemsPositionGetter itemsPositionGetter, int firstVisiblePosition,
                                               int lastVisiblePosition);
}
