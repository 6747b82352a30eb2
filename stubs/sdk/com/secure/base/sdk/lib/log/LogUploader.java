// Stands in for the device-security SDK's own code, which the app never held: the upload of its log
// files. The SDK's log server cannot be reached here, so nothing is sent and the files stay.
package com.secure.base.sdk.lib.log;

import com.secure.base.sdk.lib.net.request.RequestInfo;

import java.io.File;

public class LogUploader {
    public final String logsDir;
    public final RequestInfo requestInfo;

    public LogUploader(String logsDir, RequestInfo requestInfo) {
        this.logsDir = logsDir;
        this.requestInfo = requestInfo;
    }

    /** Returns whether every log file was sent (false: no log server is reachable). */
    public boolean upload() {
        File[] files = new File(logsDir).listFiles();
        return files == null || files.length == 0;
    }
}
