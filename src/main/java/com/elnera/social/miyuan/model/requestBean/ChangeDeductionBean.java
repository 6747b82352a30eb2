/*
 * Holds a DevicePropertiesBean that adds longitude and latitude to the app id and version, plus a
 * UserInfoBean with a user id, a fee type and a diamond count. Callers build both with chained
 * setters that return their own instance and attach them to the outer object. Nothing clamps the
 * coordinates or counts, so values pass through as given.
 */
package com.elnera.social.miyuan.model.requestBean;

public class ChangeDeductionBean {
    public DevicePropertiesBean deviceProperties;
    public UserInfoBean userInfo;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public ChangeDeductionBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public ChangeDeductionBean setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
        return this;
    }

    public static class DevicePropertiesBean {
        public String appId;
        public String version;
        /**
         * These are primitive doubles, so unset coordinates read as 0.0 rather than as missing.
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
     * Compared with DeductionSettingBean.UserInfoBean, this type also carries diamond. The two are
     * separate types.
     */
    public static class UserInfoBean {
        public String userId;
        public int feeType;
        /**
         * This is an int, so it cannot exceed Integer.MAX_VALUE, and an unset count reads as 0.
         */
        public int diamond;

        public String getUserId() {
            return userId;
        }

        public int getFeeType() {
            return feeType;
        }

        public int getDiamond() {
            return diamond;
        }


        public UserInfoBean setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public UserInfoBean setFeeType(int feeType) {
            this.feeType = feeType;
            return this;
        }

        public UserInfoBean setDiamond(int diamond) {
            this.diamond = diamond;
            return this;
        }
    }
}
