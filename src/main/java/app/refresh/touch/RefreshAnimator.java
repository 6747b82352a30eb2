/*
 * Drives the header and footer of a TwinklingRefreshLayout by animating their layout heights.
 * Every animation goes through animLayoutByTime, which runs a decelerating ValueAnimator between
 * two integer heights and feeds each value to setHeadHeight or setBottomHeight. These resize the
 * view, shift e and report progress to C. The end listeners chain the next step. Reaching the
 * target height calls the coprocessor's onRefresh or onLoadMore. Going back with finishing set
 * clears l or m and notifies listeners before the header or footer resets.
 */
package app.refresh.touch;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.elnera.social.miyuan.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Moves the header and footer of a TwinklingRefreshLayout: to the refresh/load height, back to
 * nothing, or hidden by a fling.
 */
public class RefreshAnimator {

    /**
     * All layout state is reached through coprocessor.refreshLayout; the animator keeps no layout
     * reference of its own.
     */
    public final TwinklingRefreshLayout.c_2 coprocessor;
    public final DecelerateInterpolator interpolator = new DecelerateInterpolator(8);
    public boolean translateHead;
    public boolean translateBottom;
    public boolean headHiding;
    /**
     * bottomHiding stops animBottomHideByVy from starting a second hide while one is running;
     * headHiding is cleared by HeadHideListener.
     */
    public boolean bottomHiding;

    /**
     * Shared update listeners: on each frame the animated Integer becomes the new header or footer
     * height.
     */
    public final ValueAnimator.AnimatorUpdateListener headUpdateListener = animation -> setHeadHeight((Integer) animation.getAnimatedValue());
    public final ValueAnimator.AnimatorUpdateListener bottomUpdateListener = animation -> setBottomHeight((Integer) animation.getAnimatedValue());

    public RefreshAnimator(TwinklingRefreshLayout.c_2 coprocessor) {
        this.coprocessor = coprocessor;
    }

    public int getVisibleHeadHeight() {
        return coprocessor.refreshLayout.f.getLayoutParams().height;
    }

    public int getVisibleBottomHeight() {
        return coprocessor.refreshLayout.k.getLayoutParams().height;
    }

    /**
     * Sets f's height and requests a layout pass. Unless v is set, e is translated down by the
     * same number of pixels. Progress passed to C is height divided by c_4, so it reaches 1 when
     * the header stands at c_4.
     */
    public void setHeadHeight(int height) {
        TwinklingRefreshLayout layout = coprocessor.refreshLayout;
        layout.f.getLayoutParams().height = height;
        layout.f.requestLayout();
        if (!layout.v) {
            layout.e.setTranslationY(height);
        }
        layout.C.onPullDownProgress(layout, height / layout.c_4);
    }

    /**
     * Mirror of setHeadHeight for k. Here e always moves up by the height, with no v check, and
     * progress is height divided by j.
     */
    public void setBottomHeight(int height) {
        TwinklingRefreshLayout layout = coprocessor.refreshLayout;
        layout.k.getLayoutParams().height = height;
        layout.k.requestLayout();
        layout.e.setTranslationY(-height);
        layout.C.onPullUpProgress(layout, height / layout.j);
    }

    /**
     * Each call builds and starts a new animator with its own DecelerateInterpolator; endListener
     * may be null when nothing should follow.
     */
    public void animLayoutByTime(int start, int end, long time, ValueAnimator.AnimatorUpdateListener updateListener,
                                 Animator.AnimatorListener endListener) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(updateListener);
        if (endListener != null) {
            animator.addListener(endListener);
        }
        animator.setDuration(time);
        animator.start();
    }

    /**
     * The duration in milliseconds equals the distance in pixels, with a floor of 100. For
     * example, going from 0 to 160 takes 160 ms, and going from 30 to 0 takes 100 ms.
     */
    private long durationTo(int from, int to) {
        return Math.max(100, Math.abs(to - from));
    }

    /** The header goes to its height and refreshing starts. */
    public void animHeadToRefresh() {
        TwinklingRefreshLayout layout = coprocessor.refreshLayout;
        // f is made visible first so that its growing height shows.
        if (layout.f.getVisibility() != View.VISIBLE) {
            layout.f.setVisibility(View.VISIBLE);
        }
        int from = getVisibleHeadHeight();
        int to = (int) layout.c_4;
        // onRefresh runs only when the animation ends or is cancelled, not when it starts.
        animLayoutByTime(from, to, durationTo(from, to), headUpdateListener, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                coprocessor.onRefresh();
            }
        });
    }

    /** The header goes back; after a refresh (finishing) the layout is out of the refreshing state. */
    public void animHeadBack(boolean finishing) {
        TwinklingRefreshLayout layout = coprocessor.refreshLayout;
        int from = getVisibleHeadHeight();
        animLayoutByTime(from, 0, durationTo(from, 0), headUpdateListener, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // With finishing false, the refresh state and listeners are left untouched and
                // only the header resets.
                if (finishing) {
                    layout.l = false;
                    layout.C.onRefreshFinish();
                    if (layout.refreshListener != null) {
                        layout.refreshListener.onRefreshFinish();
                    }
                }
                if (layout.header != null) {
                    layout.header.reset();
                }
            }
        });
    }

    /** The footer goes to its height and loading more starts. */
    public void animBottomToLoad() {
        TwinklingRefreshLayout layout = coprocessor.refreshLayout;
        if (layout.k.getVisibility() != View.VISIBLE) {
            layout.k.setVisibility(View.VISIBLE);
        }
        int from = getVisibleBottomHeight();
        int to = (int) layout.j;
        animLayoutByTime(from, to, durationTo(from, to), bottomUpdateListener, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                coprocessor.onLoadMore();
            }
        });
    }

    /**
     * Footer counterpart of animHeadBack. With finishing set, m is cleared and
     * refreshListener.onLoadMoreFinish is called; unlike the header path, C is not told.
     */
    public void animBottomBack(boolean finishing) {
        TwinklingRefreshLayout layout = coprocessor.refreshLayout;
        int from = getVisibleBottomHeight();
        animLayoutByTime(from, 0, durationTo(from, 0), bottomUpdateListener, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (finishing) {
                    layout.m = false;
                    if (layout.refreshListener != null) {
                        layout.refreshListener.onLoadMoreFinish();
                    }
                }
                if (layout.bottom != null) {
                    layout.bottom.reset();
                }
            }
        });
    }

    /** A fling up while loading more hides the footer, faster for a faster fling. */
    public void animBottomHideByVy(int vy) {
        // A fling during a running hide is ignored until the animation ends and clears the flag.
        if (bottomHiding) {
            return;
        }
        bottomHiding = true;
        int speed = Math.abs(vy);
        // Flings slower than 5000 use 8000 instead, which caps how long the hide can take.
        int velocity = speed < 5000 ? 8000 : speed;
        // The duration is height*1000/velocity in integer division, times 5. A 200 px footer with
        // vy 3000 uses 8000 and gets 25*5 = 125 ms; with vy -20000 it gets 10*5 = 50 ms.
        animLayoutByTime(getVisibleBottomHeight(), 0,
                Math.abs(getVisibleBottomHeight() * 1000 / velocity) * 5, bottomUpdateListener,
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        bottomHiding = false;
                    }
                });
    }
}
