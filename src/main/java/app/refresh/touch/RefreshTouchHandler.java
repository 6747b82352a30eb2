/*
 * Turns raw touch events into pull-to-refresh gestures: it decides when a vertical move at the top
 * or bottom of the content becomes a header or footer pull, moves and resizes the header, footer
 * and content views while the finger drags, and marks a pending release when it lifts. The state
 * is shared with the coprocessor: this handler writes b (0 for a downward pull, 1 for an upward
 * pull) and clears d and e, and it animates through the coprocessor's animator a. Calls must come
 * in gesture order: ACTION_DOWN resets the per-gesture fields, MOVE drives the pull, UP or CANCEL
 * sets a pending flag, and onRelease then consumes and clears it. Anything that does not belong to
 * a pull is passed on to the children through dispatchToChildren.
 */
package app.refresh.touch;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.elnera.social.miyuan.tkrefreshlayout.TwinklingRefreshLayout;

import app.util2.AppUtils;

public class RefreshTouchHandler implements TouchHandler {

    /**
     * 当前实例负责的TwinklingRefreshLayout协处理器.
     */
    public TwinklingRefreshLayout.c_2 coprocessor;

    /**
     * Reset on ACTION_DOWN and again when a pull starts, so during a pull dy is measured from the
     * point where the pull began, not from the first touch.
     */
    public float downX;
    public float downY;

    /**
     * 当前是否处于拖动状态， 用以判断拖动事件是否已经触发.
     */
    public boolean dragging = false;
    /**
     * Holds the latest MOVE event by reference; it stays null until the first move, so
     * cancelLongPress does nothing before then.
     */
    public MotionEvent lastEvent;

    /**
     * Set by UP or CANCEL at the end of a pull, then read and cleared by onRelease.
     */
    public boolean headerReleasePending = false;
    public boolean footerReleasePending = false;
    /**
     * 是否已在回到起始位置时重新分发过按下事件.
     */
    public boolean cancelSent = false;

    /**
     * A null coprocessor is rejected at once, because every event path dereferences it.
     */
    public RefreshTouchHandler(TwinklingRefreshLayout.c_2 coprocessor) {
        if (null == coprocessor) {
            throw new NullPointerException(
                    "The coprocessor can not be null.");
        }
        this.coprocessor = coprocessor;
    }

