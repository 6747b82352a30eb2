/*
 * Decides, path by path, which album picks go through compression.
 */
package app.ui.editprofile;

import android.text.TextUtils;

import app.image.ImageFilter;

import com.elnera.social.miyuan.ui.editprofile.EditProfileActivity;

/**
 * Which picked album photos get compressed: everything but GIFs, which are kept as they are.
 */
public class AlbumImageFilter implements ImageFilter {
    public final EditProfileActivity activity;

    public AlbumImageFilter(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean accept(String path) {
        // The extension check lowercases first, so .GIF and .Gif are skipped as well; a null or
        // empty path is also refused.
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }
}
