package com.elnera.social.miyuan.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.pager.adapter.BannerAdapterBase;
import app.pager.indicator.PageIndicator;
import app.pager.listener.OnItemClickListener;
import app.pager.transform.BasePageTransformer;

/**
 * Image carousel: a ViewPager2 over a BannerAdapterBase, with an optional page indicator laid over
 * it. With more than one item the adapter adds one page at each end, so the pager loops: settling on
 * a padding page jumps to the real page it mirrors. It turns pages by itself every loopTime ms while
 * it is attached and shown.
 */
public class Banner extends FrameLayout {
    public ViewPager2 viewPager;
    public BannerAdapterBase adapter;
    public PageIndicator indicator;
    public OnItemClickListener listener;
    public int scrollTime = 800;
    public long loopTime = 3000;
    public boolean autoLoop = true;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getDataCount() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            }
            handler.postDelayed(this, loopTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        viewPager.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.setOffscreenPageLimit(1);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (indicator != null) {
                    indicator.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.onPageSelected(toRealPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager2.SCROLL_STATE_IDLE && isLooping()) {
                    int current = viewPager.getCurrentItem();
                    int count = adapter.getDataCount();
                    if (current == 0) {
                        viewPager.setCurrentItem(count, false);
                    } else if (current == count + 1) {
                        viewPager.setCurrentItem(1, false);
                    }
                }
                if (indicator != null) {
                    indicator.onPageScrollStateChanged(state);
                }
            }
        });
        addView(viewPager);
    }

    public boolean isLooping() {
        return adapter != null && adapter.getDataCount() > 1 && adapter.loopPadding == 2;
    }

    /** Adapter position to data index. */
    public int toRealPosition(int position) {
        if (!isLooping()) {
            return position;
        }
        int count = adapter.getDataCount();
        return position == 0 ? count - 1 : position == count + 1 ? 0 : position - 1;
    }

    public Banner setAdapter(BannerAdapterBase adapter) {
        this.adapter = adapter;
        if (listener != null) {
            adapter.itemClickListener = listener;
        }
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                refreshPosition();
            }
        });
        viewPager.setAdapter(adapter);
        refreshPosition();
        return this;
    }

    public void refreshPosition() {
        viewPager.setCurrentItem(isLooping() ? 1 : 0, false);
        if (indicator != null) {
            indicator.scrollToPage(adapter == null ? 0 : adapter.getDataCount(), 0);
            indicator.onPageSelected(0);
        }
    }

    public Banner setIndicator(PageIndicator indicator) {
        if (this.indicator != null) {
            removeView(this.indicator.getIndicatorView());
        }
        this.indicator = indicator;
        View indicatorView = indicator.getIndicatorView();
        if (indicatorView.getParent() == null) {
            addView(indicatorView);
        }
        if (adapter != null) {
            indicator.scrollToPage(adapter.getDataCount(), 0);
            indicator.onPageSelected(toRealPosition(viewPager.getCurrentItem()));
        }
        return this;
    }

    /** 0 start, 1 centre, 2 end (IndicatorConfig.indicatorStyle). */
    public Banner setIndicatorGravity(int gravity) {
        if (indicator != null) {
            indicator.getIndicatorConfig().indicatorStyle = gravity;
            removeView(indicator.getIndicatorView());
            addView(indicator.getIndicatorView());
        }
        return this;
    }

    /** Sets the page transformer the pages are drawn through. */
    public Banner setPageTransformer(BasePageTransformer transformer) {
        viewPager.setPageTransformer(transformer);
        return this;
    }

    public Banner setOnBannerListener(OnItemClickListener listener) {
        this.listener = listener;
        if (adapter != null) {
            adapter.itemClickListener = listener;
            adapter.notifyDataSetChanged();
        }
        return this;
    }

    /** Shows the data item at index (0-based). */
    public Banner setCurrentItem(int index) {
        viewPager.setCurrentItem(isLooping() ? index + 1 : index, false);
        return this;
    }

    public int getCurrentItem() {
        return toRealPosition(viewPager.getCurrentItem());
    }

    public int getScrollTime() {
        return scrollTime;
    }

    public void start() {
        stop();
        if (autoLoop) {
            handler.postDelayed(loopTask, loopTime);
        }
    }

    public void stop() {
        handler.removeCallbacks(loopTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
