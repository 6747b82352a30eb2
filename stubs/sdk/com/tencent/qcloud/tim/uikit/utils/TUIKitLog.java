package com.tencent.qcloud.tim.uikit.utils;

import android.util.Log;

/**
 * Stand-in for TUIKit's logger.
 */
public class TUIKitLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
