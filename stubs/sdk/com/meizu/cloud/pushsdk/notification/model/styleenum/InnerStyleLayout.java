// Stands in for the Meizu push SDK's own code, which the app never held: the inner layouts of a
// push notification.
package com.meizu.cloud.pushsdk.notification.model.styleenum;

public enum InnerStyleLayout {
    NOTIFICATION(0),
    EXPANDABLE_STANDARD(1),
    EXPANDABLE_TEXT(2),
    EXPANDABLE_PIC(3),
    EXPANDABLE_VIDEO(4);

    private final int code;

    InnerStyleLayout(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
