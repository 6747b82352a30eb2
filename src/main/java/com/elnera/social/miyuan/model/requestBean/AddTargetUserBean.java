/*
 * Holds a DevicePropertiesBean and a UserLikeBean side by side. Each is filled through chained
 * setters that return their own instance, then attached to the outer object, whose setters also
 * return it. No method validates or transforms input, so whatever is assigned, including null,
 * comes back unchanged from the matching getter.
 */
package com.elnera.social.miyuan.model.requestBean;

public class AddTargetUserBean {
    public DevicePropertiesBean deviceProperties;
    public UserLikeBean userLike;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public UserLikeBean getUserLike() {
        return userLike;
    }

    public AddTargetUserBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public AddTargetUserBean setUserLike(UserLikeBean userLike) {
        this.userLike = userLike;
        return this;
    }

    /**
     * Unlike the two-field device types in some sibling beans, this one also carries deviceParams.
     * It is a separate nested class and is not shared with them.
     */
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

    public static class UserLikeBean {
        /**
         * userId is a String while targetUserId is a long, so the two identifiers take different
         * forms. A caller holding a numeric id must convert it to text before calling setUserId.
         */
        public String userId;
        public long targetUserId;
        public int likeType;

        public String getUserId() {
            return userId;
        }

        public long getTargetUserId() {
            return targetUserId;
        }

        public int getLikeType() {
            return likeType;
        }


        public UserLikeBean setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public UserLikeBean setTargetUserId(long targetUserId) {
            this.targetUserId = targetUserId;
            return this;
        }

        public UserLikeBean setLikeType(int likeType) {
            this.likeType = likeType;
            return this;
        }
    }
}
