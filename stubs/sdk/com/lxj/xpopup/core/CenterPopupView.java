package com.lxj.xpopup.core;

import android.content.Context;

/**
 * Stand-in for the popup library's centred popup (the library is not served by any registry): the content
 * sits in the middle of the shade.
 */
public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
