/*
 * Describes one group of custom gifts: an id, an icon name and path, a page layout given as column
 * and row counts, and the ordered list of its gifts. Callers fill the group through the setters
 * and addCustomGift, then read it back through the getters. No value is validated, so a zero page
 * size or a null path is stored as given.
 */
package com.tencent.qcloud.tim.uikit.component.gift;

import java.util.ArrayList;

public class CustomGiftGroup {
    public int giftGroupId;
    public String giftIconName;
    public String giftIconPath;
    public int pageColumnCount;
    public int pageRowCount;
    /**
     * Created eagerly with the object, so the list is never null unless a caller replaces the
     * public field.
     */
    public ArrayList<CustomGift> array = new ArrayList<>();

    /**
     * Appends at the end with no duplicate or null check, so the same gift can appear more than
     * once.
     */
    public void addCustomGift(CustomGift customGift) {
        this.array.add(customGift);
    }

    /**
     * Returns the group's own list object rather than a copy, so changes a caller makes to it
     * change the group.
     */
    public ArrayList<CustomGift> getCustomGiftList() {
        return this.array;
    }

    public int getGiftGroupId() {
        return this.giftGroupId;
    }

    public String getGiftIconName() {
        return this.giftIconName;
    }

    public String getGiftIconPath() {
        return this.giftIconPath;
    }

    public int getPageColumnCount() {
        return this.pageColumnCount;
    }

    public int getPageRowCount() {
        return this.pageRowCount;
    }

    public void setGiftGroupId(int giftGroupId) {
        this.giftGroupId = giftGroupId;
    }

    public void setGiftIconName(String giftIconName) {
        this.giftIconName = giftIconName;
    }

    public void setGiftIconPath(String giftIconPath) {
        this.giftIconPath = giftIconPath;
    }

    public void setPageColumnCount(int pageColumnCount) {
        this.pageColumnCount = pageColumnCount;
    }

    public void setPageRowCount(int pageRowCount) {
        this.pageRowCount = pageRowCount;
    }
}
