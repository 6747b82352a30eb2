package com.volokh.danylo.visibility_utils.calculator;

import android.view.View;

import com.volokh.danylo.visibility_utils.items.ListItem;
import com.volokh.danylo.visibility_utils.scroll_utils.ItemsPositionGetter;
import com.volokh.danylo.visibility_utils.scroll_utils.ItemsProvider;

/**
 * Stand-in for the list-visibility library's one-active-item calculator (the library is not served by any registry): of the visible items the one
 * showing most becomes active (the first of equals wins); the one before is deactivated. Without an
 * items provider there are no items and nothing changes.
 */
public class SingleListViewItemActiveCalculator extends BaseItemsVisibilityCalculator {
    public interface Callback<T extends ListItem> {
        void activateNewCurrentItem(T item, View view, int position);

        void deactivateCurrentItem(T item, View view, int position);
    }

    private final Callback<ListItem> callback;
    private final ItemsProvider itemsProvider;
    private ListItem activeItem;
    private View activeView;
    private int activePosition = -1;

    public SingleListViewItemActiveCalculator(Callback<ListItem> callback, ItemsProvider itemsProvider) {
        this.callback = callback;
        this.itemsProvider = itemsProvider;
    }

    @Override
    protected void onStateTouchScroll(ItemsPositionGetter getter, int firstVisiblePosition, int lastVisiblePosition) {
        if (itemsProvider == null || firstVisiblePosition < 0) {
            return;
        }
        int best = -1;
        int bestPercents = 0;
        View bestView = null;
        for (int position = firstVisiblePosition; position <= lastVisiblePosition
                && position < itemsProvider.listItemSize(); position++) {
            View view = getter.getChildAt(position - firstVisiblePosition);
            if (view == null) {
                continue;
            }
            int percents = itemsProvider.getListItem(position).getVisibilityPercents(view);
            if (percents > bestPercents) {
                best = position;
                bestPercents = percents;
                bestView = view;
            }
        }
        if (best == -1 || best == activePosition) {
            return;
        }
        if (activeItem != null) {
            callback.deactivateCurrentItem(activeItem, activeView, activePosition);
        }
        activeItem = itemsProvider.getListItem(best);
        activeView = bestView;
        activePosition = best;
        callback.activateNewCurrentItem(activeItem, activeView, activePosition);
    }
}
