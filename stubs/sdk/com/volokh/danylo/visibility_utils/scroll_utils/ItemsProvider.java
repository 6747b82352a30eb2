package com.volokh.danylo.visibility_utils.scroll_utils;

import com.volokh.danylo.visibility_utils.items.ListItem;

/**
 * Stand-in for the list-visibility library's item source (the library is not served by any registry).
 */
public interface ItemsProvider {
    ListItem getListItem(int position);

    int listItemSize();
}
