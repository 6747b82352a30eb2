/*
 * Registers a global layout listener on the activity's decor view and compares each visible frame
 * height with a stored baseline. A drop or rise of more than 200 pixels is reported as the
 * keyboard shown or hidden, with the difference as its height.
 */
package app.chat.presenter;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

// Watches the visible window height and reports the soft keyboard showing or hiding.
public class SoftKeyboardWatcher {

    public View decorView;
    /**
     * The last height that was reported or taken as the baseline, in pixels; 0 means there is no
     * baseline yet.
     */
    public int lastVisibleHeight;
    /**
     * Assigned by the caller after construction; while it is null, height changes still move the
     * baseline but nothing is reported.
     */
    public KeyboardListener listener;

    public interface KeyboardListener {
        void onKeyboardShown(int height);

        void onKeyboardHidden(int height);
    }

    public SoftKeyboardWatcher(Activity activity) {

        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();

                // The first layout only records a baseline height, so nothing is reported until
                // there is an earlier height to compare against.
                if (lastVisibleHeight == 0) {
                    lastVisibleHeight = visibleHeight;
                    return;
                }

                // Layouts that leave the height unchanged report nothing.
                if (lastVisibleHeight == visibleHeight) {
                    return;
                }

                // Changes of more than 200px are treated as the keyboard opening or closing
                if (lastVisibleHeight - visibleHeight > 200) {
                    if (listener != null) {
                        listener.onKeyboardShown(lastVisibleHeight - visibleHeight);
                    }
                    // The baseline moves only when a change passes 200px, so smaller shifts add up
                    // against the old height. For example, a baseline of 1800 and a visible height
                    // of 1000 report shown with 800.
                    lastVisibleHeight = visibleHeight;
                    return;
                }

                // Mirror case: a baseline of 1000 and a visible height of 1800 report hidden with
                // 800.
                if (visibleHeight - lastVisibleHeight > 200) {
                    if (listener != null) {
                        listener.onKeyboardHidden(visibleHeight - lastVisibleHeight);
                    }
                    lastVisibleHeight = visibleHeight;
                }
            }
        });
    }
}
