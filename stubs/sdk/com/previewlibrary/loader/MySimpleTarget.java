package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the image-preview library's load callback (the library is not served by any registry):
 * the app's loader tells the preview page how its image load ended.
 */
public interface MySimpleTarget {
    void onResourceReady();

    void onLoadFailed(Drawable errorDrawable);
}
