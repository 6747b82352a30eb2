/*
 * Groups gifts under one id, with a description, a bitmap used as the group's tab icon, and a page
 * layout given as column and row counts. Unlike CustomGiftGroup, the gift list starts as null and
 * is only set as a whole through setGifts. GiftFragment reads only the group icon from the groups
 * it gets from GiftManager.
 */
package com.tencent.qcloud.tim.uikit.component.gift;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class GiftGroup {
    public String desc;
    /**
     * Null until setGifts runs, which stores the caller's list itself rather than a copy.
     */
    public ArrayList<Gift> gifts;
    public Bitmap groupIcon;
    public int groupId;
    public int pageColumnCount;
    public int pageRowCount;

    public String getDesc() {
        return this.desc;
    }

    public ArrayList<Gift> getGifts() {
        return this.gifts;
    }

    public Bitmap getGroupIcon() {
        return this.groupIcon;
    }

    public int getGroupId() {
        return this.groupId;
    }

    public int getPageColumnCount() {
        return this.pageColumnCount;
    }

    public int getPageRowCount() {
        return this.pageRowCount;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGifts(ArrayList<Gift> gifts) {
        this.gifts = gifts;
    }

    public void setGroupIcon(Bitmap groupIcon) {
        this.groupIcon = groupIcon;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setPageColumnCount(int pageColumnCount) {
        this.pageColumnCount = pageColumnCount;
    }

    public void setPageRowCount(int pageRowCount) {
        this.pageRowCount = pageRowCount;
    }
}
