/*
 * Holds a target view with a header container above it and a footer container below it, and sends
 * every touch to a touch handler before any child sees it. The inner c_2 instance is the state
 * shared by the layout, the animator and the touch handler. It exposes the enable flags and
 * heights, and its onRefresh and onLoadMore set l or m, start the header or footer pulse and
 * notify the listener. Pull progress reaches the header and footer through C, which also forwards
 * it to the user's refreshListener. finishRefreshing and finishLoadMore only act while l or m is
 * set, and both end with the animator moving the header or footer back.
 */
package com.elnera.social.miyuan.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import app.binding.refresh.RefreshAttachment;
import app.binding.refresh.RefreshBehavior;
import app.binding.refresh.RefreshHeader;
import app.binding.refresh.RefreshListener;
import app.binding.refresh.RefreshListenerAdapter;
import app.binding.refresh.ScrollTouchHandler;
import app.refresh.touch.RefreshAnimator;
import app.refresh.touch.RefreshTouchHandler;
import app.refresh.touch.TouchHandler;

/**
 * Pull-to-refresh / load-more container: the header grows above the target view (e) while it is
 * pulled down, the footer below it while it is pulled up; a release past the header (footer)
 * height starts a refresh (load-more) and calls the listener, finishRefreshing / finishLoadMore
 * take them back.
 */
public class TwinklingRefreshLayout extends FrameLayout {

    /** Max header height, header height (px). */
    public float a_4;
    /**
     * c_4 and j are what getHeadHeight and getBottomHeight return, and the distance passed to
     * onScroll when a refresh or load-more starts.
     */
    public float c_4;
    /** Max bottom height, bottom height (px). */
    public float b;
    public float j;
    /** Touch slop. */
    public int B;

    /** The target view that is moved with the header/footer. */
    public View e;
    /** Header container, bottom container, extra head container. */
    public FrameLayout f;
    public FrameLayout k;
    public FrameLayout g_4;

    /** Refreshing, loading more. */
    public boolean l;
    public boolean m;
    /** Keep the header (n) / footer (o) free to drag on a new touch in auto mode (x). */
    public boolean n;
    public boolean o;
    /** Load more enabled, refresh enabled. */
    public boolean p = true;
    public boolean q = true;
    /** Show header (r) / footer (s_2) while pulling without refresh/load-more. */
    public boolean r;
    public boolean s_2;
    /** Pure scroll mode, float refresh, over scroll, auto mode. */
    public boolean t;
    public boolean v;
    public boolean w;
    public boolean x;

    /** Pull progress listener: moves the header/footer views and passes on to the user's listener. */
    public RefreshListener C;
    /**
     * Sees every touch first in dispatchTouchEvent, and its result is what the layout reports as
     * handled.
     */
    public TouchHandler E;
    /** Velocities of the last fling. */
    public float G;
    /**
     * G and H are written before scrollTouchHandler.dispatchFling runs, so anything reached from
     * there can read the velocities of that same fling.
     */
    public float H;

