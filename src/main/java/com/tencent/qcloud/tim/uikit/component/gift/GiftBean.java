/*
 * Same set of gift fields as Gift, without the decoded bitmap icon and without Serializable. It
 * has no constructor, so width and height start at 0 and isGif at false, unlike Gift, whose
 * constructor gives a 60 dp default size. Every field is public and can be set through a setter or
 * written directly. Nothing here converts between this class and Gift, so any copy between them
 * must move each field by hand.
 */
package com.tencent.qcloud.tim.uikit.component.gift;


public class GiftBean {
    public String desc;
    public String filter;
    public String giftGifPath;
    public String giftIconPath;
    public int giftId;
    /**
     * Left at 0 unless set, so code that sizes views from this bean must assign it first.
     */
    public int height;
    public boolean isGif;
    public String name;
    public String value;
    public int width;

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
     * Writes the isGif flag; the method name drops the "is" prefix to pair with the isGif()
     * getter.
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
     * Uses the same order and quoting as Gift.toString, minus the icon entry, and null string
     * fields print as "null".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GiftBean{desc='");
        builder.append(this.desc).append('\'').append(", filter='");
        builder.append(this.filter).append('\'').append(", width=");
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
