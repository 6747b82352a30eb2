/*
 * Here a system WebView; X5's own is a FrameLayout.
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the X5 browser engine's web view (the engine is not served by any registry and downloads
 * its core at run time): the system WebView.
 */
public class WebView extends android.webkit.WebView {
    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
