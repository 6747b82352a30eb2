package app.preview;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.GPreviewActivity;

/**
 * Keeps a GPreviewActivity in step with its ViewPager on page selection: it refreshes the optional
 * counter text, stores the index as currentIndex and smooth-scrolls the pager there, while scroll
 * callbacks do nothing.
 */
public class PreviewPageListener implements ViewPager.OnPageChangeListener {

    public final GPreviewActivity activity;

    public PreviewPageListener(GPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        TextView textView = activity.ltAddDot;
        if (textView != null) {
            // The counter is one-based: selecting position 0 of 5 URLs formats string_count with 1
            // and 5.
            textView.setText(activity.getString(StringRes.string_count, position + 1, activity.imgUrls.size()));
        }
        activity.currentIndex = position;
        activity.viewPager.setCurrentItem(activity.currentIndex, true);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
