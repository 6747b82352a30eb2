/*
 * Carries a heartbeat request: device properties with app id and version, plus a sendIM part that
 * holds a room id and an image as a Base64 string. Setters on both parts return their own instance
 * for chaining, and the outer bean just stores the two references.
 */
package com.elnera.social.miyuan.model.requestBean;

public class HeartbeatBean {
    public DevicePropertiesBean deviceProperties;
    public SendIMBean sendIM;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public SendIMBean getSendIM() {
        return sendIM;
    }

    public HeartbeatBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public HeartbeatBean setSendIM(SendIMBean sendIM) {
        this.sendIM = sendIM;
        return this;
    }

    public static class DevicePropertiesBean {
        public String appId;
        public String version;

        public String getAppId() {
            return appId;
        }

        public String getVersion() {
            return version;
        }

        public DevicePropertiesBean setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public DevicePropertiesBean setVersion(String version) {
            this.version = version;
            return this;
        }
    }

    public static class SendIMBean {
        /**
         * Kept as one String that this class neither encodes nor checks; it stays null if never
         * set.
         */
        public String imgBase64;
        /**
         * Defaults to 0 when setRoomId is not called.
         */
        public long roomId;

        public String getImgBase64() {
            return imgBase64;
        }

        public long getRoomId() {
            return roomId;
        }

        public SendIMBean setImgBase64(String imgBase64) {
            this.imgBase64 = imgBase64;
            return this;
        }

        public SendIMBean setRoomId(long roomId) {
            this.roomId = roomId;
            return this;
        }
    }
}
