/*
 * Holds one indeterminate ProgressBar at its natural size in the middle of the frame, so showing
 * or hiding this view shows or hides the spinner.
 */
package com.elnera.social.miyuan.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Spinning indicator centred over content that is still loading (the video page hides it once
 * the player shows its first frames).
 */
public class LoadingView extends FrameLayout {

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        // Gravity.CENTER in the layout params keeps the spinner in the middle however large the
        // frame is laid out.
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
