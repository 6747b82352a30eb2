/*
 * Animator update listener that copies each animated float into GoogleDotView's f field without
 * requesting a redraw, unlike GoogleDotScaleListener.
 */
package app.binding.refresh.googledot;

import android.animation.ValueAnimator;

import com.elnera.social.miyuan.tkrefreshlayout.header.GoogleDotView;

public class GoogleDotAlphaListener implements ValueAnimator.AnimatorUpdateListener {

    public final GoogleDotView view;

    public GoogleDotAlphaListener(GoogleDotView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.f = (Float) animation.getAnimatedValue();
    }
}
