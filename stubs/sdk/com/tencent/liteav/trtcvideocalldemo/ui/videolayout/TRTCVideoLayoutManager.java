/*
 * Keeps at most nine tiles keyed by user in insertion order; every add or removal rearranges them,
 * and while another user has a tile, one's own shrinks to a third of the screen width at 3:4 in
 * the top end corner (360 by 480 on a 1080-pixel screen).
 */
package com.tencent.liteav.trtcvideocalldemo.ui.videolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the call demo's video tile manager: one tile a user. The first other user fills the
 * screen and one's own tile moves to a small corner; alone, one's own tile fills the screen.
 */
public class TRTCVideoLayoutManager extends RelativeLayout {
    private static final int MAX_USERS = 9;
    private final Map<String, TRTCVideoLayout> layouts = new LinkedHashMap<>();
    private String selfUserId;

    public TRTCVideoLayoutManager(Context context) {
        this(context, null);
    }

    public TRTCVideoLayoutManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMySelfUserId(String userId) {
        selfUserId = userId;
    }

    /** The user's tile, made if needed; null when the user is unknown or the screen is full. */
    public TRTCVideoLayout allocCloudVideoView(String userId) {
        if (userId == null) return null;
        TRTCVideoLayout layout = layouts.get(userId);
        if (layout != null) return layout;
        if (layouts.size() >= MAX_USERS) return null;
        layout = new TRTCVideoLayout(getContext());
        layouts.put(userId, layout);
        addView(layout);
        arrange();
        return layout;
    }

    public TRTCVideoLayout findCloudViewView(String userId) {
        return userId == null ? null : layouts.get(userId);
    }

    public void recyclerCloudViewView(String userId) {
        TRTCVideoLayout layout = layouts.remove(userId);
        if (layout == null) return;
        removeView(layout);
        arrange();
    }

    private void arrange() {
        boolean others = layouts.size() > 1 || !layouts.containsKey(selfUserId);
        for (Map.Entry<String, TRTCVideoLayout> e : layouts.entrySet()) {
            boolean small = others && e.getKey().equals(selfUserId);
            int w = small ? getResources().getDisplayMetrics().widthPixels / 3 : ViewGroup.LayoutParams.MATCH_PARENT;
            LayoutParams params = new LayoutParams(w, small ? w * 4 / 3 : ViewGroup.LayoutParams.MATCH_PARENT);
            if (small) {
                params.addRule(ALIGN_PARENT_TOP);
                params.addRule(ALIGN_PARENT_END);
            }
            e.getValue().setLayoutParams(params);
        }
        TRTCVideoLayout self = layouts.get(selfUserId);
        if (self != null && others) self.bringToFront();
    }
}
