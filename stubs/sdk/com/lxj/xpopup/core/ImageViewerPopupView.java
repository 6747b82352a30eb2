package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the popup library's full-screen image viewer (the library is not served by any registry).
 * The app's own viewer (MyImageViewerPopupView) extends it and holds the pages; here the content fills
 * the window.
 */
public class ImageViewerPopupView extends BasePopupView {
    public ImageViewerPopupView(Context context) {
        super(context);
    }

    @Override
    protected View createContentView() {
        View content = super.createContentView();
        if (content != null && content.getLayoutParams() != null) {
            content.getLayoutParams().width = LayoutParams.MATCH_PARENT;
            content.getLayoutParams().height = LayoutParams.MATCH_PARENT;
        }
        return content;
    }
}
