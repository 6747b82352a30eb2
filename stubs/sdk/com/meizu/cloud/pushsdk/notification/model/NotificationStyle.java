// Stands in for the Meizu push SDK's own code, which the app never held: the style of a push
// notification (inner layout, images, expanded text).
package com.meizu.cloud.pushsdk.notification.model;

public class NotificationStyle {
    public int innerStyle;
    public String bannerImageUrl;
    public String expandableImageUrl;
    public String expandableText;

    public int getInnerStyle() {
        return innerStyle;
    }

    public String getBannerImageUrl() {
        return bannerImageUrl;
    }

    public String getExpandableImageUrl() {
        return expandableImageUrl;
    }

    public String getExpandableText() {
        return expandableText;
    }
}
