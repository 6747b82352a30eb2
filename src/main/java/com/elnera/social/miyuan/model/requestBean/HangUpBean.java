/*
 * Carries a hang-up request: device properties with app id and version, plus a sendIM part that
 * holds only the room id. Each part is set through setters that return their own instance.
 */
package com.elnera.social.miyuan.model.requestBean;

public class HangUpBean {
    public DevicePropertiesBean deviceProperties;
    public SendIMBean sendIM;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public SendIMBean getSendIM() {
        return sendIM;
    }

    public HangUpBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public HangUpBean setSendIM(SendIMBean sendIM) {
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

    /**
     * Unrelated to DialBean.SendIMBean despite the shared name; this type has no user ids and no
     * type.
     */
    public static class SendIMBean {
        /**
         * A long, so an int room id passed to setRoomId is widened automatically; when never set,
         * it is 0.
         */
        public long roomId;

        public long getRoomId() {
            return roomId;
        }

        public SendIMBean setRoomId(long roomId) {
            this.roomId = roomId;
            return this;
        }
    }
}
