/*
 * Puts a GoogleDotView in a full-size frame and passes every RefreshHeader call to it, so the
 * layout handles one header view while the pull spacing and pulse stay in the dots.
 */
package com.elnera.social.miyuan.tkrefreshlayout.header;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import app.binding.refresh.RefreshAttachment;
import app.binding.refresh.RefreshHeader;

/**
 * The app's refresh header: a GoogleDotView centred in the header space.
 */
public class MyHeaderView extends FrameLayout implements RefreshHeader {

    public final GoogleDotView dots;

    public MyHeaderView(Context context) {
        super(context);
        dots = new GoogleDotView(context);
        addView(dots, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    @Override
    public void onPullDistance(float distance, float maxHeadHeight, float bottomHeight) {
        dots.onPullDistance(distance, maxHeadHeight, bottomHeight);
    }

    @Override
    public void onFinish(RefreshAttachment attachment) {
        // The attachment is passed on unchanged, so the dots' onFinish is what calls back into the
        // layout.
        dots.onFinish(attachment);
    }

    @Override
    public void onRelease(float distance, float headHeight, float bottomHeight) {
        dots.onRelease(distance, headHeight, bottomHeight);
    }

    @Override
    public void onScroll(float distance, float scrollHeight) {
        dots.onScroll(distance, scrollHeight);
    }

    @Override
    public void reset() {
        dots.reset();
    }

    @Override
    public View getView() {
        // The frame is what setHeaderView places in the header container.
        return this;
    }
}
