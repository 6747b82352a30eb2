/*
 * Receives the result of an image compression and puts the compressed file on the head-photo
 * activity's headFile. Start and error events are ignored.
 */
package app.login;

import app.image.ImageCompressListener;

import com.elnera.social.miyuan.ui.login.PerfectPersonHeadActivity;

import java.io.File;

public class HeadImageCallback implements ImageCompressListener {
    public final PerfectPersonHeadActivity activity;

    public HeadImageCallback(PerfectPersonHeadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onSuccess(File file) {
        activity.headFile = file;
    }

    @Override
    public void onStart() {
    }
}
