/*
 * Linear layout manager for a Banner whose smooth scrolls take a duration read from that banner.
 */
package com.elnera.social.miyuan.banner.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnera.social.miyuan.banner.Banner;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class ScrollSpeedManger extends LinearLayoutManager {

    public Banner banner;

    public ScrollSpeedManger(Banner banner, LinearLayoutManager manager) {
        // Only the orientation of the given manager is copied. Reverse layout is always false.
        super(banner.getContext(), manager.getOrientation(), false);
        this.banner = banner;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateTimeForDeceleration(int dx) {
                return banner.getScrollTime();
            }
        };
        linearSmoothScroller.setTargetPosition(position);
        // A new scroller is built on every call, so the banner's scroll time is read fresh each
        // time.
        startSmoothScroll(linearSmoothScroller);
    }

}
