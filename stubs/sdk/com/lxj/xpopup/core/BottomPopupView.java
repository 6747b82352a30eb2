package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

/**
 * Stand-in for the popup library's bottom sheet (the library is not served by any registry): the content
 * spans the width of the window at its bottom edge.
 */
public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected View createContentView() {
        View content = super.createContentView();
        if (content != null && content.getLayoutParams() != null) {
            content.getLayoutParams().width = LayoutParams.MATCH_PARENT;
        }
        return content;
    }
}
