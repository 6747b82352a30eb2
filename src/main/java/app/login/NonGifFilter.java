/*
 * Image filter that accepts any non-empty path not ending in ".gif", ignoring case, so "a.GIF" is
 * rejected. The activity argument is unused.
 */
package app.login;

import android.text.TextUtils;

import app.image.ImageFilter;

import com.elnera.social.miyuan.ui.login.PerfectPersonHeadActivity;

public class NonGifFilter implements ImageFilter {
    public NonGifFilter(PerfectPersonHeadActivity activity) {
    }

    @Override
    public boolean accept(String path) {
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }
}
