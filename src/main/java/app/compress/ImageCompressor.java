/*
 * Builder collects sources and settings. start() copies the source list and compresses each source
 * in turn within one pool task, posting onStart and then onSuccess or onError for each source to
 * the main thread. compress first tries to hand the source back untouched. Otherwise it reads only
 * the image size, decodes with a power-of-two sample, scales the long side down to MAX_SIDE and
 * writes a new JPEG.
 */
package app.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import app.image.ImageCompressListener;
import app.image.ImageFilter;
import app.util.ThreadPoolManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's image compressor (photos before upload): each source is scaled down to at most
 * MAX_SIDE pixels on its long side and written as JPEG at the builder's quality into targetDir
 * (the cache folder when unset). A source under ignoreSize KB, or one the filter refuses, is
 * handed back unchanged. Work runs off the main thread; the listener hears on the main thread.
 */
public class ImageCompressor {
    public static final int MAX_SIDE = 1280;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        public final Context context;
        public final List<Source> sources = new ArrayList<>();
        /**
         * Measured in kilobytes; a file source at or under 100 KB (102400 bytes) is returned as it
         * is.
         */
        public int ignoreSize = 100;
        /**
         * Clamped to 1..100 when the JPEG is written, so out-of-range values never reach
         * Bitmap.compress.
         */
        public int quality = 80;
        public String targetDir;
        public ImageFilter filter;
        public ImageCompressListener listener;
        public final Handler mainHandler = new Handler(Looper.getMainLooper());

        public Builder(Context context) {
            this.context = context;
        }

        /** A picture to compress: where it comes from and how to read it. */
        public interface Source {
            String getPath();

            InputStream open() throws IOException;

            long length();
        }

        public static class FileSource implements Source {
            public final File file;

            public FileSource(Builder builder, File file) {
                this.file = file;
            }

            @Override
            public String getPath() {
                return file.getAbsolutePath();
            }

            @Override
            public InputStream open() throws IOException {
                return new FileInputStream(file);
            }

            @Override
            public long length() {
                return file.length();
            }
        }

        public static class UriSource implements Source {
            public final Builder builder;
            public final Uri uri;

            public UriSource(Builder builder, Uri uri) {
                this.builder = builder;
                this.uri = uri;
            }

            @Override
            public String getPath() {
                return uri.getPath();
            }

            @Override
            public InputStream open() throws IOException {
                // Paths with a file scheme, or with no scheme, are read straight from disk; any
                // other scheme goes through the ContentResolver.
                if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
                    return new FileInputStream(uri.getPath());
                }
                return builder.context.getContentResolver().openInputStream(uri);
            }

            @Override
            public long length() {
                // Non-file URIs report Long.MAX_VALUE, so the size rule never lets them skip
                // compression.
                return "file".equals(uri.getScheme()) || uri.getScheme() == null ? new File(uri.getPath()).length() : Long.MAX_VALUE;
            }
        }

        public void start() {
            // Because of this copy, sources added after start() are not part of this run.
            final List<Source> work = new ArrayList<>(sources);
            ThreadPoolManager.getInstance().executor.execute(() -> {
                for (Source source : work) {
                    post(() -> {
                        if (listener != null) listener.onStart();
                    });
                    // An error is reported for its own source, and the loop goes on with the next
                    // one.
                    try {
                        final File result = compress(source);
                        post(() -> {
                            if (listener != null) listener.onSuccess(result);
                        });
                    } catch (final IOException | RuntimeException e) {
                        post(() -> {
                            if (listener != null) listener.onError(e);
                        });
                    }
                }
            });
        }

        private void post(Runnable runnable) {
            mainHandler.post(runnable);
        }

        public File compress(Source source) throws IOException {
            String path = source.getPath();
            boolean refused = filter != null && !filter.accept(path);
            // Skipping needs an existing file at the path; a source whose path is not an existing
            // file is compressed even when it is refused or small.
            if ((refused || source.length() <= ignoreSize * 1024L) && path != null && new File(path).isFile()) {
                return new File(path);
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // The first pass reads only the dimensions. The stream is opened again for the real
            // decode because this pass consumes it.
            bounds.inJustDecodeBounds = true;
            try (InputStream in = source.open()) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                throw new IOException("not an image: " + path);
            }
            int sample = 1;
            // Doubles the sample while half the current size would still reach MAX_SIDE. A
            // 4000×3000 source stops at sample 2 (4000/4 = 1000 < 1280) and decodes to about
            // 2000×1500.
            while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap;
            try (InputStream in = source.open()) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                throw new IOException("cannot decode " + path);
            }
            int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
            // The sampled decode can still exceed MAX_SIDE: 2000×1500 scales to 1280×960, with
            // each side kept at 1 pixel or more.
            if (longSide > MAX_SIDE) {
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * (float) MAX_SIDE / longSide)), Math.max(1, Math.round(bitmap.getHeight() * (float) MAX_SIDE / longSide)), true);
                // createScaledBitmap can return the same bitmap when no size change is needed, so
                // the original is recycled only when a new one was made.
                if (scaled != bitmap) bitmap.recycle();
                bitmap = scaled;
            }
            File dir = new File(targetDir != null ? targetDir : context.getCacheDir().getAbsolutePath());
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            // The time plus the absolute path hash names the file, so sources compressed in the
            // same millisecond from different paths get different names unless their hashes match.
            File out = new File(dir, "compressed_" + System.currentTimeMillis() + "_" + Math.abs(path == null ? 0 : path.hashCode()) + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, Math.max(1, Math.min(100, quality)), os);
            } finally {
                // The bitmap is recycled even when writing fails; the IOException still reaches
                // start and is reported through onError.
                bitmap.recycle();
            }
            return out;
        }
    }
}
