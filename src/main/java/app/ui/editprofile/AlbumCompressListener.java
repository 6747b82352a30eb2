/*
 * One listener instance counts every result it receives, successes and failures alike, and uses
 * that count to place each compressed file in the activity's photo list.
 */
package app.ui.editprofile;

import app.image.ImageCompressListener;

import com.elnera.social.miyuan.ui.editprofile.EditProfileActivity;

import java.io.File;
import java.util.List;

/**
 * Results of compressing the picked album photos, in pick order: the k-th result belongs to the
 * k-th of the picked files, which are the last ones of the album grid, so it takes that photo's
 * place in the activity's album list (replacing a result of an earlier round).
 */
public class AlbumCompressListener implements ImageCompressListener {
    public final EditProfileActivity activity;
    public int index;

    public AlbumCompressListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(File file) {
        List<Object> urls = EditProfileActivity.getPhotoUrls(activity);
        int shown = activity.albumAdapter.photos == null ? 0 : activity.albumAdapter.photos.size();
        // Picked files sit at the end of the grid, so with 5 photos shown and 2 picked, results 0
        // and 1 land at positions 3 and 4.
        int position = shown - activity.photoFiles.size() + index;
        index++;
        // If more files were picked than photos are shown, the position goes negative and that
        // result is dropped.
        if (position < 0) {
            return;
        }
        if (position < urls.size()) {
            urls.set(position, file);
        } else {
            // A position past the end of the list appends the file instead of replacing an entry.
            urls.add(file);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Counted even on failure so that later results keep their positions.
        index++;
        activity.showToast("图片处理失败");
    }
}
