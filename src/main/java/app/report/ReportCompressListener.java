/*
 * Collects compressed report images into ReportActivity. Each successful compression marks the
 * activity as submitting and appends the file to its photo list, creating the list on first use.
 * Failures are only logged, so a failed image is simply absent from the list.
 */
package app.report;

import app.image.ImageCompressListener;

import com.elnera.social.miyuan.ui.report.ReportActivity;

import java.io.File;
import java.util.ArrayList;

import timber.log.Timber;

public class ReportCompressListener implements ImageCompressListener {
    public final ReportActivity reportActivity;

    public ReportCompressListener(ReportActivity activity) {
        reportActivity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(File file) {
        reportActivity.isSubmitting = true;
        if (reportActivity.photoFiles == null) {
            reportActivity.photoFiles = new ArrayList<>();
        }
        reportActivity.photoFiles.add(file);
        Timber.d(ReportActivity.TAG + "压缩成功");
    }

    @Override
    public void onError(Throwable throwable) {
        Timber.d(ReportActivity.TAG + throwable.toString());
    }
}
