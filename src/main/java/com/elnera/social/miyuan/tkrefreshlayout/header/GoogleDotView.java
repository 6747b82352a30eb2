/*
 * Draws two dots whose spacing follows the pull fraction and which pulse in size and alpha while a
 * refresh runs. onPullDistance stores the fraction; onScroll starts two repeating animators whose
 * update listeners are built with this view; onDraw combines fraction, e and f. stopPulse undoes
 * the pulse, and onFinish stops it before handing control back to the layout through the
 * attachment.
 */
package com.elnera.social.miyuan.tkrefreshlayout.header;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.binding.refresh.RefreshAttachment;
import app.binding.refresh.RefreshHeader;
import app.binding.refresh.googledot.GoogleDotAlphaListener;
import app.binding.refresh.googledot.GoogleDotScaleListener;

import com.elnera.social.miyuan.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Header of two dots: they move apart as the header is pulled, and pulse (scale e, alpha f) while
 * refreshing.
 */
public class GoogleDotView extends View implements RefreshHeader {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The pull fraction, received in the distance argument; drawing caps its effect at 1.
     */
    public float fraction;
    /** Pulse scale and alpha. */
    public float e = 1f;
    public float f = 1f;
    public ValueAnimator scaleAnimator;
    public ValueAnimator alphaAnimator;

    public GoogleDotView(Context context) {
        this(context, null);
    }

    public GoogleDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFEE3344);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getResources().getDisplayMetrics().density * 5 * e;
        // At density 2 with e at 1 the radius is 10px. A fraction of 0 gives a gap of 20, 0.5
        // gives 30, and anything from 1 upward gives 40, so pulling further stops spreading the
        // dots.
        float gap = radius * 2 * (1 + Math.min(1f, fraction));
        // An f of 0.5 draws at alpha 127.
        paint.setAlpha((int) (255 * f));
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx - gap, cy, radius, paint);
        canvas.drawCircle(cx + gap, cy, radius, paint);
    }

    @Override
    public void onPullDistance(float distance, float maxHeadHeight, float bottomHeight) {
        fraction = distance;
        invalidate();
    }

    @Override
    public void onFinish(RefreshAttachment attachment) {
        // The pulse stops first. The attachment is then told the animation ended; it must be a
        // TwinklingRefreshLayout.RefreshCallback, as the layout's coprocessor is, or the cast
        // throws ClassCastException.
        stopPulse();
        ((TwinklingRefreshLayout.RefreshCallback) attachment).onAnimEnd();
    }

    @Override
    public void onRelease(float distance, float headHeight, float bottomHeight) {
    }

    @Override
    public void onScroll(float distance, float scrollHeight) {
        // There is one pair of animators at a time, created and cleared together, so checking
        // scaleAnimator also covers alphaAnimator.
        if (scaleAnimator != null) {
            return;
        }
        scaleAnimator = ValueAnimator.ofFloat(1f, 1.2f, 1f, 0.8f);
        scaleAnimator.setDuration(800);
        scaleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleAnimator.addUpdateListener(new GoogleDotScaleListener(this));
        alphaAnimator = ValueAnimator.ofFloat(1f, 0.5f, 1f, 0.5f);
        alphaAnimator.setDuration(800);
        alphaAnimator.setRepeatCount(ValueAnimator.INFINITE);
        alphaAnimator.addUpdateListener(new GoogleDotAlphaListener(this));
        scaleAnimator.start();
        alphaAnimator.start();
    }

    public void stopPulse() {
        if (scaleAnimator != null) {
            scaleAnimator.cancel();
            alphaAnimator.cancel();
            scaleAnimator = null;
            alphaAnimator = null;
        }
        // Scale and alpha go back to 1 even if no pulse was running.
        e = 1f;
        f = 1f;
        invalidate();
    }

    @Override
    public void reset() {
        stopPulse();
        fraction = 0;
    }

    @Override
    public View getView() {
        return this;
    }
}
