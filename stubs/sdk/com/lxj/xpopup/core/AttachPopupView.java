package com.lxj.xpopup.core;

import android.content.Context;

/**
 * Stand-in for the popup library's popup attached to a view (the library is not served by any registry).
 * The app only tests for this kind; it shows like a centred popup.
 */
public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }
}
