/*
 * Serializable model of one gift as shown in the gift panel: descriptive text, a value string, an
 * id, icon and GIF paths, an optional decoded icon bitmap, and a display size. A new instance
 * starts at a square default size with isGif off, and every other field stays unset until a setter
 * or direct field write assigns it. GiftFragment reads the name, value, icon path and height when
 * it lays out and fills its grid cells, and hands the chosen instance back through its click
 * callbacks. toString lists every field, so log output is the main way to see a gift's full state.
 */
package com.tencent.qcloud.tim.uikit.component.gift;

import android.graphics.Bitmap;


import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.io.Serializable;

public class Gift implements Serializable {
    /**
     * Computed once, when the class is initialized, by converting 60 dp through ScreenUtil, so
     * every new instance shares the same pixel size.
     */
    public static final int defaultSize = ScreenUtil.getPxByDp(60.0f);
    public String desc;
    public String filter;
    public String giftGifPath;
    public String giftIconPath;
    public int giftId;
    public int height;
    public Bitmap icon;
    public boolean isGif;
    public String name;
    public String value;
    public int width;

    /**
     * Width and height start at defaultSize rather than 0, which keeps GiftFragment's spacing
     * calculation, based on the first gift's height, meaningful even when no size is set.
     */
    public Gift() {
        this.width = defaultSize;
        this.height = defaultSize;
        this.isGif = false;
    }

    public String getDesc() {
        return this.desc;
    }

    public String getFilter() {
        return this.filter;
    }

    public String getGiftGifPath() {
        return this.giftGifPath;
    }

    public String getGiftIconPath() {
        return this.giftIconPath;
    }

    public int getGiftId() {
        return this.giftId;
    }

    public int getHeight() {
        return this.height;
    }

    public Bitmap getIcon() {
        return this.icon;
    }

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }

    public int getWidth() {
        return this.width;
    }

    public boolean isGif() {
        return this.isGif;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    /**
     * Setter for the isGif flag; the bean-style name drops the "is" prefix, which matches the
     * isGif() getter above.
     */
    public void setGif(boolean isGif) {
        this.isGif = isGif;
    }

    public void setGiftGifPath(String giftGifPath) {
        this.giftGifPath = giftGifPath;
    }

    public void setGiftIconPath(String giftIconPath) {
        this.giftIconPath = giftIconPath;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Null string fields print as the text "null" because StringBuilder.append does that, and the
     * bitmap prints through its own toString.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Gift{desc='");
        builder.append(this.desc).append('\'').append(", filter='");
        builder.append(this.filter).append('\'').append(", icon=");
        builder.append(this.icon);
        builder.append(", width=");
        builder.append(this.width);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(", isGif=");
        builder.append(this.isGif);
        builder.append(", name='");
        builder.append(this.name).append('\'').append(", value='");
        builder.append(this.value).append('\'').append(", giftId=");
        builder.append(this.giftId);
        builder.append(", giftIconPath='");
        builder.append(this.giftIconPath).append('\'').append(", giftGifPath='");
        return builder.append(this.giftGifPath).append('\'').append('}').toString();
    }
}
