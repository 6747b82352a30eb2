// Stands in for the device-security SDK's own code, which the app never held: the report sent after a
// token was granted.
package com.secure.device.session;

public class ReportTask {
    public final String sessionId;
    public final String versionName;

    public ReportTask(String sessionId, String versionName) {
        this.sessionId = sessionId;
        this.versionName = versionName;
    }
}
