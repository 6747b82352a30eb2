package com.tencent.imsdk.v2;

/**
 * Stand-in for the IM SDK's offline push manager. Offline push is a vendor push service that the
 * stand-in does not reach: the registration is kept and acknowledged, and nothing is ever pushed.
 */
public class V2TIMOfflinePushManager {
    private V2TIMOfflinePushConfig config;

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        this.config = config;
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
