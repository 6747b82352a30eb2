package com.tencent.qcloud.tim.uikit.utils;

import android.widget.Toast;

import com.tencent.imsdk.v2.V2TIMManager;

/**
 * Stand-in for TUIKit's toast helper; the toast is shown on the main thread.
 */
public class ToastUtil {
    public static void toastLongMessage(final String message) {
        BackgroundTasks.getInstance().runOnUiThread(
                () -> Toast.makeText(V2TIMManager.getAppContext(), message, Toast.LENGTH_LONG).show());
    }
}
