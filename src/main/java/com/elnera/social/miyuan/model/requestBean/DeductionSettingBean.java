/*
 * Holds a DevicePropertiesBean with an app id, version, longitude and latitude, and a UserInfoBean
 * with a user id and a fee type. Both are built with chained setters that return their own
 * instance, then attached to the outer object, whose setters return it too.
 */
package com.elnera.social.miyuan.model.requestBean;

public class DeductionSettingBean {
    public DevicePropertiesBean deviceProperties;
    public UserInfoBean userInfo;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public DeductionSettingBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public DeductionSettingBean setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
        return this;
    }

    /**
     * This class is distinct from ChangeDeductionBean.DevicePropertiesBean even though the fields
     * match.
     */
    public static class DevicePropertiesBean {
        public String appId;
        public String version;
        /**
         * These are primitive doubles, so coordinates left unset read as 0.0 rather than as
         * missing.
         */
        public double longitude;
        public double latitude;

        public String getAppId() {
            return appId;
        }

        public String getVersion() {
            return version;
        }

        public double getLongitude() {
            return longitude;
        }

        public double getLatitude() {
            return latitude;
        }


        public DevicePropertiesBean setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public DevicePropertiesBean setVersion(String version) {
            this.version = version;
            return this;
        }

        public DevicePropertiesBean setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public DevicePropertiesBean setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }
    }

    /**
     * This type matches ChangeDeductionBean.UserInfoBean except that it lacks diamond. The two are
     * distinct types and cannot be assigned to each other.
     */
    public static class UserInfoBean {
        public String userId;
        /**
         * This is an int code, so an unset fee type reads as 0.
         */
        public int feeType;

        public String getUserId() {
            return userId;
        }

        public int getFeeType() {
            return feeType;
        }

        public UserInfoBean setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public UserInfoBean setFeeType(int feeType) {
            this.feeType = feeType;
            return this;
        }
    }
}