    /**
     * Built by a field initializer, which runs before the constructor body, so the animator and
     * touch handler created there can be given it.
     */
    public final c_2 coprocessor = new c_2();
    public RefreshHeader header;
    public RefreshBehavior bottom;
    public RefreshListener refreshListener;
    public final ScrollTouchHandler scrollTouchHandler = new ScrollTouchHandler(this);
    /**
     * Assigned once in the constructor; its listener records fling velocities and passes flings
     * on.
     */
    public final GestureDetector gestureDetector;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // All sizes are kept in px. At density 3 the header is 180px with a 360px limit, and the
        // footer is 150px with a 300px limit.
        c_4 = 60 * density;
        a_4 = 120 * density;
        j = 50 * density;
        b = 100 * density;
        // Smallest movement the platform treats as a drag, scaled for this screen.
        B = ViewConfiguration.get(context).getScaledTouchSlop();
        f = new FrameLayout(context);
        k = new FrameLayout(context);
        g_4 = new FrameLayout(context);
        // Only the four overridden callbacks are forwarded. The header and footer get the fraction
        // in their distance slot, followed by the limit and then the height.
        C = new RefreshListenerAdapter() {
            @Override
            public void onPullDownProgress(TwinklingRefreshLayout layout, float fraction) {
                if (header != null) {
                    // GoogleDotView uses this fraction to spread its dots.
                    header.onPullDistance(fraction, a_4, c_4);
                }
                if (refreshListener != null) {
                    refreshListener.onPullDownProgress(layout, fraction);
                }
            }

            @Override
            public void onPullUpProgress(TwinklingRefreshLayout layout, float fraction) {
                if (bottom != null) {
                    bottom.onPullDistance(fraction, b, j);
                }
                if (refreshListener != null) {
                    refreshListener.onPullUpProgress(layout, fraction);
                }
            }

            @Override
            public void onRefreshComplete(TwinklingRefreshLayout layout) {
                if (refreshListener != null) {
                    refreshListener.onRefreshComplete(layout);
                }
            }

            @Override
            public void onLoadMoreBegin(TwinklingRefreshLayout layout) {
                if (refreshListener != null) {
                    refreshListener.onLoadMoreBegin(layout);
                }
            }
        };
        // The animator is kept in the coprocessor's field a, and startRefresh, finishLoadMore and
        // onAnimEnd all call it through there.
        coprocessor.a = new RefreshAnimator(coprocessor);
        E = new RefreshTouchHandler(coprocessor);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                G = velocityX;
                H = velocityY;
                scrollTouchHandler.dispatchFling(e1, e2, velocityX, velocityY);
                // Returns false, so the fling is not consumed; dispatchTouchEvent ignores the
                // detector's result either way.
                return false;
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs from both inflate and attach; the guard in addContainers keeps the containers from
        // being added twice.
        addContainers();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        addContainers();
    }

    private void addContainers() {
        // Once the containers are in, f has a parent, so any later call does nothing.
        if (f.getParent() != null) {
            return;
        }
        // Child 0 is taken before the containers are appended, so the first inflated child becomes
        // the target unless setTargetView already chose one. With no children at this point, e
        // stays null.
        if (e == null && getChildCount() > 0) {
            e = getChildAt(0);
        }
        // All three start at zero height and are appended after the target, so they draw above it.
        // g_4 and f are pinned to the top and k to the bottom.
        addView(g_4, new LayoutParams(LayoutParams.MATCH_PARENT, 0, android.view.Gravity.TOP));
        addView(f, new LayoutParams(LayoutParams.MATCH_PARENT, 0, android.view.Gravity.TOP));
        addView(k, new LayoutParams(LayoutParams.MATCH_PARENT, 0, android.view.Gravity.BOTTOM));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The handler sees the event before the gesture detector, and only its result decides what
        // is returned.
        boolean handled = E.dispatchTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Both up and cancel are passed on as a release, after the handler has already seen
            // the event itself.
            E.onRelease(event, false);
        }
        return handled;
    }

    /** Hands the event to the children, past the refresh handling. */
    public static boolean dispatchToChildren(TwinklingRefreshLayout layout, MotionEvent event) {
        // The override above never calls the framework's dispatch itself. This is the path into
        // the children, and c_2.sendToLayout uses it.
        return layout.superDispatchTouchEvent(event);
    }

    private boolean superDispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    public void setHeaderView(RefreshHeader header) {
        this.header = header;
        // Clearing first keeps exactly one header in f, so a later call replaces the previous
        // view.
        f.removeAllViews();
        f.addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBottomView(RefreshBehavior bottom) {
        this.bottom = bottom;
        k.removeAllViews();
        k.addView(bottom.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Header height in dp: the pull a release must pass to refresh. */
    public void setHeaderHeight(float dp) {
        // 60dp at density 2 is stored as 120px.
        c_4 = dp * getResources().getDisplayMetrics().density;
    }

    public void setMaxHeadHeight(float dp) {
        a_4 = dp * getResources().getDisplayMetrics().density;
    }

    public void setTargetView(View target) {
        e = target;
    }

    public void setOnRefreshListener(RefreshListener listener) {
        refreshListener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        q = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        p = enable;
    }

    public void startRefresh() {
        // Posted to the view's queue, so the animation starts after the caller returns rather than
        // inside the call.
        post(() -> coprocessor.a.animHeadToRefresh());
    }

    public void finishRefreshing() {
        // A call made while no refresh is running is ignored.
        if (!l) {
            return;
        }
        if (header != null) {
            // Both branches end in onAnimEnd. A header has to call back through its
            // RefreshCallback, as GoogleDotView does after stopping its pulse; without a header,
            // the layout calls it directly.
            header.onFinish(coprocessor);
        } else {
            coprocessor.onAnimEnd();
        }
    }

    public void finishLoadMore() {
        if (!m) {
            return;
        }
        if (bottom != null) {
            // The footer's pulse stops before the animator moves the footer back.
            bottom.complete();
        }
        coprocessor.a.animBottomBack(true);
    }

    /** Called by a header when its finish animation has ended. */
    public interface RefreshCallback extends RefreshAttachment {
        void onAnimEnd();
    }

    /**
     * Coprocessor shared by the touch handler and the animator: a = animator, b = pull direction
     * (0 header, 1 footer), c = keep the extra head still, d/e = header/footer locked.
     */
    public class c_2 implements RefreshCallback {
        public RefreshAnimator a;
        public int b;
        public boolean c;
        public boolean d;
        public boolean e;
        /**
         * refreshLayout and owner both hold the enclosing layout.
         */
        public final TwinklingRefreshLayout refreshLayout = TwinklingRefreshLayout.this;
        public final TwinklingRefreshLayout owner = TwinklingRefreshLayout.this;

        public boolean sendToLayout(MotionEvent event) {
            // Goes through dispatchToChildren, so the event skips the layout's own touch routing
            // and reaches the children.
            return dispatchToChildren(refreshLayout, event);
        }

        public boolean isEnableRefresh() {
            return q;
        }

        public boolean isEnableLoadmore() {
            return p;
        }

        public float getHeadHeight() {
            return c_4;
        }

        public float getBottomHeight() {
            return j;
        }

        /** The header has reached its height: refreshing starts. */
        public void onRefresh() {
            // l is set before the header and listener are told, so code they reach already sees a
            // refresh in progress; for example, finishRefreshing gets past its guard.
            l = true;
            if (header != null) {
                // With GoogleDotView as the header, this starts its pulse, and a repeated call
                // does not add a second one.
                header.onScroll(c_4, a_4);
            }
            // The user's listener hears of this through C, which forwards it as onRefreshComplete.
            C.onRefreshComplete(refreshLayout);
        }

        /** The footer has reached its height: loading more starts. */
        public void onLoadMore() {
            m = true;
            if (bottom != null) {
                // Passing j and b starts BallPulseView's staggered pulse.
                bottom.onScroll(j, b);
            }
            C.onLoadMoreBegin(refreshLayout);
        }

        @Override
        public void onAnimEnd() {
            // Reached once the header's finish work is done, whether or not a header exists.
            a.animHeadBack(true);
        }
    }
}
