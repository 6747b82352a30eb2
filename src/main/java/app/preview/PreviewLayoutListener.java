package app.preview;

import android.view.ViewTreeObserver;

import com.previewlibrary.GPreviewActivity;

/**
 * One-shot layout callback: on the pager's first layout pass it unregisters itself, then starts
 * the current fragment's entry transition.
 */
public class PreviewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final GPreviewActivity activity;

    public PreviewLayoutListener(GPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Removing first stops later layout passes from replaying the transition.
        activity.viewPager.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        activity.fragments.get(activity.currentIndex).transformIn();
    }

}
