package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.setting.Setting;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URLConnection;
import java.util.ArrayList;

/**
 * Stand-in for the photo-album library's album launcher (the library is not served by any registry).
 * start() answers, on the main thread after the call returns, with the files in EasyPhotos.chosenFiles
 * made into Photo items: start(requestCode) through the activity's onActivityResult (RESULT_OK and the
 * list under EasyPhotos.RESULT_PHOTOS, or RESULT_CANCELED and no data), start(callback) through the
 * callback (onResult, or onCancel).
 */
public class AlbumBuilder {
    private final Activity activity;

    /**
     * The image engine is ignored in this stub, which shows no album, while the library keeps it
     * to load the album's pictures.
     */
    public AlbumBuilder(Activity activity, boolean isShowCamera, ImageEngine imageEngine) {
        this.activity = activity;
        Setting.isShowCamera = isShowCamera;
    }

    public AlbumBuilder setFileProviderAuthority(String fileProviderAuthority) {
        Setting.fileProviderAuthority = fileProviderAuthority;
        return this;
    }

    public AlbumBuilder setGif(boolean shouldShow) {
        Setting.showGif = shouldShow;
        return this;
    }

    public void start(int requestCode) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ArrayList<Photo> photos = chosenPhotos();
            Intent data = null;
            if (!photos.isEmpty()) {
                data = new Intent();
                data.putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos);
                data.putExtra(EasyPhotos.RESULT_SELECTED_ORIGINAL, false);
            }
            try {
                Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class,
                        Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(activity, requestCode,
                        photos.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public void start(SelectCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ArrayList<Photo> photos = chosenPhotos();
            if (photos.isEmpty()) {
                callback.onCancel();
            } else {
                callback.onResult(photos, false);
            }
        });
    }

    private static ArrayList<Photo> chosenPhotos() {
        ArrayList<Photo> photos = new ArrayList<>();
        for (File file : EasyPhotos.chosenFiles) {
            if (Setting.count > 0 && photos.size() >= Setting.count) {
                break;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
            String type = URLConnection.guessContentTypeFromName(file.getName());
            photos.add(new Photo(file.getName(), Uri.fromFile(file), file.getAbsolutePath(), file.lastModified(),
                    Math.max(bounds.outWidth, 0), Math.max(bounds.outHeight, 0), 0, file.length(),
                    type != null ? type : "image/jpeg"));
        }
        return photos;
    }
}
