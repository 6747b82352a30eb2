/*
 * Carries a dial request: device properties with only an app id and a version, plus a sendIM part
 * that names the sender, the receiver and an int type. Each setter returns its own instance, so a
 * request can be built in one chained expression, for example new
 * DialBean().setDeviceProperties(props).setSendIM(im).
 */
package com.elnera.social.miyuan.model.requestBean;

public class DialBean {

    public DevicePropertiesBean deviceProperties;
    public SendIMBean sendIM;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public SendIMBean getSendIM() {
        return sendIM;
    }

    public DialBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public DialBean setSendIM(SendIMBean sendIM) {
        this.sendIM = sendIM;
        return this;
    }

    /**
     * Unlike some sibling beans, this device type has no deviceParams field.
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
        /**
         * Paired with toUserId; both are Strings, and either stays null if its setter is skipped.
         */
        public String formUserId;
        public String toUserId;
        /**
         * Primitive, so a request built without setType carries 0.
         */
        public int type;

        public String getFormUserId() {
            return formUserId;
        }

        public String getToUserId() {
            return toUserId;
        }

        public int getType() {
            return type;
        }

        public SendIMBean setFormUserId(String formUserId) {
            this.formUserId = formUserId;
            return this;
        }

        public SendIMBean setToUserId(String toUserId) {
            this.toUserId = toUserId;
            return this;
        }

        public SendIMBean setType(int type) {
            this.type = type;
            return this;
        }
    }
}
