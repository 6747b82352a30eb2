/*
 * Wraps the ball view in a full-size frame and passes every RefreshBehavior call to it unchanged,
 * so the layout deals with one footer view while the drawing and pulse state stay in
 * BallPulseView.
 */
package com.elnera.social.miyuan.tkrefreshlayout.Footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import app.binding.refresh.RefreshBehavior;

/**
 * The app's load-more footer: a BallPulseView centred in the footer space.
 */
public class MyFooterView extends FrameLayout implements RefreshBehavior {

    public final BallPulseView balls;

    public MyFooterView(Context context) {
        super(context);
        balls = new BallPulseView(context);
        // Filling the frame lets the ball view centre its dots on the footer's own size.
        addView(balls, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    @Override
    public View getView() {
        // The frame, not the inner ball view, is what setBottomView puts into the bottom
        // container.
        return this;
    }

    @Override
    public void complete() {
        balls.complete();
    }

    @Override
    public void reset() {
        balls.reset();
    }

    @Override
    public void onPullDistance(float distance, float maxHeadHeight, float maxBottomHeight) {
        balls.onPullDistance(distance, maxHeadHeight, maxBottomHeight);
    }

    @Override
    public void onRelease(float distance, float maxHeadHeight, float maxBottomHeight) {
        balls.onRelease(distance, maxHeadHeight, maxBottomHeight);
    }

    @Override
    public void onScroll(float distance, float maxHeadHeight) {
        balls.onScroll(distance, maxHeadHeight);
    }
}
