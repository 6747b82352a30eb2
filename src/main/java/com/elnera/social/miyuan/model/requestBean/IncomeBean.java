/*
 * Holds the two parts of an income request: a device block and a user block, each a nested type
 * filled through chained setters that return the same instance. A request is built by filling both
 * parts and attaching them to the outer bean. Nothing here checks or defaults a value, so any part
 * left unset stays null.
 */
package com.elnera.social.miyuan.model.requestBean;

public class IncomeBean {

    public DevicePropertiesBean deviceProperties;

    /**
     * Read and written by getUserMoment and setUserMoment; code that touches the public field
     * directly must use the name userInfo.
     */
    public UserMomentBean userInfo;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public UserMomentBean getUserMoment() {
        return userInfo;
    }

    public IncomeBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public IncomeBean setUserMoment(UserMomentBean userInfo) {
        this.userInfo = userInfo;
        return this;
    }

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

    public static class UserMomentBean {
        public String userId;

        public String getUserId() {
            return userId;
        }

        public UserMomentBean setUserId(String userId) {
            this.userId = userId;
            return this;
        }
    }
}
