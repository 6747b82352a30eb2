/*
 * Carries a paged friend-list request: device properties with app id and version, plus a friend
 * part that holds a user id and a page number. Each part is filled through setters that return
 * their own instance.
 */
package com.elnera.social.miyuan.model.requestBean;

public class FriendListBean {
    public DevicePropertiesBean deviceProperties;
    public FriendBean friend;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public FriendBean getFriend() {
        return friend;
    }

    public FriendListBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public FriendListBean setFriend(FriendBean friend) {
        this.friend = friend;
        return this;
    }

    /**
     * Has no deviceParams field, unlike the device types of some other beans.
     */
    public static class DevicePropertiesBean {
        public String appId;
        public String version;

        public String getAppId() {
            return appId;
        }

        public String getVersion() {
            return version;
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

    public static class FriendBean {
        public String iUserId;
        /**
         * Primitive, so a request with no setPage call carries page 0.
         */
        public int page;

        public String getIUserId() {
            return iUserId;
        }

        public int getPage() {
            return page;
        }

        /**
         * Returns this FriendBean, so finish the chain and then pass the result to setFriend.
         */
        public FriendBean setIUserId(String iUserId) {
            this.iUserId = iUserId;
            return this;
        }

        public FriendBean setPage(int page) {
            this.page = page;
            return this;
        }
    }
}
