package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

/**
 * Stand-in for the photo-album library's result callback (the library is not served by any registry).
 */
public abstract class SelectCallback {
    /** The chosen photos, and whether the user asked for the originals. */
    public abstract void onResult(ArrayList<Photo> photos, boolean isOriginal);

    /** Nothing was chosen. */
    public void onCancel() {
    }
}
