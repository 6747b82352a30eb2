// Stands in for the device-id SDK's client, which the app never held (only its listener type is used,
// by app.token.callback.DeviceTokenListener). Nothing here creates the client: the face-verification
// SDK that would is not in the app.
package com.alipay.deviceid;

public class DeviceTokenClient {
    /** Hears the token (or null) and the error code of a token request. */
    public interface InitResultListener {
        void onResult(String token, int errorCode);
    }
}
