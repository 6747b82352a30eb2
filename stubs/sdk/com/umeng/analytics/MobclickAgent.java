package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the analytics vendor's event API (see UMConfigure): events are written to the log, nothing is sent.
 */
public class MobclickAgent {
    public enum PageMode {
        AUTO, MANUAL
    }

    /**
     * Ignored here; Umeng's own sets automatic or manual page collection.
     */
    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onEvent(Context context, String eventId) {
        Log.d("MobclickAgent", eventId);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
        Log.d("MobclickAgent", eventId + " " + attributes);
    }
}
