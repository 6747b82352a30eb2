package com.opensource.svgaplayer;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Stand-in for the SVGA player's parser (the player is not served by any registry). It parses nothing:
 * every decode completes, on the main thread after the call returns, with an empty SVGAVideoEntity, as the
 * player does once a file is read.
 */
public class SVGAParser {
    public static final Companion Companion = new Companion();

    public int mFrameWidth;
    public int mFrameHeight;

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public static class Companion {
        private static final SVGAParser SHARED = new SVGAParser();

        public SVGAParser shareParser() {
            return SHARED;
        }
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback,
                                      boolean closeInputStream) {
        if (closeInputStream) {
            try {
                inputStream.close();
            } catch (IOException ignored) {
                // nothing was read from it
            }
        }
        complete(callback);
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        // The URL is never fetched here; the SVGA player downloads and parses it, and calls
        // onError when that fails, which this stub never does.
        complete(callback);
    }

    private static void complete(ParseCompletion callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onComplete(new SVGAVideoEntity()));
    }
}
