package com.lxj.xpopup.core;

import android.content.Context;

/**
 * Stand-in for the popup library's freely placed popup (the library is not served by any registry).
 * The app only tests for this kind; it shows like a centred popup.
 */
public class PositionPopupView extends BasePopupView {
    public PositionPopupView(Context context) {
        super(context);
    }
}
