/*
 * Clears the headHiding flag of the given RefreshAnimator when its animation ends, whether it ran
 * to the end or was cancelled.
 */
package app.refresh.touch;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Ends a fling that hid the header while refreshing.
 */
public class HeadHideListener extends AnimatorListenerAdapter {

    public final RefreshAnimator animator;

    public HeadHideListener(RefreshAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animator.headHiding = false;
    }
}
