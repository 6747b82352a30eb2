/*
 * Holds a DevicePropertiesBean and a SendIMBean. A caller builds both nested objects, attaches
 * them through the outer setters and reads them back through the getters. Every setter returns the
 * object it was called on, so calls can be chained. All fields are also public, and because the
 * setters only assign, setting a field directly has the same effect.
 */
package com.elnera.social.miyuan.model.requestBean;

public class AddFriendBean {
    public DevicePropertiesBean deviceProperties;
    public SendIMBean sendIM;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public SendIMBean getSendIM() {
        return sendIM;
    }

    public AddFriendBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public AddFriendBean setSendIM(SendIMBean sendIM) {
        this.sendIM = sendIM;
        return this;
    }

    /**
     * This is its own nested type, distinct from the same-named classes in sibling beans, so
     * instances cannot be passed between them.
     */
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
        public String formUserId;
        public String toUserId;
        /**
         * This is an int, so if it is left unset it reads as 0 rather than null.
         */
        public int giftId;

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

        public int getGiftId() {
            return giftId;
        }

        public SendIMBean setGiftId(int giftId) {
            this.giftId = giftId;
            return this;
        }
    }
}
