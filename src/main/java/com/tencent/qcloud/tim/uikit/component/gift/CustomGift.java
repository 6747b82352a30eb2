/*
 * Plain mutable holder for one gift entry: an asset path, a display name, and a width and height,
 * each readable and writable both as a public field and through the getter and setter pairs.
 */
package com.tencent.qcloud.tim.uikit.component.gift;

public class CustomGift {
    public String assetPath;
    /**
     * No unit or range is enforced for either size, and both stay 0 until a setter or direct field
     * write assigns them.
     */
    public int giftHeight;
    public String giftName;
    public int giftWidth;

    public String getAssetPath() {
        return this.assetPath;
    }

    public int getGiftHeight() {
        return this.giftHeight;
    }

    public String getGiftName() {
        return this.giftName;
    }

    public int getGiftWidth() {
        return this.giftWidth;
    }

    public void setAssetPath(String assetPath) {
        this.assetPath = assetPath;
    }

    public void setGiftHeight(int giftHeight) {
        this.giftHeight = giftHeight;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftWidth(int giftWidth) {
        this.giftWidth = giftWidth;
    }
}
