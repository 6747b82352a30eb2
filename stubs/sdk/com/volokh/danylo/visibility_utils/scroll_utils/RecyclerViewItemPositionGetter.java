package com.volokh.danylo.visibility_utils.scroll_utils;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the list-visibility library's RecyclerView adapter of ItemsPositionGetter (the library is not served by any registry).
 */
public class RecyclerViewItemPositionGetter implements ItemsPositionGetter {
    private final RecyclerView recyclerView;

    /**
     * Drops layoutManager; the library's own keeps it for visible positions.
     */
    public RecyclerViewItemPositionGetter(LinearLayoutManager layoutManager, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public View getChildAt(int position) {
        return recyclerView.getChildAt(position);
    }
}
