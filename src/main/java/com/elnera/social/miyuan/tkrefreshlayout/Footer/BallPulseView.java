/*
 * Draws three dots in a row and, once loading starts, pulses them in a staggered wave. onScroll
 * builds one repeating animator per dot, each reporting to a listener built with this view and
 * that dot's index, and onDraw reads each dot's scale from b. complete and reset both go through
 * stopPulse, which cancels the animators, empties their slots and puts every scale back to 1, so
 * the next onScroll can start a fresh set.
 */
package com.elnera.social.miyuan.tkrefreshlayout.Footer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.binding.refresh.RefreshBehavior;
import app.binding.refresh.ballpulse.BallPulseUpdateListener;

/**
 * Footer of three balls that pulse one after another (scales in b) while loading more.
 */
public class BallPulseView extends View implements RefreshBehavior {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Scale of each ball. */
    public final float[] b = {1f, 1f, 1f};
    /**
     * A null first slot means no pulse is running; onScroll and stopPulse both rely on that.
     */
    public final ValueAnimator[] animators = new ValueAnimator[3];

    public BallPulseView(Context context) {
        this(context, null);
    }

    public BallPulseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFEE3344);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // At density 2 the radius is 8px and the centres sit at cx-24, cx and cx+24, so the
        // spacing stays fixed while each dot's drawn radius shrinks with its scale.
        float radius = getResources().getDisplayMetrics().density * 4;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < 3; i++) {
            canvas.drawCircle(cx + (i - 1) * radius * 3, cy, radius * b[i], paint);
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void complete() {
        stopPulse();
    }

    @Override
    public void reset() {
        stopPulse();
    }

    @Override
    public void onPullDistance(float distance, float maxHeadHeight, float maxBottomHeight) {
    }

    @Override
    public void onRelease(float distance, float maxHeadHeight, float maxBottomHeight) {
    }

    @Override
    public void onScroll(float distance, float maxHeadHeight) {
        // Stops a second set of animators from stacking on the running ones when onScroll is
        // called again during loading.
        if (animators[0] != null) {
            return;
        }
        for (int i = 0; i < 3; i++) {
            ValueAnimator animator = ValueAnimator.ofFloat(1f, 0.3f, 1f);
            animator.setDuration(750);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            // Delays of 120, 240 and 360 ms make the dots shrink one after another instead of
            // together.
            animator.setStartDelay(120L * (i + 1));
            animator.addUpdateListener(new BallPulseUpdateListener(this, i));
            animators[i] = animator;
            animator.start();
        }
    }

    public void stopPulse() {
        for (int i = 0; i < 3; i++) {
            if (animators[i] != null) {
                animators[i].cancel();
                animators[i] = null;
            }
            // Reset even when no animator was running, so a dot left mid-shrink is drawn full size
            // again.
            b[i] = 1f;
        }
        invalidate();
    }
}
