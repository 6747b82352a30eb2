/*
 * Holds a DevicePropertiesBean with an app id and version, and a SendIMBean with two user ids and
 * an isSayHello value. Each nested object is filled through chained setters and attached to the
 * outer object through its own chained setters.
 */
package com.elnera.social.miyuan.model.requestBean;

public class DeductionBean {
    public DevicePropertiesBean deviceProperties;
    public SendIMBean sendIM;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public SendIMBean getSendIM() {
        return sendIM;
    }

    public DeductionBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public DeductionBean setSendIM(SendIMBean sendIM) {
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
     * The getters and setters are declared in a different order from the fields. The order does
     * not matter, because each setter only assigns its own field and returns this.
     */
    public static class SendIMBean {
        public String formUserId;
        public String toUserId;
        /**
         * This is an int rather than a boolean, so any integer is accepted, and an unset value
         * reads as 0.
         */
        public int isSayHello;

        public String getFormUserId() {
            return formUserId;
        }

        public int getIsSayHello() {
            return isSayHello;
        }

        public String getToUserId() {
            return toUserId;
        }


        public SendIMBean setFormUserId(String formUserId) {
            this.formUserId = formUserId;
            return this;
        }

        public SendIMBean setIsSayHello(int isSayHello) {
            this.isSayHello = isSayHello;
            return this;
        }

        public SendIMBean setToUserId(String toUserId) {
            this.toUserId = toUserId;
            return this;
        }
    }
}
