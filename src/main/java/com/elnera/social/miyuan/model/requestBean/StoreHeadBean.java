/*
 * Carries a head-image update made of device details and a UserBaseBean that holds an image URL
 * and a user id. Setters return this, so the outer and nested beans can both be filled through
 * chained calls.
 */
package com.elnera.social.miyuan.model.requestBean;

public class StoreHeadBean {

    public DevicePropertiesBean deviceProperties;
    public UserBaseBean userBase;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public UserBaseBean getUserBase() {
        return userBase;
    }

    public StoreHeadBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public StoreHeadBean setUserBase(UserBaseBean userBase) {
        this.userBase = userBase;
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

    public static class UserBaseBean {

        /**
         * The field and its accessors are spelled headImgUr, without the final l used in
         * StoreUserHeadBean and StorePersonalInfoBean, so code that reads fields by name must use
         * this spelling.
         */
        public String headImgUr;
        /**
         * userId is an int here, while the other user beans in this package store it as a String.
         * An unset value reads as 0, and a caller holding a string id must convert it first.
         */
        public int userId;

        public String getHeadImgUr() {
            return headImgUr;
        }

        public int getUserId() {
            return userId;
        }

        public UserBaseBean setHeadImgUr(String headImgUr) {
            this.headImgUr = headImgUr;
            return this;
        }

        public UserBaseBean setUserId(int userId) {
            this.userId = userId;
            return this;
        }
    }
}
