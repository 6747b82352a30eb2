/*
 * Carries a paged friend-application request: device properties with app id and version, plus a
 * friendApply part that holds a user id and a page number. Each setter returns its own instance,
 * so each part is built as one chain and then joined on the outer bean.
 */
package com.elnera.social.miyuan.model.requestBean;

public class FriendRequestBean {
    public DevicePropertiesBean deviceProperties;
    public FriendApplyBean friendApply;

    public DevicePropertiesBean getDeviceProperties() {
        return deviceProperties;
    }

    public FriendApplyBean getFriendApply() {
        return friendApply;
    }

    public FriendRequestBean setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
        return this;
    }

    public FriendRequestBean setFriendApply(FriendApplyBean friendApply) {
        this.friendApply = friendApply;
        return this;
    }

    /**
     * A separate type from FriendListBean.DevicePropertiesBean despite having identical fields, so
     * instances cannot be swapped between the two beans.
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

    public static class FriendApplyBean {
        public String iUserId;
        /**
         * Primitive, so it stays 0 when setPage is never called.
         */
        public int page;

        public String getIUserId() {
            return iUserId;
        }

        public int getPage() {
            return page;
        }

        public FriendApplyBean setIUserId(String iUserId) {
            this.iUserId = iUserId;
            return this;
        }

        public FriendApplyBean setPage(int page) {
            this.page = page;
            return this;
        }
    }
}
