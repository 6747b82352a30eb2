/*
 * Forces the image view's measured height to the pixel height of the device's default display,
 * while the width still follows the parent's spec. The height is read once per instance and reused
 * on every measure pass.
 */
package com.elnera.social.miyuan.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 原理：重写测量的方法，这样使得其高度就是手机的屏幕高度
 */
public class AutoImageView extends AppCompatImageView {

    /**
     * Field initializers run after the superclass constructor, so getContext() is available here.
     * The value is captured once and is not read again if the display changes.
     */
    public int screenHeight = getScreenHeight(getContext());

    public AutoImageView(Context context) {
        this(context, null);
    }

    public AutoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);

        return displayMetrics.heightPixels;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An EXACTLY spec replaces whatever height the parent offered, so layout_height is
        // ignored. For example, with a 1920 px display the view always measures 1920 px tall.
        int height = View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, height);
    }
}
