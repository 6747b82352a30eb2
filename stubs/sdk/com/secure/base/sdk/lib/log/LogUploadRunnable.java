// Stands in for the device-security SDK's own code, which the app never held: the log upload run on its
// own thread.
package com.secure.base.sdk.lib.log;

public class LogUploadRunnable implements Runnable {
    public final LogUploader uploader;

    public LogUploadRunnable(LogUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void run() {
        uploader.upload();
    }
}
