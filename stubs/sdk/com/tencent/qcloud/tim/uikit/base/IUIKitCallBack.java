/*
 * Reports one result or failure.
 */
package com.tencent.qcloud.tim.uikit.base;

/**
 * Stand-in for TUIKit's result callback; the stand-in calls it on the main thread.
 */
public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
