/*
 * Receives the device token client's init result, logs the error code and whether a token came
 * back, then forwards the token.
 */
package app.token.callback;

import com.alipay.deviceid.DeviceTokenClient;

import com.bio.sdk.verify.upload.log.BioLogger;

public final class DeviceTokenListener implements DeviceTokenClient.InitResultListener {
    public final TokenCallback callback;

    public DeviceTokenListener(TokenCallback callback) {
        this.callback = callback;
    }

    @Override // com.alipay.deviceid.DeviceTokenClient.InitResultListener
    public void onResult(String token, int errorCode) {
        BioLogger.log("DeviceTokenClient.initToken() => InitResultListener.onResult(token=" + (token != null ? "***" : "null") + ", errorCode=" + errorCode + ")");
        // The token is forwarded whatever the error code, including null when none came back.
        callback.setToken(token);
    }
}
