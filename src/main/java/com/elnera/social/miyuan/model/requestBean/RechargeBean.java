/*
 * Carries a recharge request made of a device block and a block with a single user id. Each nested
 * type and the outer bean expose setters that return this, so the request is built by chaining.
 * Unset references and strings remain null.
 */
package com.elnera.social.miyuan.model.requestBean;

public class RechargeBean {

    public DevicePropertiesBean deviceProperties;
    public UserBaseBean userBase;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public UserBaseBean getUserBase() {
        return userBase;
    }

    public RechargeBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public RechargeBean setUserBase(UserBaseBean userBase) {
        this.userBase = userBase;
        return this;
    }

    /**
     * Distinct from the same-named device types in other beans here; an instance must be built as
     * RechargeBean.DevicePropertiesBean to be accepted.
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

    public static class UserBaseBean {
        /**
         * The only value in this block; it stays null until setUserId is called.
         */
        public String userId;

        public String getUserId() {
            return userId;
        }

        public UserBaseBean setUserId(String userId) {
            this.userId = userId;
            return this;
        }
    }
}
