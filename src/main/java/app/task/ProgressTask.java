/*
 * Intended to run on a worker thread: it executes job, then, in a finally block, posts the dialog
 * dismissal to the handler's thread. The dialog therefore closes even when job throws, though the
 * exception still propagates. It is skipped only if the activity is already finishing.
 */
package app.task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;

/**
 * Runs a job off the main thread while a progress dialog shows, then dismisses the dialog on the handler's thread.
 */
public class ProgressTask implements Runnable {
    private final Activity activity;
    private final Runnable job;
    private final ProgressDialog dialog;
    private final Handler handler;

    public ProgressTask(Activity activity, Runnable job, ProgressDialog dialog, Handler handler) {
        this.activity = activity;
        this.job = job;
        this.dialog = dialog;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            job.run();
        } finally {
            handler.post(() -> {
                if (!activity.isFinishing()) {
                    dialog.dismiss();
                }
            });
        }
    }
}
