/*
 * Frame layout that hosts the content view of a sub action button. When no layout params are
 * given, the content is centered with a default margin.
 */
package com.elnera.social.miyuan.circularfloatingactionmenu;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.elnera.social.miyuan.R;

/**
 *
 * sub Action Button
 */
public class SubActionButton extends FrameLayout {


    private void setBackgroundResource(Drawable drawable) {
        int sdkInt = Build.VERSION.SDK_INT;
        setBackground(drawable);
    }

    /**
     * Adds a content view to the sub action button
     *
     * @param view         The custom content view
     * @param layoutParams The layout params for the addition
     */
    public void addContent(View view, FrameLayout.LayoutParams layoutParams) {
        // Without params, the content wraps its size, is centered, and is inset on every side by
        // the sub_action_button_content_margin dimension.
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);

            int margin = getResources().getDimensionPixelSize(R.dimen.sub_action_button_content_margin);
            layoutParams.setMargins(margin, margin, margin, margin);
        }

        // The content is made non-clickable so that taps on it are not consumed by the child and
        // reach the button itself.
        view.setClickable(false);
        addView(view, layoutParams);
    }

    public void setContentView(View view) {
        // Shortcut for adding content with the default centered layout and margins.
        addContent(view, null);
    }

    protected SubActionButton() {
        super(null);
    }

}
