// Stands in for the device-security SDK's own code, which the app never held: the session saved after a
// token was granted.
package com.secure.device.session;

public class SessionInfo {
    public final String sessionId;
    public final String versionName;
    public final String extraInfo;

    public SessionInfo(String sessionId, String versionName, String extraInfo) {
        this.sessionId = sessionId;
        this.versionName = versionName;
        this.extraInfo = extraInfo;
    }
}
