/*
 * Holds a DevicePropertiesBean with an app id, version and deviceParams, and a UserMomentBean with
 * a user id, a moment id and a gender code. Callers fill each nested object through chained
 * setters and attach both to the outer object, whose setters return it. Getters hand back exactly
 * the last assigned reference or value.
 */
package com.elnera.social.miyuan.model.requestBean;

public class DeleteBean {
    public DevicePropertiesBean deviceProperties;
    public UserMomentBean userMoment;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public UserMomentBean getUserMoment() {
        return userMoment;
    }

    public DeleteBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public DeleteBean setUserMoment(UserMomentBean userMoment) {
        this.userMoment = userMoment;
        return this;
    }

    public static class DevicePropertiesBean {
        public String appId;
        public String version;
        public String deviceParams;

        public String getAppId() {
            return appId;
        }

        public String getVersion() {
            return version;
        }

        public String getDeviceParams() {
            return deviceParams;
        }

        public DevicePropertiesBean setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public DevicePropertiesBean setVersion(String version) {
            this.version = version;
            return this;
        }

        public DevicePropertiesBean setDeviceParams(String deviceParams) {
            this.deviceParams = deviceParams;
            return this;
        }
    }

    /**
     * This type is separate from CheckDynamicBean.UserMomentBean, which has currentPage instead of
     * momentId and gender.
     */
    public static class UserMomentBean {
        public String userId;
        /**
         * This is a primitive long, so an unset moment id reads as 0, while userId is a String and
         * stays null when unset.
         */
        public long momentId;
        /**
         * This is an int code. An unset value reads as 0, and nothing limits its range.
         */
        public int gender;

        public String getUserId() {
            return userId;
        }

        public long getMomentId() {
            return momentId;
        }

        public int getGender() {
            return gender;
        }


        public UserMomentBean setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public UserMomentBean setMomentId(long momentId) {
            this.momentId = momentId;
            return this;
        }

        public UserMomentBean setGender(int gender) {
            this.gender = gender;
            return this;
        }
    }
}
