/*
 * Carries a user setting change: device details plus a UserSetupBean with an attribute id, its new
 * value and a user id. Setters return the instance, so both levels can be filled through chained
 * calls.
 */
package com.elnera.social.miyuan.model.requestBean;

public class UpdateSettingBean {

    public DevicePropertiesBean deviceProperties;
    public UserSetupBean userSetup;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public UserSetupBean getUserSetup() {
        return userSetup;
    }

    public UpdateSettingBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public UpdateSettingBean setUserSetup(UserSetupBean userSetup) {
        this.userSetup = userSetup;
        return this;
    }

    /**
     * A nested type of its own, separate from the same-named classes in the other request beans,
     * so instances are not interchangeable.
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
         * Unlike SettingBean's UserSetupBean, which carries an attributeType, this one names the
         * attribute by id and pairs it with a value.
         */
        public int attributeId;
        /**
         * attributeId and attributeValue are ints that default to 0, so an unset one cannot be
         * told apart from an explicit 0, and no range is checked here.
         */
        public int attributeValue;
        public String userId;

        public int getAttributeId() {
            return attributeId;
        }

        public int getAttributeValue() {
            return attributeValue;
        }

        public String getUserId() {
            return userId;
        }

        public UserSetupBean setAttributeId(int attributeId) {
            this.attributeId = attributeId;
            return this;
        }

        public UserSetupBean setAttributeValue(int attributeValue) {
            this.attributeValue = attributeValue;
            return this;
        }

        public UserSetupBean setUserId(String userId) {
            this.userId = userId;
            return this;
        }
    }
}
