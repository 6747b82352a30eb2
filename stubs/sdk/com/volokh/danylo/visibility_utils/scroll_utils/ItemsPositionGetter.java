package com.volokh.danylo.visibility_utils.scroll_utils;

import android.view.View;

/**
 * Stand-in for the list-visibility library's view of a scrolling list (the library is not served by any registry).
 */
public interface ItemsPositionGetter {
    View getChildAt(int position);
}
