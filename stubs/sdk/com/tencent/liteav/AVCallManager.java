package com.tencent.liteav;

import android.content.Context;

import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.liteav.model.TRTCAVCallListener;

/**
 * Stand-in for the call demo's call manager: after each IM login it hands the app's call listener
 * (incoming invitations and the rest) to the call stand-in, replacing the previous one.
 */
public class AVCallManager {
    private static final AVCallManager INSTANCE = new AVCallManager();

    private TRTCAVCallListener listener;
    private TRTCAVCallListener registered;

    public static AVCallManager getInstance() {
        return INSTANCE;
    }

    public AVCallManager setTRTCAVCallListener(TRTCAVCallListener listener) {
        this.listener = listener;
        return this;
    }

    public void init(Context context) {
        TRTCAVCallImpl call = (TRTCAVCallImpl) TRTCAVCallImpl.sharedInstance(context);
        if (registered != null) call.removeListener(registered);
        registered = listener;
        if (listener != null) call.addListener(listener);
    }
}
