/*
 * Callback contract for a compression job: its start, the resulting file, or the error.
 */
package app.image;

import java.io.File;

/**
 * Results of the image compressor (app.compress.ImageCompressor), one call per source, on the main
 * thread.
 */
public interface ImageCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
