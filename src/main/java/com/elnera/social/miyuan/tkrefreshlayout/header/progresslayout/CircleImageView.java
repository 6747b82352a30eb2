/*
 * A round view whose background is an oval ShapeDrawable filled with the given color, with a 4dp
 * elevation that gives it a shadow. It passes its own animation start and end callbacks on to an
 * optional Animation.AnimationListener. setBackgroundColor is overridden to recolor the oval's
 * paint instead of replacing the background drawable.
 */
package com.elnera.social.miyuan.tkrefreshlayout.header.progresslayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

@SuppressLint("ViewConstructor")
public class CircleImageView extends ImageView {

    public Animation.AnimationListener animationListener;
    public int shadowRadius;

    public CircleImageView(Context context, int color, final float radius) {
        super(context);
        final float density = getContext().getResources().getDisplayMetrics().density;
        // The value is 3.5dp converted to whole pixels, e.g. density 2.0 gives 7 and density 1.5
        // gives 5 after truncation.
        shadowRadius = (int) (density * 3.5f);
        ShapeDrawable circle = new ShapeDrawable(new OvalShape());
        ViewCompat.setElevation(this, density * 4.0f);
        circle.getPaint().setColor(color);
        //noinspection deprecation
        setBackgroundDrawable(circle);
    }

    @Override
    public void onAnimationStart() {
        super.onAnimationStart();
        // The listener is optional; when it is null only the ImageView behavior runs.
        if (animationListener != null) {
            animationListener.onAnimationStart(getAnimation());
        }
    }

    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
        if (animationListener != null) {
            animationListener.onAnimationEnd(getAnimation());
        }
    }

    /**
     * Update the background color of the circle image view.
     */
    public void setBackgroundColorRes(int colorRes) {
        // Resolves the color resource to an ARGB value and routes it through the override below,
        // so only the oval's paint changes.
        setBackgroundColor(getContext().getResources().getColor(colorRes));
    }

    @Override
    public void setBackgroundColor(int color) {
        // super is never called, so the oval drawable is never swapped for a plain color; if the
        // background is not a ShapeDrawable, the call changes nothing.
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(color);
        }
    }

    public void setAnimationListener(Animation.AnimationListener listener) {
        animationListener = listener;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
