/*
 * Sets up an image pager inside the popup. The builder setters store the urls, the tapped
 * thumbnail, its position and the loader; initPopupContent then builds a ViewPager whose pages
 * load those urls through the ImageLoader, with a "current/total" counter. In infinite mode the
 * pager has a thousand times as many pages, each page maps to url page % size, and the pager
 * starts near the middle so both directions can be swiped. Page changes update position and tell
 * the SrcViewUpdateListener, which may call updateSrcView with the matching thumbnail.
 */
package com.elnera.social.miyuan.widgets;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.ImageLoader;
import app.widget.SrcViewUpdateListener;

import com.lxj.xpopup.core.ImageViewerPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen image viewer: one page per url, loaded through the app's ImageLoader, opening at the
 * page of the thumbnail that was tapped. A subclass may lay its own layout over the pages.
 */
public class MyImageViewerPopupView extends ImageViewerPopupView {
    public List<Object> urls = new ArrayList<>();
    public ImageView srcView;
    /**
     * An index into urls, not a pager page; onPageSelected stores it reduced modulo the url count.
     */
    public int position;
    public ImageLoader imageLoader;
    public SrcViewUpdateListener srcViewUpdateListener;
    public boolean isShowIndicator = true;
    public boolean isShowPlaceholder = true;
    public boolean isShowSaveButton = true;
    public boolean isInfinite = false;
    public ViewPager pager;
    public TextView indicator;

    public MyImageViewerPopupView(@NonNull Context context) {
        super(context);
    }

    public MyImageViewerPopupView setImageUrls(List<?> urls) {
        // Copies the list, so later changes to the caller's list do not reach the viewer.
        this.urls = new ArrayList<>(urls);
        return this;
    }

    public MyImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        this.position = position;
        return this;
    }

    public MyImageViewerPopupView setXPopupImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public MyImageViewerPopupView isShowIndicator(boolean isShow) {
        this.isShowIndicator = isShow;
        return this;
    }

    public MyImageViewerPopupView isShowPlaceholder(boolean isShow) {
        this.isShowPlaceholder = isShow;
        return this;
    }

    public MyImageViewerPopupView isShowSaveButton(boolean isShow) {
        this.isShowSaveButton = isShow;
        return this;
    }

    public MyImageViewerPopupView isInfinite(boolean isInfinite) {
        this.isInfinite = isInfinite;
        return this;
    }

    public MyImageViewerPopupView setSrcViewUpdateListener(SrcViewUpdateListener listener) {
        this.srcViewUpdateListener = listener;
        return this;
    }

    /** Points the viewer at the thumbnail the current page belongs to. */
    public void updateSrcView(ImageView srcView) {
        this.srcView = srcView;
    }

    @Override
    protected void initPopupContent() {
        Context context = getContext();
        pager = new ViewPager(context);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // With infinite mode on, 3 urls give 3000 pages. A single url is never repeated,
                // so swiping cannot move past it.
                return isInfinite && urls.size() > 1 ? urls.size() * 1000 : urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int page) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // The thumbnail's drawable fills the page until the loader replaces it.
                if (isShowPlaceholder && srcView != null) {
                    image.setImageDrawable(srcView.getDrawable());
                }
                if (imageLoader != null) {
                    imageLoader.loadInto(urls.get(page % urls.size()), image);
                }
                // A tap on any image closes the viewer.
                image.setOnClickListener(v -> dismiss());
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int page, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                position = page % urls.size();
                showIndicator();
                if (srcViewUpdateListener != null) {
                    srcViewUpdateListener.onSrcViewUpdate(MyImageViewerPopupView.this, position);
                }
            }
        });
        // Index 0 puts the pager under every other child, so the counter and any subclass layout
        // draw over it.
        addView(pager, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = (int) (30 * getResources().getDisplayMetrics().density);
        addView(indicator, indicatorParams);
        if (!urls.isEmpty()) {
            // Jumps, without animation, to the start of the middle copy of the list plus position.
            // With 3 urls in infinite mode: (3000 - 3) / 2 = 1498, / 3 = 499, * 3 = 1497, +
            // position. Since 1497 % 3 is 0, page % size equals position. Without infinite mode
            // the count equals the size, and this reduces to position.
            pager.setCurrentItem((getCount() - urls.size()) / 2 / urls.size() * urls.size() + position, false);
        }
        showIndicator();
    }

    private int getCount() {
        return pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    private void showIndicator() {
        // Shown only when enabled and there are at least two urls; with five urls, on the second
        // page it reads 2/5.
        indicator.setVisibility(isShowIndicator && urls.size() > 1 ? VISIBLE : GONE);
        indicator.setText((position + 1) + "/" + urls.size());
    }
}
