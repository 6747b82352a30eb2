/*
 * Recording names a cache file and notes the start; stopping creates the empty file and keeps the
 * elapsed milliseconds (2,500 for 2.5 seconds). Playback ends on the next main-loop pass; starting
 * again first ends the current one with failure.
 */
package com.tencent.qcloud.tim.uikit.component;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.imsdk.v2.V2TIMManager;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for TUIKit's voice recorder and player. There is no microphone or speaker here: a
 * recording is an empty audio file in the app's cache whose duration is the time between start and
 * stop, and playing a file or URL ends at once (the callback runs on the main thread).
 */
public class AudioPlayer {
    private static final AudioPlayer INSTANCE = new AudioPlayer();

    public interface Callback {
        void onCompletion(Boolean success);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Callback recordCallback;
    private Callback playCallback;
    private Runnable playEnd;
    private String path;
    private long recordStart;
    private int duration;

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public void startRecord(Callback callback) {
        stopPlay();
        path = new File(V2TIMManager.getAppContext().getCacheDir(), "record_" + System.currentTimeMillis() + ".m4a").getPath();
        recordStart = SystemClock.elapsedRealtime();
        duration = 0;
        recordCallback = callback;
    }

    public void stopRecord() {
        if (recordCallback == null) return;
        Callback callback = recordCallback;
        recordCallback = null;
        duration = (int) (SystemClock.elapsedRealtime() - recordStart);
        boolean written;
        try {
            written = new File(path).createNewFile() || new File(path).isFile();
        } catch (IOException e) {
            written = false;
        }
        callback.onCompletion(written);
    }

    /** The last recording's file. */
    public String getPath() {
        return path;
    }

    /** The last recording's length in milliseconds. */
    public int getDuration() {
        return duration;
    }

    public void startPlay(String filePath, Callback callback) {
        stopPlay();
        playCallback = callback;
        final boolean exists = filePath != null && (filePath.startsWith("http") || filePath.startsWith("content:") || new File(filePath).exists());
        playEnd = () -> finishPlay(exists);
        handler.post(playEnd);
    }

    public void stopPlay() {
        if (playEnd != null) {
            handler.removeCallbacks(playEnd);
            finishPlay(false);
        }
    }

    public boolean isPlaying() {
        return playEnd != null;
    }

    private void finishPlay(boolean success) {
        Callback callback = playCallback;
        playCallback = null;
        playEnd = null;
        if (callback != null) callback.onCompletion(success);
    }
}
