/*
 * Pairs device details with a user-setup query that carries one attribute type and a user id. Both
 * nested beans have public fields, getters and setters that return this. A request can therefore
 * be built by chaining setUserId and setAttributeType on a new UserSetupBean and attaching it with
 * setUserSetup.
 */
package com.elnera.social.miyuan.model.requestBean;

public class SettingBean {

    public DevicePropertiesBean deviceProperties;
    public UserSetupBean userSetup;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public UserSetupBean getUserSetup() {
        return userSetup;
    }

    public SettingBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public SettingBean setUserSetup(UserSetupBean userSetup) {
        this.userSetup = userSetup;
        return this;
    }

    /**
     * A nested type of its own, not interchangeable with the same-named classes in the other
     * request beans.
     */
    public static class DevicePropertiesBean {

        public String appId;
        public String deviceParams;
        public String version;

        public String getAppId() {
            return appId;
        }

        public String getDeviceParams() {
            return deviceParams;
        }

        public String getVersion() {
            return version;
        }

        public DevicePropertiesBean setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public DevicePropertiesBean setDeviceParams(String deviceParams) {
            this.deviceParams = deviceParams;
            return this;
        }

        public DevicePropertiesBean setVersion(String version) {
            this.version = version;
            return this;
        }
    }

    public static class UserSetupBean {

        /**
         * Unlike the UserSetupBean in UpdateSettingBean, which has an attribute id and a value,
         * this one carries only a type. If it is left unset, it reads as 0.
         */
        public int attributeType;
        public String userId;

        public int getAttributeType() {
            return attributeType;
        }

        public String getUserId() {
            return userId;
        }

        public UserSetupBean setAttributeType(int attributeType) {
            this.attributeType = attributeType;
            return this;
        }

        public UserSetupBean setUserId(String userId) {
            this.userId = userId;
            return this;
        }
    }
}
