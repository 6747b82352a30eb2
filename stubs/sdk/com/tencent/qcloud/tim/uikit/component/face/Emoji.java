package com.tencent.qcloud.tim.uikit.component.face;

import android.graphics.Bitmap;

import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.io.Serializable;

/**
 * Stand-in for TUIKit's emoji: its text form (the "filter", e.g. "[微笑]") and its picture.
 */
public class Emoji implements Serializable {
    private static final int DEFAULT_SIZE = ScreenUtil.getPxByDp(32);

    private String filter;
    private transient Bitmap icon;
    private int width = DEFAULT_SIZE;
    private int height = DEFAULT_SIZE;

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
