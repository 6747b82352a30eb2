/*
 * Animator update listener that writes each animated float into one fixed slot of a
 * BallPulseView's b array, then asks the view to redraw.
 */
package app.binding.refresh.ballpulse;

import android.animation.ValueAnimator;

import com.elnera.social.miyuan.tkrefreshlayout.Footer.BallPulseView;

public class BallPulseUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final BallPulseView view;
    public final int index;

    public BallPulseUpdateListener(BallPulseView view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a float animator; an int animator would throw ClassCastException here.
        Float animatedValue = (Float) animation.getAnimatedValue();
        view.b[index] = animatedValue;
        view.postInvalidate();
    }
}
