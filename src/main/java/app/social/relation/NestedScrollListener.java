/*
 * Changes the detail page's title bar as the nested scroll view moves. It records the scroll
 * direction on the activity and compares scrollY with a threshold of 310 dp. While moving down the
 * content, the bar gets a white background. Within the threshold it tracks the offset, and past it
 * the bar is fully shown with a dark back icon. Moving back up within the threshold restores the
 * white back icon and hides the title.
 */
package app.social.relation;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.ui.details.MyDynamicDetailsActivity;

import androidx.core.content.ContextCompat;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class NestedScrollListener implements NestedScrollView.OnScrollChangeListener {

    public final MyDynamicDetailsActivity activity;

    public NestedScrollListener(MyDynamicDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        // Equal old and new offsets leave isScrollingToTop as the previous event set it.
        if (oldScrollY < scrollY) {
            //上滑
            activity.isScrollingToTop = false;
        } else if (oldScrollY > scrollY) {
            //下滑
            activity.isScrollingToTop = true;
        }

        // The threshold in pixels, for example about 930 px at a density of 3.
        float maxY = AutoSizeUtils.dp2px(activity, 310);


        // Moving down the content, still within the threshold: white bar, with the offset and
        // threshold passed to the activity.
        if (!activity.isScrollingToTop && scrollY <= maxY) {
            //正在上滑
            activity.llTitle.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            activity.updateTitleAlpha(scrollY, maxY);
        } else if (!activity.isScrollingToTop && scrollY > maxY) {
            //滑到顶部时需要更新
            activity.updateTitleAlpha(1, 1.0F);
            activity.ivBack.setImageResource(R.mipmap.ic_back_dark);
            activity.tvTitle.setVisibility(View.VISIBLE);

            activity.tvTitle.setAlpha(1);
            // 255 is the maximum image alpha, so the back icon is fully opaque.
            activity.ivBack.setImageAlpha(255);
        } else if (activity.isScrollingToTop && scrollY > maxY) {
        } else if (activity.isScrollingToTop && scrollY <= maxY) {
            //滑到顶部时需要更新
            activity.updateTitleAlpha(scrollY, maxY);
            activity.ivBack.setImageResource(R.mipmap.back_white);
            activity.tvTitle.setAlpha(0);
        }
    }
}