    /**
     * 取消当前的长按事件.
     */
    public final void cancelLongPress() {
        if (null == lastEvent) {
            return;
        }
        // The synthetic ACTION_CANCEL keeps the last move's down time and position, but its event
        // time is pushed a full long-press timeout past that move.
        MotionEvent event = MotionEvent.obtain(lastEvent.getDownTime(),
                lastEvent.getEventTime()
                        + ViewConfiguration.getLongPressTimeout(),
                MotionEvent.ACTION_CANCEL, lastEvent.getX(),
                lastEvent.getY(), lastEvent.getMetaState());
        coprocessor.sendToLayout(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // 触摸事件开始.
                // 首先初始化位置和cancel标识.
                cancelSent = false;
                dragging = false;
                downX = event.getX();
                downY = event.getY();

                // When layout flag x is set, a new touch clears d and e, unless n or o
                // respectively is set.
                if (coprocessor.refreshLayout.x) {
                    if (!coprocessor.refreshLayout.n) {
                        coprocessor.d = false;
                    }
                    if (!coprocessor.refreshLayout.o) {
                        coprocessor.e = false;
                    }
                }
                TwinklingRefreshLayout.dispatchToChildren(coprocessor.refreshLayout, event);
                // ACTION_DOWN is always consumed after it is forwarded, so the rest of the gesture
                // keeps arriving here.
                return true;
            }

            case MotionEvent.ACTION_MOVE: {
                // Stored before any branch so that cancelLongPress and the synthetic down below
                // both use this move.
                lastEvent = event;
                final float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                // 判断是否满足拖动的条件.
                // 如果上下位移的幅度不小于左右且超过触摸阈值, 则进入拖动状态.
                if (!dragging && Math.abs(dx) <= Math.abs(dy) && Math.abs(dy) > coprocessor.refreshLayout.B) {
                    // A downward move, with the content at the top and q or w set, starts a header
                    // pull. For example, with B=8 a move of dx=3, dy=20 qualifies, and the origin
                    // is reset so the pull starts at zero.
                    if (dy > 0 && AppUtils.isAtTop(coprocessor.refreshLayout.e,
                            coprocessor.refreshLayout.B)
                            && (coprocessor.refreshLayout.q || coprocessor.refreshLayout.w)) {
                        coprocessor.b = 0;
                        downX = event.getX();
                        downY = event.getY();
                        cancelLongPress();
                        dragging = true;
                        return true;
                    } else if(dy < 0 && AppUtils.isAtBottom(coprocessor.refreshLayout.e,
                            coprocessor.refreshLayout.B)
                            && (coprocessor.refreshLayout.p || coprocessor.refreshLayout.w)) {
                        // The mirror case: an upward move at the bottom, with p or w set, starts a
                        // footer pull, recorded as b=1.
                        coprocessor.b = 1;
                        downX = event.getX();
                        downY = event.getY();
                        dragging = true;
                        cancelLongPress();
                        return true;
                    }
                }

                // Once a pull has started, moves are consumed here unless l or m is set, in which
                // case they go straight to the children.
                if (dragging) {
                    // 根据当前状态和位移量做不同的动画.
                    if (coprocessor.refreshLayout.l
                            || coprocessor.refreshLayout.m) {
                        return TwinklingRefreshLayout.dispatchToChildren(coprocessor.refreshLayout, event);
                    }
                    if (!coprocessor.d && 0 == coprocessor.b) {
                        // 位移回退超出阈值或内容不在顶部时, 事件同时交给布局处理.
                        // 然后根据当前偏移量计算Header被撑开的高度并执行动画.
                        if (dy < -coprocessor.refreshLayout.B || !AppUtils.isAtTop(coprocessor.refreshLayout.e,
                                coprocessor.refreshLayout.B)) {
                            // The move also reaches the children when the finger has gone back
                            // more than B above the pull origin or the content has left the top,
                            // so the content can scroll too.
                            TwinklingRefreshLayout.dispatchToChildren(coprocessor.refreshLayout, event);
                        }
                        // Clamps dy to [0, 2*a_4]; with a_4=200, dy=500 becomes 400 and dy=-30
                        // becomes 0.
                        dy = Math.max(0, Math.min(coprocessor.refreshLayout.a_4 * 2,
                                dy));
                        RefreshAnimator animator = coprocessor.a;
                        TwinklingRefreshLayout layout = animator.coprocessor.refreshLayout;
                        // The interpolator input is dy/a_4/2, which stays within 0..1 because of
                        // the clamp; with a_4=200 and dy=400 the offset is
                        // getInterpolation(1)*200.
                        float offset = animator.interpolator.getInterpolation(dy / layout.a_4 / 2.0f) * dy / 2.0f;
                        // Header view f is shown only when t is false and q or r is set; otherwise
                        // it is hidden.
                        if (!layout.t && (layout.q || layout.r)) {
                            if (layout.f.getVisibility() != View.VISIBLE) {
                                layout.f.setVisibility(View.VISIBLE);
                            }
                        } else if (layout.f.getVisibility() != View.GONE) {
                            layout.f.setVisibility(View.GONE);
                        }
                        // f is either slid down from -height while keeping its size, or resized to
                        // the offset, in which case C gets offset/c_4 as pull-down progress.
                        if (animator.translateHead && layout.x) {
                            layout.f.setTranslationY(offset - layout.f.getLayoutParams().height);
                        } else {
                            layout.f.setTranslationY(0);
                            layout.f.getLayoutParams().height = (int) Math.abs(offset);
                            layout.f.requestLayout();
                            layout.C.onPullDownProgress(layout, offset / layout.c_4);
                        }
                        // Unless v is set the content follows the offset, and g_4 follows as well
                        // unless coprocessor.c is set.
                        if (!layout.v) {
                            layout.e.setTranslationY(offset);
                            if (!animator.coprocessor.c) {
                                layout.g_4.setTranslationY((int) offset);
                            }
                        }
                    } else if (!coprocessor.e && 1 == coprocessor.b) {
                        // Footer mirror: the move is also forwarded when the finger goes back more
                        // than B below the origin or the content leaves the bottom.
                        if (dy > coprocessor.refreshLayout.B || !AppUtils.isAtBottom(coprocessor.refreshLayout.e,
                                coprocessor.refreshLayout.B)) {
                            TwinklingRefreshLayout.dispatchToChildren(coprocessor.refreshLayout, event);
                        }
                        // Clamps dy to [-2*b, 0] after b is truncated to int; with b=150, dy=-400
                        // becomes -300.
                        dy = Math.min(0, Math.max( - (int)coprocessor.refreshLayout.b * 2,
                                dy));
                        RefreshAnimator animator = coprocessor.a;
                        TwinklingRefreshLayout layout = animator.coprocessor.refreshLayout;
                        float distance = Math.abs(dy);
                        // Uses the same curve as the header, applied to the absolute distance, so
                        // the interpolator input again stays within 0..1.
                        float offset = animator.interpolator.getInterpolation(distance / (int) layout.b / 2.0f) * distance / 2.0f;
                        if (!layout.t && (layout.p || layout.s_2)) {
                            if (layout.k.getVisibility() != View.VISIBLE) {
                                layout.k.setVisibility(View.VISIBLE);
                            }
                        } else if (layout.k.getVisibility() != View.GONE) {
                            layout.k.setVisibility(View.GONE);
                        }
                        // The footer either slides up from its own height or is resized, in which
                        // case C gets a negative progress of -offset/j.
                        if (animator.translateBottom && layout.x) {
                            layout.k.setTranslationY(layout.k.getLayoutParams().height - offset);
                        } else {
                            layout.k.setTranslationY(0);
                            layout.k.getLayoutParams().height = (int) Math.abs(offset);
                            layout.k.requestLayout();
                            layout.C.onPullUpProgress(layout, -offset / layout.j);
                        }
                        // Unlike the header branch, the content always moves up here, whatever v
                        // is.
                        layout.e.setTranslationY(-offset);
                    }
                    // When dy is exactly 0, as when the clamp pins the finger at or past the
                    // origin, a fresh ACTION_DOWN is sent to the layout at most once per gesture;
                    // cancelSent is reset only on the next ACTION_DOWN.
                    if (0 == dy && !cancelSent) {
                        cancelSent = true;
                        // 回到起始位置, 重新分发按下事件.
                        MotionEvent cancel = MotionEvent.obtain(
                                lastEvent.getDownTime(),
                                lastEvent.getEventTime(),
                                MotionEvent.ACTION_DOWN, lastEvent.getX(),
                                lastEvent.getY(), lastEvent.getMetaState());
                        coprocessor.sendToLayout(cancel);
                    }
                    return true;
                }
                // Moves outside a pull are passed on unchanged.
                return TwinklingRefreshLayout.dispatchToChildren(coprocessor.refreshLayout, event);
            }

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // Ending a pull only records which side is pending, chosen by b, and consumes the
                // event; the refresh or snap-back decision is left to onRelease.
                if (dragging) {
                    if (0 == coprocessor.b) {
                        // 添加等待释放标识.
                        headerReleasePending = true;
                    } else if (1 == coprocessor.b) {
                        footerReleasePending = true;
                    }
                    dragging = false;
                    return true;
                }
                return TwinklingRefreshLayout.dispatchToChildren(coprocessor.refreshLayout, event);
            }
        }
        // Any other action, such as a pointer event, goes to the children.
        return TwinklingRefreshLayout.dispatchToChildren(coprocessor.refreshLayout, event);
    }

    /**
     * These gesture callbacks take no action; onDown and onSingleTapUp report the event as not
     * consumed.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

    }

    @Override
    public void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY, float vx, float vy) {
        // The flags and thresholds are tested against velocityY, but the hide animation uses vy.
        if (coprocessor.refreshLayout.l && velocityY >= coprocessor.refreshLayout.B
                && !coprocessor.refreshLayout.v) {
            RefreshAnimator animator = coprocessor.a;
            int dist = (int) vy;
            if (!animator.headHiding) {
                animator.headHiding = true;
                String message = "animHeadHideByVy\uff1avy->" + dist;
                int speed = Math.abs(dist);
                // Speeds under 5000 are raised to 8000. With a visible head of 200 and vy=3000 the
                // duration is 200*1000/8000=25, times 5, giving 125; integer division makes a head
                // of 10 give 1*5=5.
                int velocity = speed < 5000 ? 8000 : speed;
                animator.animLayoutByTime(animator.getVisibleHeadHeight(), 0,
                        Math.abs(animator.getVisibleHeadHeight() * 1000 / velocity) * 5,
                        animator.headUpdateListener, new HeadHideListener(animator));
            }
        }
        // With m set and a fast enough upward fling, the footer hides using vy truncated to int.
        if (coprocessor.refreshLayout.m
                && velocityY <= -coprocessor.refreshLayout.B) {
            coprocessor.a.animBottomHideByVy((int) vy);
        }
    }

    @Override
    public void onRelease(MotionEvent event, boolean refreshingTriggered) {
        // The header goes on to refresh only when t is false, refresh is enabled and the visible
        // head is within B of its full height. With a head height of 200 and B=8, a visible height
        // of 192 refreshes and 191 animates back.
        if (!refreshingTriggered && headerReleasePending) {
            RefreshAnimator animator = coprocessor.a;
            if (!animator.coprocessor.refreshLayout.t && animator.coprocessor.isEnableRefresh()
                    && animator.getVisibleHeadHeight() >= animator.coprocessor.getHeadHeight() - animator.coprocessor.refreshLayout.B) {
                animator.animHeadToRefresh();
            } else {
                animator.animHeadBack(false);
            }
        }

        // The footer uses the same rule with the bottom height and load-more enablement.
        if (!refreshingTriggered && footerReleasePending) {
            RefreshAnimator animator = coprocessor.a;
            if (!animator.coprocessor.refreshLayout.t && animator.coprocessor.isEnableLoadmore()
                    && animator.getVisibleBottomHeight() >= animator.coprocessor.getBottomHeight() - animator.coprocessor.refreshLayout.B) {
                animator.animBottomToLoad();
            } else {
                animator.animBottomBack(false);
            }
        }

        // Both flags are cleared on every release, even when refreshingTriggered skipped them, so
        // a pending release never carries over into the next gesture.
        headerReleasePending = false;
        footerReleasePending = false;
    }

}
