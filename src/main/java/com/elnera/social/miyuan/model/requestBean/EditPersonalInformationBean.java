/*
 * Wraps a personal-information edit request: device properties plus a user-base part that holds
 * only the user id. Both parts are filled through setters that return their own instance, and the
 * outer object stores the references without copying or checking them.
 */
package com.elnera.social.miyuan.model.requestBean;

public class EditPersonalInformationBean {
    public DevicePropertiesBean deviceProperties;
    public UserBaseBean userBase;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public UserBaseBean getUserBase() {
        return userBase;
    }

    public EditPersonalInformationBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public EditPersonalInformationBean setUserBase(UserBaseBean userBase) {
        this.userBase = userBase;
        return this;
    }

    /**
     * Nested here and distinct from other beans' same-named types, so it must be built as
     * EditPersonalInformationBean.DevicePropertiesBean.
     */
    public static class DevicePropertiesBean {
        public String deviceParams;
        public String appId;
        public String version;

        public String getDeviceParams() {
            return deviceParams;
        }

        public String getAppId() {
            return appId;
        }

        public String getVersion() {
            return version;
        }

        public DevicePropertiesBean setDeviceParams(String deviceParams) {
            this.deviceParams = deviceParams;
            return this;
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
     * Carries only userId; no other profile data is part of this type.
     */
    public static class UserBaseBean {
        public String userId;

        public String getUserId() {
            return userId;
        }

        /**
         * Returns this UserBaseBean rather than the outer bean, so attach it with setUserBase
         * afterwards.
         */
        public UserBaseBean setUserId(String userId) {
            this.userId = userId;
            return this;
        }
    }
}
