/*
 * Builds a user detail request from device properties and a userLike part that names the calling
 * userId and a targetUserId. Setters return this, so each part can be filled in one chain before
 * both are attached to the outer bean.
 */
package com.elnera.social.miyuan.model.requestBean;

public class UserDetailBean {

    /**
     * deviceProperties : {"appId":"","deviceParams":"","version":""}
     * userLike : {"targetUserId":0,"userId":""}
     */

    public DevicePropertiesBean deviceProperties;
    public UserLikeBean userLike;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public UserLikeBean getUserLike() {
        return userLike;
    }

    /**
     * Each outer setter replaces the held part rather than merging into it, so calling it twice
     * keeps only the second part.
     */
    public UserDetailBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public UserDetailBean setUserLike(UserLikeBean userLike) {
        this.userLike = userLike;
        return this;
    }

    /**
     * A distinct nested type even though it matches the device parts of other request beans field
     * for field. It can only be used with this class's setDeviceProperties.
     */
    public static class DevicePropertiesBean {
        /**
         * appId :
         * deviceParams :
         * version :
         */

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

    /**
     * targetUserId is a long but userId is a String. An unset target is therefore 0, while an
     * unset caller id is null. The ids are compared or converted nowhere in this class.
     */
    public static class UserLikeBean {
        /**
         * targetUserId : 0
         * userId :
         */

        public long targetUserId;
        public String userId;

        public long getTargetUserId() {
            return targetUserId;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * Takes a long, so an int id widens without loss, while a text id must be parsed by the
         * caller first.
         */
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
