/*
 * Carries the request body for getting a code: device properties with device params, app id and
 * version, plus a user-base part with a phone number and a user id. Both parts use setters that
 * return their own instance, so they can be chained. No field is checked or required here, and
 * anything not set stays null.
 */
package com.elnera.social.miyuan.model.requestBean;

public class GetCodeBean {
    public DevicePropertiesBean deviceProperties;
    public UserBaseBean userBase;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public UserBaseBean getUserBase() {
        return userBase;
    }

    public GetCodeBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public GetCodeBean setUserBase(UserBaseBean userBase) {
        this.userBase = userBase;
        return this;
    }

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
     * Separate from EditPersonalInformationBean.UserBaseBean, which has no phone field.
     */
    public static class UserBaseBean {
        /**
         * Stored as a plain String, with no formatting or validation applied here.
         */
        public String phone;
        public String userId;

        public String getPhone() {
            return phone;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * Returns this UserBaseBean, so setUserId can follow in the same chain.
         */
        public UserBaseBean setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public UserBaseBean setUserId(String userId) {
            this.userId = userId;
            return this;
        }
    }
}
