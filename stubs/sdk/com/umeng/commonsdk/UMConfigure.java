package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for the analytics vendor's setup class. The served SDK's class files carry no stack maps and do not
 * load under Robolectric's instrumentation; analytics has no work to do here, so this only keeps the settings.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    static boolean logEnabled;
    static boolean initialized;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void init(Context context, int deviceType, String pushSecret) {
        initialized = context != null;
    }

    /**
     * Ignored here; Umeng's own enables custom events from sub-processes.
     */
    public static void setProcessEvent(boolean processEvent) {
    }
}
