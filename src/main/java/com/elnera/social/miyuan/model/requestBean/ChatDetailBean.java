/*
 * Holds a DevicePropertiesBean with an app id and version, and a SendIMBean with the formUserId
 * and toUserId strings. Each nested object is filled by chained setters and attached to the outer
 * object through its own chainable setters. Getters return exactly the reference last set, or null
 * if none was set.
 */
package com.elnera.social.miyuan.model.requestBean;

public class ChatDetailBean {
    public DevicePropertiesBean deviceProperties;
    public SendIMBean sendIM;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public SendIMBean getSendIM() {
        return sendIM;
    }

    public ChatDetailBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public ChatDetailBean setSendIM(SendIMBean sendIM) {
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
     * This is the smallest SendIMBean variant here, with only the two user ids and no numeric
     * fields, so nothing in it defaults to 0.
     */
    public static class SendIMBean {
        public String formUserId;
        public String toUserId;

        public String getFormUserId() {
            return formUserId;
        }

        public String getToUserId() {
            return toUserId;
        }


        public SendIMBean setFormUserId(String formUserId) {
            this.formUserId = formUserId;
            return this;
        }

        public SendIMBean setToUserId(String toUserId) {
            this.toUserId = toUserId;
            return this;
        }
    }
}
