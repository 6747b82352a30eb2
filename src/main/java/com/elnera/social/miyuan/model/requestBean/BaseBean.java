/*
 * Holds only a device-properties object. ConsumeMoneyBean extends this class, so it inherits the
 * deviceProperties field and its accessors.
 */
package com.elnera.social.miyuan.model.requestBean;

public class BaseBean {
    public DevicePropertiesBean deviceProperties;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    /**
     * Returns void, unlike the chainable setters on the nested class, so this call cannot start a
     * chain.
     */
    public void setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
    }

    /**
     * Subclasses such as ConsumeMoneyBean inherit this type. The same-named classes declared in
     * other beans are separate types and cannot be assigned here.
     */
    public static class DevicePropertiesBean {
        public String appId;
        public String version;
        public String deviceParams;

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
}
