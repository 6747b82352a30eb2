/*
 * Carries a head-image update as device details plus a UserBaseBean of an image URL and a user id,
 * with chaining setters at both levels. Compared with StoreHeadBean, its user part spells the
 * field headImgUrl and keeps userId as a String.
 */
package com.elnera.social.miyuan.model.requestBean;

public class StoreUserHeadBean {

    public DevicePropertiesBean deviceProperties;
    public UserBaseBean userBase;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public UserBaseBean getUserBase() {
        return userBase;
    }

    public StoreUserHeadBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public StoreUserHeadBean setUserBase(UserBaseBean userBase) {
        this.userBase = userBase;
        return this;
    }

    /**
     * A nested type of its own, separate from the same-named classes in the other request beans.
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
         * Stored exactly as given, since the setter does no check for null, empty or malformed
         * URLs.
         */
        public String headImgUrl;
        /**
         * A String id, unlike the int userId of StoreHeadBean, so an id is kept without conversion
         * and an unset one is null rather than 0.
         */
        public String userId;

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getUserId() {
            return userId;
        }

        public UserBaseBean setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
            return this;
        }

        public UserBaseBean setUserId(String userId) {
            this.userId = userId;
            return this;
        }
    }
}
