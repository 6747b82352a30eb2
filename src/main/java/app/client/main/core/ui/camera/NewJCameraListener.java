/*
 * Turns a confirmed picture or recording into an activity result through
 * ShootingActivity.sendResult, passing its path, its size and, for video, the recording time.
 */
package app.client.main.core.ui.camera;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.util2.AppUtils;
import camera.listener.JCameraListener;
import timber.log.Timber;

import com.elnera.social.miyuan.ui.camera.ShootingActivity;

/**
 * Hands a confirmed shot to the caller of ShootingActivity: a picture is saved as a JPEG first
 * (result type 1), a recording is passed on as the file it already is (type 2).
 */
public class NewJCameraListener implements JCameraListener {
    public final ShootingActivity activity;

    public NewJCameraListener(ShootingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void captureSuccess(Bitmap bitmap) {
        File dir = new File(AppUtils.getAppDirectory());
        // If the folder still cannot be made, opening the stream throws and the catch below closes
        // the screen without sending a result.
        dir.mkdirs();
        // Names differ per millisecond, so pictures taken at different moments do not overwrite
        // each other.
        File file = new File(dir, "picture_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Timber.e(e, "NewJCameraListener captureSuccess");
            activity.finish();
            return;
        }
        activity.sendResult(1, file.getAbsolutePath(), bitmap.getWidth(), bitmap.getHeight(), 0);
    }

    @Override
    public void recordSuccess(String url, Bitmap firstFrame) {
        // Width and height come from the first frame, and the duration is the camera view's
        // recordTime.
        activity.sendResult(2, url, firstFrame.getWidth(), firstFrame.getHeight(), activity.jCameraView.recordTime);
    }
}
