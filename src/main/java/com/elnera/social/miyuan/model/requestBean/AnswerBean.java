/*
 * Holds a DevicePropertiesBean next to a SendIMBean that carries two user ids, a room id and a
 * type. Callers fill the nested objects through chained setters and attach them to the outer
 * object. Getters return exactly what was last set, and object fields that were never set stay
 * null.
 */
package com.elnera.social.miyuan.model.requestBean;

public class AnswerBean {
    public DevicePropertiesBean deviceProperties;
    public SendIMBean sendIM;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public SendIMBean getSendIM() {
        return sendIM;
    }

    public AnswerBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public AnswerBean setSendIM(SendIMBean sendIM) {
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
     * It has the formUserId and toUserId fields of the same-named classes in other beans and adds
     * roomId and type. As its own nested class, it is not interchangeable with them.
     */
    public static class SendIMBean {
        public String formUserId;
        public String toUserId;
        /**
         * This is a primitive long, so an unset room id reads as 0 and cannot be told apart from
         * an explicit 0.
         */
        public long roomId;
        public int type;

        public String getFormUserId() {
            return formUserId;
        }

        public SendIMBean setFormUserId(String formUserId) {
            this.formUserId = formUserId;
            return this;
        }

        public String getToUserId() {
            return toUserId;
        }

        public SendIMBean setToUserId(String toUserId) {
            this.toUserId = toUserId;
            return this;
        }

        public long getRoomId() {
            return roomId;
        }

        public SendIMBean setRoomId(long roomId) {
            this.roomId = roomId;
            return this;
        }

        public int getType() {
            return type;
        }

        public SendIMBean setType(int type) {
            this.type = type;
            return this;
        }
    }
}
