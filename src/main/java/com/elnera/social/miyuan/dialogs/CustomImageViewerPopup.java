/*
 * An image viewer popup that can swap in its own layout, chosen by a constructor flag.
 */
package com.elnera.social.miyuan.dialogs;

import android.content.Context;

import com.elnera.social.miyuan.R;
import com.elnera.social.miyuan.widgets.MyImageViewerPopupView;

public class CustomImageViewerPopup extends MyImageViewerPopupView {

    /**
     * Fixed at construction; getImplLayoutId reads it to pick the layout.
     */
    public boolean useCustomLayout;

    public CustomImageViewerPopup(Context context, boolean useCustomLayout) {
        super(context);
        this.useCustomLayout = useCustomLayout;
    }

    @Override
    public int getImplLayoutId() {
        if (useCustomLayout) {
            return R.layout.custom_image_viewer_popup;
        } else {
            return super.getImplLayoutId();
        }
    }

    /**
     * Overrides onCreate without calling super, so the parent's onCreate code does not run for
     * this popup.
     */
    @Override
    public void onCreate() {

    }

}
