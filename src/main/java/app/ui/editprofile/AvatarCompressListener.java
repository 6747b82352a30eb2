/*
 * Receives the outcome of compressing the avatar and stores the result on the activity.
 */
package app.ui.editprofile;

import app.image.ImageCompressListener;

import com.elnera.social.miyuan.ui.editprofile.EditProfileActivity;

import java.io.File;

/**
 * Result of compressing the cropped avatar: the compressed file becomes the avatar that the next
 * save uploads.
 */
public class AvatarCompressListener implements ImageCompressListener {
    public final EditProfileActivity activity;

    public AvatarCompressListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(File file) {
        activity.headImageFile = file;
        // Setting modified makes the new avatar count as an unsaved change.
        activity.modified = true;
    }

    @Override
    public void onError(Throwable e) {
        // On failure headImageFile keeps its earlier value, so the next save uploads that file, or
        // no avatar if it is null.
        activity.showToast("头像处理失败");
    }
}
