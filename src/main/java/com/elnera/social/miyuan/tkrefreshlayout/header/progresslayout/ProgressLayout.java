/*
 * A pull-to-refresh header that centers a CircleImageView showing a CircularProgressDrawable
 * spinner. During a drag, onPullDistance scales the circle with the pull fraction. onRelease shows
 * it and derives the ring's alpha, trim, arrow size and rotation from that fraction. onScroll
 * forces full size and opacity and starts the spin. onFinish shrinks and fades the circle, then
 * calls reset() and notifies the refresh callback. The started flag is shared between the
 * callbacks: onPullDistance clears it, and the first onRelease after that sets it and resets the
 * ring alpha to 76.
 */
package com.elnera.social.miyuan.tkrefreshlayout.header.progresslayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import app.binding.refresh.RefreshAttachment;
import app.binding.refresh.RefreshHeader;
import app.binding.refresh.googledot.drawable.CircularProgressDrawable;

import com.elnera.social.miyuan.tkrefreshlayout.TwinklingRefreshLayout.RefreshCallback;

import java.lang.reflect.InvocationTargetException;

public class ProgressLayout extends FrameLayout implements RefreshHeader {
    /**
     * The ring fields of this drawable are written directly by the callbacks below, and each write
     * is followed by invalidateSelf so the change is redrawn.
     */
    public CircularProgressDrawable progressDrawable;

    public CircleImageView circleView;
    /**
     * Cleared on every pull step and set by the first onRelease, so the starting alpha is applied
     * once per gesture.
     */
    public boolean started = false;

    public ProgressLayout(Context context) {
        this(context, null);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        final float density = getResources().getDisplayMetrics().density;
        // The disc and the spinner start with the same color literal.
        circleView = new CircleImageView(getContext(), 0xFFFAFAFA, 20f);
        progressDrawable = new CircularProgressDrawable(getContext(), this);
        progressDrawable.setColor(0xFFFAFAFA);
        circleView.setImageDrawable(progressDrawable);
        // The circle stays hidden until onRelease or onScroll makes it visible.
        circleView.setVisibility(View.GONE);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        circleView.setLayoutParams(layoutParams);
        addView(circleView);
        // enable a custom child drawing order (ViewCompat does it through reflection; failures
        // are only logged and the header keeps its child either way)
        ViewCompat.setChildrenDrawingOrderEnabled(this, true);
    }

    @Override
    public void onPullDistance(float fraction, float maxHeadHeight, float headHeight) {
        started = false;
        // The fraction is capped at 1, e.g. 1.3 gives full size and 0.5 gives half size.
        if (fraction >= 1f) {
            ViewCompat.setScaleX(circleView, 1f);
            circleView.setScaleY(1);
        } else {
            ViewCompat.setScaleX(circleView, fraction);
            circleView.setScaleY(fraction);
        }
    }

    @Override
    public void onRelease(float fraction, float maxHeadHeight, float headHeight) {

        if (!started) {
            started = true;
            progressDrawable.ring.alpha = 76;
        }
        if (circleView.getVisibility() != VISIBLE) {
            circleView.setVisibility(View.VISIBLE);
        }
        if (fraction >= 1f) {
            ViewCompat.setScaleX(circleView, 1f);
            circleView.setScaleY(1);
        } else {
            ViewCompat.setScaleX(circleView, fraction);
            circleView.setScaleY(fraction);
        }
        // Alpha runs from 76 at fraction 0 up to 255 at fraction 1, e.g. 0.5 gives 76 + 89.5,
        // which truncates to 165; above 1 the alpha is left unchanged.
        if (fraction <= 1.0f) {
            //透明度0.3   0.7
            progressDrawable.ring.alpha = (int) (76 + fraction * 179);
        }
        // Stays 0 until the pull passes 0.4 and reaches 1 at fraction 1, e.g. 0.7 gives 0.3 * 5 /
        // 3 = 0.5.
        float scale = (float) Math.max(fraction - .4, 0) * 5 / 3;
        // The arc length is capped at 0.8, e.g. a scale of 0.5 gives an end trim of 0.4.
        float strokeStart = Math.min(.8f, scale * .8f);
        progressDrawable.ring.startTrim = 0f;
        progressDrawable.ring.invalidateSelf();
        progressDrawable.ring.endTrim = strokeStart;
        progressDrawable.ring.invalidateSelf();
        float arrowScale = Math.min(1f, scale);
        // The ring is only invalidated when the arrow size actually changes.
        if (arrowScale != progressDrawable.ring.arrowScale) {
            progressDrawable.ring.arrowScale = arrowScale;
            progressDrawable.ring.invalidateSelf();
        }
        // Rotation goes from -0.125 at scale 0 to 0.075 at scale 1, e.g. a scale of 0.5 gives
        // -0.025.
        float rotation = (-0.25f + .4f * scale) * .5f;
        progressDrawable.ring.rotation = rotation;
        progressDrawable.ring.invalidateSelf();

    }

