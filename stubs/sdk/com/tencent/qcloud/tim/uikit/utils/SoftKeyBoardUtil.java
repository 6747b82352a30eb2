package com.tencent.qcloud.tim.uikit.utils;

import android.content.res.Resources;

/**
 * Stand-in for TUIKit's soft keyboard height, which the input panels take as their own height:
 * no keyboard is measured here, so it is taken as a third of the screen.
 */
public class SoftKeyBoardUtil {
    public static int getSoftKeyBoardHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels / 3;
    }
}
