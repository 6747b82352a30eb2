package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the SVGA player's view (the player is not served by any registry). It draws no frames: a
 * started animation is animating until it ends, which, having no frames, it does at once (on the main
 * thread after the start returns) with the callback's onFinished, as the player does at the last frame.
 */
public class SVGAImageView extends ImageView {
    private SVGACallback callback;
    private SVGAVideoEntity videoItem;
    private boolean animating;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void startAnimation() {
        if (videoItem == null) {
            return;
        }
        animating = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (animating) {
                animating = false;
                if (callback != null) {
                    callback.onFinished();
                }
            }
        });
    }

    public void stepToFrame(int frame, boolean andPlay) {
        if (callback != null && videoItem != null) {
            // The percentage is always 0 in this stub, while the SVGA player reports how far
            // through the animation the frame lies.
            callback.onStep(frame, 0);
        }
        if (andPlay) {
            startAnimation();
        }
    }

    public void stopAnimation() {
        stopAnimation(false);
    }

    public void stopAnimation(boolean clear) {
        animating = false;
        if (clear) {
            clear();
        }
    }

    public void clear() {
        videoItem = null;
        setImageDrawable(null);
    }
}
