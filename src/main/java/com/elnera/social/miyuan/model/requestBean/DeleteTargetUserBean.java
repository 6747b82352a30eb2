/*
 * Holds the data for a request that removes a like: a device-properties part and a user-like part,
 * each filled through chained setters that return their own instance. The outer object only stores
 * references and neither copies nor validates them, so a part that is never set is simply null.
 */
package com.elnera.social.miyuan.model.requestBean;

public class DeleteTargetUserBean {
    public DevicePropertiesBean deviceProperties;
    public UserLikeBean userLike;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public UserLikeBean getUserLike() {
        return userLike;
    }

    public DeleteTargetUserBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public DeleteTargetUserBean setUserLike(UserLikeBean userLike) {
        this.userLike = userLike;
        return this;
    }

    /**
     * A type of its own, nested here, so an instance built for another bean's DevicePropertiesBean
     * cannot be assigned to this field.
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

    public static class UserLikeBean {
        /**
         * Primitive, so an unset likeType reads back as 0 rather than being absent.
         */
        public int likeType;
        /**
         * The target is a long while userId below is a String, so callers convert between the two
         * forms themselves.
         */
        public long targetUserId;
        public String userId;

        public int getLikeType() {
            return likeType;
        }

        public long getTargetUserId() {
            return targetUserId;
        }

        public String getUserId() {
            return userId;
        }

        public UserLikeBean setLikeType(int likeType) {
            this.likeType = likeType;
            return this;
        }

        public UserLikeBean setTargetUserId(long targetUserId) {
            this.targetUserId = targetUserId;
            return this;
        }

        public UserLikeBean setUserId(String userId) {
            this.userId = userId;
            return this;
        }
    }
}
