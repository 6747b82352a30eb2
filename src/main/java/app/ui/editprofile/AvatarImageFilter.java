/*
 * Applies the same rule as the album filter, but to the avatar path.
 */
package app.ui.editprofile;

import android.text.TextUtils;

import app.image.ImageFilter;

import com.elnera.social.miyuan.ui.editprofile.EditProfileActivity;

/**
 * Which avatar sources get compressed: everything but GIFs, which are kept as they are.
 */
public class AvatarImageFilter implements ImageFilter {
    public final EditProfileActivity activity;

    public AvatarImageFilter(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean accept(String path) {
        // Lowercasing makes the test case-insensitive; a null or empty path returns false before
        // toLowerCase is reached.
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }
}
