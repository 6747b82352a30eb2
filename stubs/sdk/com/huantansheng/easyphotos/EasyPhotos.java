package com.huantansheng.easyphotos;

import android.app.Activity;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the photo-album library's entry point (the library is not served by any registry).
 * There is no album screen: what the user "chooses" is the list chosenFiles, which only a test's own call
 * fills. With it empty the album answers as a user who backs out: cancelled.
 */
public class EasyPhotos {
    /** Result-intent key of the chosen photos (an ArrayList of Photo). */
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";
    /** Result-intent key of the "original" switch. */
    public static final String RESULT_SELECTED_ORIGINAL = "keyOfEasyPhotosResultSelectedOriginal";

    /** Test hook: the files the album hands back, in order, at most Setting.count of them. */
    public static final List<File> chosenFiles = new ArrayList<>();

    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, isShowCamera, imageEngine);
    }
}
