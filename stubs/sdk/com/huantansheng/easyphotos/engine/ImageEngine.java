package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Stand-in for the photo-album library's image loader hook (the library is not served by any registry):
 * the app gives the album its own loader for photos, thumbnails and previews.
 */
public interface ImageEngine {
    void loadPhoto(Context context, Uri uri, ImageView imageView);

    void loadThumbnail(Context context, Uri uri, ImageView imageView);

    Bitmap getBitmap(Context context, Uri uri, int reqWidth, int reqHeight);

    void loadPreview(Context context, Uri uri, ImageView imageView);
}
