package com.volokh.danylo.visibility_utils.items;

import android.view.View;

/**
 * Stand-in for the list-visibility library's list item (the library is not served by any registry): it says how much of its view shows and is
 * told when it becomes, or stops being, the active one.
 */
public interface ListItem {
    int getVisibilityPercents(View view);

    default void setActive(View newActiveView, int newActiveViewPosition) {
    }

    default void deactivate(View currentView, int position) {
    }
}
