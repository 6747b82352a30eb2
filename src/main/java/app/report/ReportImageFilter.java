/*
 * Accepts a report image path only if it is non-empty and, ignoring case, does not end in .gif.
 */
package app.report;

import android.text.TextUtils;

import app.image.ImageFilter;

import com.elnera.social.miyuan.ui.report.ReportActivity;

public class ReportImageFilter implements ImageFilter {
    public ReportImageFilter(ReportActivity activity) {
        //没有使用activity
    }

    @Override
    public boolean accept(String path) {
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }
}
