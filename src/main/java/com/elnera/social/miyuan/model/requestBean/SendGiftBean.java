/*
 * Describes sending a gift: the sender id, receiver id and gift id go in SendIMBean, next to an
 * app id and version. Its device part holds only appId and version, with no deviceParams field,
 * unlike the sibling request beans. Every setter returns the instance, so calls can be chained.
 */
package com.elnera.social.miyuan.model.requestBean;

public class SendGiftBean {

    public DevicePropertiesBean deviceProperties;
    public SendIMBean sendIM;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public SendIMBean getSendIM() {
        return sendIM;
    }

    public SendGiftBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public SendGiftBean setSendIM(SendIMBean sendIM) {
        this.sendIM = sendIM;
        return this;
    }

    /**
     * Separate from the DevicePropertiesBean classes of the other request beans, so instances
     * cannot be swapped between them.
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
         * The spelling formUserId is shared by the field, getFormUserId and setFormUserId, and
         * direct field access must use it.
         */
        public String formUserId;
        /**
         * An unset giftId reads as 0, the int default.
         */
        public int giftId;
        public String toUserId;

        public String getFormUserId() {
            return formUserId;
        }

        public int getGiftId() {
            return giftId;
        }

        public String getToUserId() {
            return toUserId;
        }

        public SendIMBean setFormUserId(String formUserId) {
            this.formUserId = formUserId;
            return this;
        }

        public SendIMBean setGiftId(int giftId) {
            this.giftId = giftId;
            return this;
        }

        public SendIMBean setToUserId(String toUserId) {
            this.toUserId = toUserId;
            return this;
        }
    }
}
