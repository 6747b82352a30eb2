/*
 * Animator update listener that copies each animated float into GoogleDotView's e field and calls
 * invalidate, which must run on the UI thread, so the view redraws.
 */
package app.binding.refresh.googledot;

import android.animation.ValueAnimator;

import com.elnera.social.miyuan.tkrefreshlayout.header.GoogleDotView;

public class GoogleDotScaleListener implements ValueAnimator.AnimatorUpdateListener {

    public final GoogleDotView view;

    public GoogleDotScaleListener(GoogleDotView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.e = (Float) animation.getAnimatedValue();
        view.invalidate();
    }
}
