// Stands in for the Meizu push SDK's own code, which the app never held: a push message with its
// video setting.
package com.meizu.cloud.pushsdk.handler;

public class MessageV4 {
    private ActVideoSetting actVideoSetting;

    public static MessageV4 parse(MessageV3 message) {
        MessageV4 v4 = new MessageV4();
        if (message.actVideoUrl != null) {
            v4.actVideoSetting = new ActVideoSetting(message.actVideoUrl, message.actVideoWifiOnly);
        }
        return v4;
    }

    public ActVideoSetting getActVideoSetting() {
        return actVideoSetting;
    }

    /** Where a message's video is and whether it may only be fetched over Wi-Fi. */
    public static class ActVideoSetting {
        private final String actUrl;
        private final boolean wifiDisplay;

        public ActVideoSetting(String actUrl, boolean wifiDisplay) {
            this.actUrl = actUrl;
            this.wifiDisplay = wifiDisplay;
        }

        public String getActUrl() {
            return actUrl;
        }

        public boolean isWifiDisplay() {
            return wifiDisplay;
        }
    }
}
