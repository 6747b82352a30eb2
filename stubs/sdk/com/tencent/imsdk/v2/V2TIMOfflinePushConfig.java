package com.tencent.imsdk.v2;

/**
 * Stand-in for the IM SDK's offline push registration: the push business id and the device token.
 */
public class V2TIMOfflinePushConfig {
    final long businessID;
    final String token;

    public V2TIMOfflinePushConfig(long businessID, String token) {
        this.businessID = businessID;
        this.token = token;
    }
}
