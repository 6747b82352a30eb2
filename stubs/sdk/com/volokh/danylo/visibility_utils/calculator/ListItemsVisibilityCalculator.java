package com.volokh.danylo.visibility_utils.calculator;

import com.volokh.danylo.visibility_utils.scroll_utils.ItemsPositionGetter;

/**
 * Stand-in for the list-visibility library's calculator (the library is not served by any registry): fed the list's scrolling, it works out which
 * item is the active one.
 */
public interface ListItemsVisibilityCalculator {
    void onScroll(ItemsPositionGetter itemsPositionGetter, int firstVisibleItem, int visibleItemCount,
                  int scrollState);
}
