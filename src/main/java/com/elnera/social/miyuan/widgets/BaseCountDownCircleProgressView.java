/*
 * Holds the state of a countdown drawn as a circle. start sets duration and remaining, a
 * CountDownTimer lowers remaining every 100 ms and redraws, and getProgressAngle turns the pair
 * into degrees for the subclass's drawing. Only one timer runs at a time, because start stops the
 * previous one first.
 */
package com.elnera.social.miyuan.widgets;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

/**
 * Base of the circular countdown: keeps the colours, the stroke widths and the running timer;
 * the subclass draws the progress arc (getProgressAngle degrees from getStartingDegree) and the
 * remainder. start() runs a countdown of the given length and reports each tick and the end.
 */
public abstract class BaseCountDownCircleProgressView extends View {
    public int progressColor = 0xFFFF5C8D;
    public int remainderColor = 0x33FF5C8D;
    public int backgroundColor = 0x00000000;
    public float progressStrokeWidth;
    public float remainderStrokeWidth;
    public float startingDegree = -90f;
    public long duration;
    public long remaining;
    public CountDownTimer timer;

    public interface OnCountDownListener {
        void onTick(long until);

        void onFinish();
    }

    public BaseCountDownCircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        progressStrokeWidth = 4 * density;
        remainderStrokeWidth = 4 * density;
    }

    public float getStartingDegree() {
        return startingDegree;
    }

    /** The part of the circle already counted down, in degrees. */
    public float getProgressAngle() {
        // Zero before any start and after stop; returning 0 avoids dividing by it and draws no
        // arc.
        if (duration <= 0) {
            return 0f;
        }
        // For duration 10000 and remaining 2500 this gives 360 * 7500 / 10000 = 270 degrees. It is
        // 0 at the start and 360 after onFinish.
        return 360f * (duration - remaining) / duration;
    }

    public void start(long durationMillis, final OnCountDownListener listener) {
        // Cancels the previous countdown without its onFinish, so the listener of an earlier start
        // is never told of an end.
        stop();
        duration = durationMillis;
        remaining = durationMillis;
        invalidate();
        timer = new CountDownTimer(durationMillis, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                remaining = millisUntilFinished;
                invalidate();
                if (listener != null) {
                    listener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                remaining = 0;
                // Cleared before the listener runs, so isRunning is already false inside onFinish
                // and the listener may call start again.
                timer = null;
                invalidate();
                if (listener != null) {
                    listener.onFinish();
                }
            }
        };
        timer.start();
    }

    /** Stops the countdown without reporting its end, and clears the arc. */
    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        duration = 0;
        remaining = 0;
        invalidate();
    }

    public boolean isRunning() {
        return timer != null;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the timer is cancelled here; duration and remaining keep their values, so the arc
        // stays where it stopped and no onFinish is sent.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }
}
