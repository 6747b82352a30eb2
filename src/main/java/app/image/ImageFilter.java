/*
 * Predicate on a source path that decides whether the source gets compressed.
 */
package app.image;

/**
 * Decides which sources the image compressor (app.compress.ImageCompressor) compresses; a source it
 * refuses is handed back as it is.
 */
public interface ImageFilter {
    boolean accept(String path);
}
