/*
 * Keeps camera-like state for the camera screen in a lazily created singleton: preview flag,
 * facing, zoom, quality, save folder and the file being recorded. Preview calls only flip flags. A
 * picture is a 720x1280 dark gray bitmap handed straight to the callback. Recording creates an
 * empty timestamped .mp4 file, which stopRecord either deletes or reports with a frame. All
 * callbacks run at once on the caller's thread.
 */
package app.social.camera.recorder;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.IOException;

import timber.log.Timber;

/**
 * Stands in for the camera device (preview, still capture and the video recorder) of the camera
 * screen: there is no camera here, so a picture is a blank frame and a recording is an empty file in
 * the save folder. States and callbacks follow the order the device would give them.
 */
public class BorrowVideoRecorder {
    /** Frame size of the stand-in camera (portrait). */
    public static final int FRAME_WIDTH = 720;
    public static final int FRAME_HEIGHT = 1280;

    /** Callback of a focus request; the stand-in has nothing to focus. */
    public interface FocusCallback {
    }

    public interface TakePictureCallback {
        void captureResult(Bitmap bitmap, boolean isVertical);
    }

    public interface StopRecordCallback {
        void recordResult(String url, Bitmap firstFrame);
    }

    public static BorrowVideoRecorder instance;

    public String saveVideoPath;
    public int mediaQuality;
    public boolean previewing;
    public boolean frontCamera;
    public float zoom;
    public File recordingFile;

    /**
     * Synchronized, so two threads asking at the same time cannot each create an instance.
     */
    public static synchronized BorrowVideoRecorder getInstance() {
        if (instance == null) {
            instance = new BorrowVideoRecorder();
        }
        return instance;
    }

    public void setSaveVideoPath(String saveVideoPath) {
        this.saveVideoPath = saveVideoPath;
    }

    public void setMediaQuality(int mediaQuality) {
        this.mediaQuality = mediaQuality;
    }

    public void startPreview(SurfaceHolder holder, float zoom) {
        previewing = true;
        this.zoom = zoom;
    }

    public void restartPreview(SurfaceHolder holder, float zoom) {
        stopPreview();
        startPreview(holder, zoom);
    }

    public void stopPreview() {
        previewing = false;
    }

    /**
     * Toggles frontCamera and restarts the preview, so previewing ends up true even if it was
     * stopped before.
     */
    public void switchCamera(SurfaceHolder holder, float zoom) {
        frontCamera = !frontCamera;
        restartPreview(holder, zoom);
    }

    /**
     * type is ignored; only the zoom value is kept.
     */
    public void setZoom(float zoom, int type) {
        this.zoom = zoom;
    }

    /**
     * Builds a new bitmap on each call, 720*1280*4 = 3 686 400 bytes at ARGB_8888.
     */
    public Bitmap frame() {
        Bitmap bitmap = Bitmap.createBitmap(FRAME_WIDTH, FRAME_HEIGHT, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.DKGRAY);
        return bitmap;
    }

    public void takePicture(TakePictureCallback callback) {
        // If no preview has been started, the callback is never called.
        if (!previewing) {
            return;
        }
        callback.captureResult(frame(), true);
    }

    public void startRecord(Surface surface, float zoom) {
        // Falls back to the JVM temp folder when no save path was set. mkdirs creates missing
        // parents, and its result is not checked.
        File dir = new File(saveVideoPath != null ? saveVideoPath : System.getProperty("java.io.tmpdir"));
        dir.mkdirs();
        recordingFile = new File(dir, "video_" + System.currentTimeMillis() + ".mp4");
        // If creation fails, the error is only logged and recordingFile still names the file, so
        // stopRecord will still report that path.
        try {
            recordingFile.createNewFile();
        } catch (IOException e) {
            Timber.e(e, "BorrowVideoRecorder startRecord");
        }
    }

    public void stopRecord(boolean isShort, StopRecordCallback callback) {
        // The file is taken and the field cleared first, so a second stopRecord without a new
        // startRecord returns without calling back.
        File file = recordingFile;
        recordingFile = null;
        if (file == null) {
            return;
        }
        // A short recording is deleted and reported with a null path and a null frame.
        if (isShort) {
            file.delete();
            callback.recordResult(null, null);
        } else {
            callback.recordResult(file.getAbsolutePath(), frame());
        }
    }
}
