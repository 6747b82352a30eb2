/*
 * ImageEngine for EasyPhotos that sends photo, thumbnail and preview loads to
 * CameraImageHelper.loadImage, so all three use the same Glide placeholder, RGB_565 format and
 * disk caching. getBitmap returns null without decoding anything.
 */
package app.social.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.huantansheng.easyphotos.engine.ImageEngine;

public class ImageLoaderAdapter implements ImageEngine {

    public ImageLoaderAdapter(CameraImageHelper cameraImageHelper) {
    }

    @Override
    public void loadPhoto(Context context, Uri url, ImageView imageView) {
        CameraImageHelper.loadImage(context,url,imageView);
    }

    @Override
    public void loadThumbnail(Context context, Uri url, ImageView imageView) {
        CameraImageHelper.loadImage(context,url,imageView);
    }

    @Override
    public Bitmap getBitmap(Context context, Uri uri, int reqWidth, int reqHeight) {
        return null;
    }

    @Override
    public void loadPreview(Context context, Uri resourceId, ImageView imageView) {
        CameraImageHelper.loadImage(context,resourceId,imageView);
    }

}