    @Override
    public void onScroll(float scrollTop, float pullRefreshHeight) {
        // This ignores the pull values and puts the circle at full size and full opacity with a
        // full arrow before the spinner starts.
        circleView.setVisibility(View.VISIBLE);
        circleView.getBackground().setAlpha(255);
        progressDrawable.ring.alpha = 255;
        ViewCompat.setScaleX(circleView, 1f);
        circleView.setScaleY(1);
        if (1.0f != progressDrawable.ring.arrowScale) {
            progressDrawable.ring.arrowScale = 1.0f;
            progressDrawable.ring.invalidateSelf();
        }
        progressDrawable.start();
    }

    @Override
    public void onFinish(RefreshAttachment listener) {
        // The scale and alpha run to 0. The listener must be a RefreshCallback because it is cast
        // to one once the animation ends.
        circleView.animate().scaleX(0f).scaleY(0f).alpha(0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // reset restores view alpha 1 and scale 0 after the fade, so the next pull starts
                // from an empty circle.
                ProgressLayout.this.reset();
                ((RefreshCallback) listener).onAnimEnd();
            }
        }).start();
    }

    @Override
    public View getView() {
        return this;
    }


    @Override
    public void reset() {
        // Stops the spin and hides the circle. It also undoes the fade from onFinish: the
        // background and ring go back to 255 and the view alpha back to 1.
        circleView.clearAnimation();
        progressDrawable.stop();
        circleView.setVisibility(View.GONE);
        circleView.getBackground().setAlpha(255);
        progressDrawable.ring.alpha = 255;
        // Scale 0 lets the next onPullDistance grow the circle from nothing.
        ViewCompat.setScaleX(circleView, 0f);
        circleView.setScaleY(0);
        circleView.setAlpha(1.0f);
    }

    /**
     * Set the colors used in the progress animation from color resources.
     */
    public void setColorSchemeResources(int... colorResIds) {
        final Resources res = getResources();
        int[] colorRes = new int[colorResIds.length];
        // Resolves each resource id to a color, keeping the given order.
        for (int i = 0; i < colorResIds.length; i++) {
            colorRes[i] = res.getColor(colorResIds[i]);
        }
        setColorSchemeColors(colorRes);
    }

    /**
     * Set the colors used in the progress animation, starting with the first one.
     */
    public void setColorSchemeColors(int... colors) {
        progressDrawable.ring.setColors(colors);
        // Index 0 restarts the color cycle at the first given color.
        progressDrawable.ring.setColorIndex(0);
    }

    /**
     * Set the background color of the progress spinner disc.
     *
     * @param colorRes Resource id of the color.
     */
    public void setProgressBackgroundColorSchemeResource(int colorRes) {
        setProgressBackgroundColorSchemeColor(getResources().getColor(colorRes));
    }

    /**
     * Set the background color of the progress spinner disc.
     */
    public void setProgressBackgroundColorSchemeColor(int color) {

        circleView.setBackgroundColor(color);
        // The disc and the ring's background are given the same color.
        progressDrawable.ring.backgroundColor = color;
    }

    /**
     * Set the size of the progress spinner.
     *
     * @param size 0 or 1; other values are ignored
     */
    public void setSize(int size) {
        // Sizes other than 0 and 1 return without any change.
        if (size != 0 && size != 1) {
            return;
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        if (size == 0) {
            float density = metrics.density;
        } else {
            float density = metrics.density;
        }
        // ImageView ignores a call that sets the same drawable again, so clearing it first makes
        // the view pick up the drawable's new size.
        circleView.setImageDrawable(null);
        progressDrawable.setSizeType(size);
        circleView.setImageDrawable(progressDrawable);
    }
}
