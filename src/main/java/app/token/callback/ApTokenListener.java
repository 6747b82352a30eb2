/*
 * Receives a startup outcome, logs whether it carried a token, and hands that token to the
 * TokenCallback.
 */
package app.token.callback;

import com.bio.sdk.verify.upload.log.BioLogger;
import startup.StartupSource.Listener;
import startup.StartupSource.Outcome;

public final class ApTokenListener implements Listener {
    public final TokenCallback callback;

    public ApTokenListener(TokenCallback callback) {
        this.callback = callback;
    }

    @Override // startup.Listener
    public void onResult(Outcome result) {
        // Only "***" or "null" is logged, so the token value itself never reaches the log.
        BioLogger.log(new StringBuilder("APSecuritySdk.initToken() => InitResultListener.onResult(apdidToken=").append(result.token != null ? "***" : "null").append(")").toString());
        callback.setToken(result.token);
    }
}
